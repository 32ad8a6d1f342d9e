/*
 * Takes role data from the game, stores it in GameInfo, and reports it to ZCProxy for the events
 * that need it. setData merges a JSON string into GameInfo and may then report it, while
 * setRoleData only builds such a string and stores it.
 */
package com.belsanex.cn.ganga.kepanyouxi.stub;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.belsanex.cn.ganga.base.IExtend;
import com.zhengchong.zcgamesdk.ZCProxy;
import com.zhengchong.zcgamesdk.model.GameRoleInfo;

import org.json.JSONException;
import org.json.JSONObject;

public final class ZcExtendImpl implements IExtend {
	@Override
	public final void setData(Context context, String eventKey, Object object) {

		GameInfo.setGameInfo(object);
		GameInfo gameInfo = GameInfo.getInstance();
		Log.e("sfwarning", "getAppName----" + getAppName(context));
		// Only enterServer, levelup and createrole, in any letter case, trigger a report. Other
		// keys just update GameInfo.
		if (eventKey.equalsIgnoreCase("enterServer") || eventKey.equalsIgnoreCase("levelup") || eventKey.equalsIgnoreCase("createrole")) {
			GameRoleInfo gameRoleInfo = new GameRoleInfo();
			gameRoleInfo.setRole(gameInfo.getRoleName());
			gameRoleInfo.setRole_id(gameInfo.getRoleId());
			gameRoleInfo.setGame_name(getAppName(context));
			gameRoleInfo.setZone(gameInfo.getZoneName());
			gameRoleInfo.setZone_id(gameInfo.getZoneId());
			gameRoleInfo.setRole_level(gameInfo.getRoleLevel());
			gameRoleInfo.setBalance(gameInfo.getBalance());
			ZCProxy.reportRoleInfo(context, gameRoleInfo);
		}
	}

	/**
	 * Reads the app label using the resource id from the package's application info. Any failure,
	 * such as a missing label resource, is printed and the method returns null, which is then
	 * logged and reported as the game name.
	 */
	private static synchronized String getAppName(Context context) {

		String appName = null;
		try {
			PackageManager packManager = context.getPackageManager();
			PackageInfo packInfo = packManager.getPackageInfo(
					context.getPackageName(), 0);
			int labelRes = packInfo.applicationInfo.labelRes;
			appName = context.getResources().getString(labelRes);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return appName;
	}

	@Override
	public void setRoleData(Context context, String roleId,
			String roleName, String roleLevel, String zoneId, String zoneName) {
		// Kept in GameInfo, so later payments and reports carry this role.
		try {
			GameInfo.setGameInfo(new JSONObject().put("roleId", roleId).put("roleName", roleName)
					.put("roleLevel", roleLevel).put("zoneId", zoneId).put("zoneName", zoneName)
					.toString());
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

}
