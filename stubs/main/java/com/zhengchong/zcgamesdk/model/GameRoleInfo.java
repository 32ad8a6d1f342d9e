/* Stand-in for the ZC game SDK, which is not to be had here: it keeps what the adapter hands it and answers as the SDK would, with no sign-in or billing service behind it. */
package com.zhengchong.zcgamesdk.model;

/** The player's role as reported to ZC. */
public class GameRoleInfo {
	private String role;
	private String role_id;
	private String game_name;
	private String zone;
	private String zone_id;
	private String role_level;
	private String balance;

	public void setRole(String role) {
		this.role = role;
	}

	public void setRole_id(String role_id) {
		this.role_id = role_id;
	}

	public void setGame_name(String game_name) {
		this.game_name = game_name;
	}

	public void setZone(String zone) {
		this.zone = zone;
	}

	public void setZone_id(String zone_id) {
		this.zone_id = zone_id;
	}

	public void setRole_level(String role_level) {
		this.role_level = role_level;
	}

	public void setBalance(String balance) {
		this.balance = balance;
	}

	public String getRole() {
		return role;
	}

	public String getRole_id() {
		return role_id;
	}

	public String getGame_name() {
		return game_name;
	}

	public String getZone() {
		return zone;
	}

	public String getZone_id() {
		return zone_id;
	}

	public String getRole_level() {
		return role_level;
	}

	public String getBalance() {
		return balance;
	}
}
