/*
 * Holds the current player's role and zone details as one shared object. setGameInfo fills it from
 * JSON strings, and the payment and role-report code reads it through getInstance. Both entry
 * points create the instance if it does not exist yet, so reads made before any data arrives see
 * the field defaults.
 */
package com.belsanex.cn.ganga.kepanyouxi.stub;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public final class GameInfo {

	private static GameInfo instance = null;

	/**
	 * These defaults stay until a JSON string supplies the matching key. All values are kept as
	 * strings.
	 */
	private String roleId = "0";
	private String roleName = "001";
	private String roleLevel = "0";
	private String zoneId = "0";
	private String zoneName = "001";
	private String balance = "0";
	
	public static void setGameInfo(Object obj) {
		if (instance == null) {
			instance = new GameInfo();
		}
		try {
			// The argument is cast to String, so callers must pass JSON text. Absent keys leave
			// the earlier value in place: for example, a string holding only roleLevel updates
			// just the level.
			JSONObject json = new JSONObject((String) obj);
			if (json.has("roleId")) {
				instance.roleId = json.getString("roleId");
			}
			if (json.has("roleName")) {
				instance.roleName = json.getString("roleName");
			}
			if (json.has("roleLevel")) {
				instance.roleLevel = json.getString("roleLevel");
			}
			if (json.has("zoneId")) {
				instance.zoneId = json.getString("zoneId");
			}
			if (json.has("zoneName")) {
				instance.zoneName = json.getString("zoneName");
			}
			if (json.has("roleCTime")) {
				json.getString("roleCTime");
			}
			if (json.has("roleLevelMTime")) {
				json.getString("roleLevelMTime");
			}
			if (json.has("vip")) {
				json.getString("vip");
			}
			if (json.has("balance")) {
				instance.balance = json.getString("balance");
			}
			if (json.has("partyName")) {
				json.getString("partyName");
			}
			if (json.has("orderId")) {
				json.getString("orderId");
			}
			if (json.has("code")) {
				json.getString("code");
			}
		} catch (JSONException e) {
			// For malformed JSON the error is logged and printed, and the method returns without
			// rethrowing.
			Log.e("sfwarning", "gameInfo_error");
			e.printStackTrace();
		}

	}

	public static GameInfo getInstance() {
		if (instance == null) {
			instance = new GameInfo();
		}
		
		return instance;
	}
	
	private GameInfo() {
	}

	public String getZoneName() {
		return zoneName;
	}

	public String getRoleName() {
		return roleName;
	}

	public String getRoleLevel() {
		return roleLevel;
	}

	public String getZoneId() {
		return zoneId;
	}
	

	public String getRoleId() {
		return roleId;
	}
	public String getBalance() {
		return balance;
	}
}
