/* Replacement for the channel SDK helper: written from its callers in this project. */
package com.belsanex.cn.ganga.helper;

/** A player signed in through the channel. */
public class SFOnlineUser {
	private final String channelId;
	private final String productCode;
	private final String channelUserId;
	private final String userName;
	private final String token;

	public SFOnlineUser(String channelId, String productCode, String channelUserId,
			String userName, String token) {
		this.channelId = channelId;
		this.productCode = productCode;
		this.channelUserId = channelUserId;
		this.userName = userName;
		this.token = token;
	}

	public String getChannelId() {
		return channelId;
	}

	public String getProductCode() {
		return productCode;
	}

	public String getChannelUserId() {
		return channelUserId;
	}

	public String getToken() {
		return token;
	}

	/** Leaves the token out, since it is logged. */
	@Override
	public String toString() {
		return "SFOnlineUser{channelId=" + channelId + ", productCode=" + productCode
				+ ", channelUserId=" + channelUserId + ", userName=" + userName + "}";
	}
}
