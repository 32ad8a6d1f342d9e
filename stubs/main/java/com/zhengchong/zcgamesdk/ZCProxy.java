/* Stand-in for the ZC game SDK, which is not to be had here: it keeps what the adapter hands it and answers as the SDK would, with no sign-in or billing service behind it. */
package com.zhengchong.zcgamesdk;

import android.app.Activity;
import android.content.Context;

import com.zhengchong.zcgamesdk.minterface.ZCSDKEventReceiver;
import com.zhengchong.zcgamesdk.model.GameRoleInfo;
import com.zhengchong.zcgamesdk.model.PayInfo;
import com.zhengchong.zcgamesdk.model.SubAccount;

/**
 * Answers at once through the receiver given to init. Sign-in answers with the account that a
 * test set, else as cancelled; a payment answers unpaid unless a test set it paid.
 */
public final class ZCProxy {
	private static ZCSDKEventReceiver receiver;
	private static SubAccount account;
	private static boolean paid;
	private static PayInfo lastPayInfo;
	private static GameRoleInfo lastRoleInfo;

	private ZCProxy() {
	}

	public static void init(Activity activity, String appId, String appKey, String appSecret,
			ZCSDKEventReceiver eventReceiver) {
		receiver = eventReceiver;
		receiver.onZCInitSuccess();
	}

	public static void startLogin(Activity activity) {
		if (account != null) {
			receiver.onZCLoginSuccess(account);
		} else {
			receiver.onZCLoginCancel("no account signed in");
		}
	}

	public static void exitLogin(Activity activity) {
		receiver.onZCLogoutSuccess();
	}

	public static void startPay(Activity activity, PayInfo payInfo) {
		lastPayInfo = payInfo;
		if (paid) {
			receiver.onZCPaySuccess();
		} else {
			receiver.onZCPayFailed("unpaid");
		}
	}

	public static void reportRoleInfo(Context context, GameRoleInfo roleInfo) {
		lastRoleInfo = roleInfo;
	}

	public static void exitApp(Activity activity) {
		activity.finish();
	}

	public static void onZCPause() {
	}

	public static void onZCResume() {
	}

	public static void onZCStop() {
	}

	public static void onZCDestroy() {
	}

	public static void onZCRequestPermissionsResult(int requestCode, String[] permissions,
			int[] grantResults) {
	}

	/** For tests: the account that the next sign-in answers with; null answers cancelled. */
	public static void signInAs(SubAccount testAccount) {
		account = testAccount;
	}

	/** For tests: whether the next payments are paid. */
	public static void setPaid(boolean testPaid) {
		paid = testPaid;
	}

	public static PayInfo getLastPayInfo() {
		return lastPayInfo;
	}

	public static GameRoleInfo getLastRoleInfo() {
		return lastRoleInfo;
	}
}
