/* Replacement for the channel SDK helper: written from its callers in this project. */
package com.belsanex.cn.ganga.helper;

import android.app.Activity;
import android.content.Context;

import com.belsanex.cn.ganga.base.IAdapterFactory;
import com.belsanex.cn.ganga.base.IExiter;
import com.belsanex.cn.ganga.base.PayInfo;
import com.belsanex.cn.ganga.kepanyouxi.stub.AdapterFactory;

/** The game's entry to the channel: every call goes to a part of the channel adapter. */
public final class SFOnlineHelper {
	private static IAdapterFactory adapter;

	private SFOnlineHelper() {
	}

	private static synchronized IAdapterFactory adapter() {
		if (adapter == null) {
			adapter = new AdapterFactory();
		}
		return adapter;
	}

	public static void onCreate(Activity activity) {
		adapter().activityStub().onCreate(activity);
	}

	public static void onPause(Activity activity) {
		adapter().activityStub().onPause(activity);
	}

	public static void onResume(Activity activity) {
		adapter().activityStub().onResume(activity);
	}

	public static void onStop(Activity activity) {
		adapter().activityStub().onStop(activity);
	}

	public static void onRestart(Activity activity) {
		adapter().activityStub().onRestart(activity);
	}

	public static void setLoginListener(Activity activity, SFOnlineLoginListener listener) {
		adapter().userManager().setUserListener(activity, listener);
	}

	public static void login(Activity activity, Object extra) {
		adapter().userManager().login(activity, extra);
	}

	/**
	 * unitPrice is in fen. The callback data and URL are for the game's own server and the
	 * channel adapter reads neither.
	 */
	public static void pay(Activity activity, int unitPrice, String itemName, int count,
			String callBackInfo, String callBackUrl, SFOnlinePayResultListener listener) {
		PayInfo payInfo = new PayInfo();
		payInfo.unitPrice = unitPrice;
		payInfo.itemName = itemName;
		payInfo.defaultCount = count;
		payInfo.payCallback = listener;
		adapter().charger().pay(activity, payInfo);
	}

	public static void setRoleData(Context context, String roleId, String roleName,
			String roleLevel, String zoneId, String zoneName) {
		adapter().extend().setRoleData(context, roleId, roleName, roleLevel, zoneId, zoneName);
	}

	public static void setData(Context context, String key, Object value) {
		adapter().extend().setData(context, key, value);
	}

	/** Uses the channel's exit flow, or lets the game ask when the channel has none. */
	public static void exit(Activity activity, SFOnlineExitListener listener) {
		IExiter exiter = adapter().exiter();
		if (exiter == null) {
			listener.onNoExiterProvide();
		} else {
			exiter.exit(activity, listener);
		}
	}
}
