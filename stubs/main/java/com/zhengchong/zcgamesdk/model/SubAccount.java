/* Stand-in for the ZC game SDK, which is not to be had here: it keeps what the adapter hands it and answers as the SDK would, with no sign-in or billing service behind it. */
package com.zhengchong.zcgamesdk.model;

/** A signed-in ZC account. */
public class SubAccount {
	private final String id;
	private final String name;

	public SubAccount(String id, String name) {
		this.id = id;
		this.name = name;
	}

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}
}
