/*
 * Receives ZCProxy's result callbacks and passes them on. Payment results go to the callback of
 * ZcChargerImpl.currentPayInfo, login and logout results go to the static listener in
 * ZcUserManagerImpl, and init results go to the listener held by InitListenerFactory. A pay cancel
 * is reported as a failure with the text PayCancel, and a login cancel as a login failure tagged
 * LoginCancel.
 */
package com.belsanex.cn.ganga.kepanyouxi.stub;

import android.util.Log;

import com.belsanex.cn.ganga.base.ISFOnlineUserHoloder;
import com.belsanex.cn.ganga.helper.SFOnlineUser;
import com.zhengchong.zcgamesdk.minterface.ZCSDKEventReceiver;
import com.zhengchong.zcgamesdk.model.SubAccount;

final class ZcEventReceiver implements ZCSDKEventReceiver {
	ZcEventReceiver(ZcActivityStub stub) {
	}

	@Override
	public final void onZCPaySuccess() {
		// currentPayInfo must have been set by pay or charge before ZCProxy reports a payment
		// result.
		if (ZcChargerImpl.currentPayInfo.payCallback != null)
			ZcChargerImpl.currentPayInfo.payCallback.onSuccess("pay success");
		Log.e(ZcActivityStub.TAG, "pay success");

	}

	@Override
	public final void onZCPayFailed(String resultString) {
		if (ZcChargerImpl.currentPayInfo.payCallback != null)
			ZcChargerImpl.currentPayInfo.payCallback.onFailed(resultString);
		Log.e(ZcActivityStub.TAG, "pay failed reason" + resultString);

	}

	@Override
	public final void onZCPayCancel() {
		if (ZcChargerImpl.currentPayInfo.payCallback != null)
			ZcChargerImpl.currentPayInfo.payCallback.onFailed("PayCancel");
		Log.e(ZcActivityStub.TAG, "Pay Cancel");

	}

	@Override
	public final void onZCLogoutSuccess() {
		// The listener is read here without a null check, so setUserListener must have been called
		// before login or logout events arrive.
		ZcUserManagerImpl.listener.onLogout("LogoutSuccess");
		Log.e(ZcActivityStub.TAG, "LogoutSuccess");

	}

	@Override
	public final void onZCLoginFailed(String resultString) {
		Log.e(ZcActivityStub.TAG, "LoginFailed----reason:" + resultString);
		ZcUserManagerImpl.listener.onLoginFailed(resultString, "onLoginFailed");

	}

	@Override
	public final void onZCLoginCancel(String resultString) {
		Log.e(ZcActivityStub.TAG, "LoginCancel----reason:" + resultString);
		ZcUserManagerImpl.listener.onLoginFailed(resultString, "LoginCancel");

	}

	@Override
	public final void onZCInitSuccess() {
		Log.e(ZcActivityStub.TAG, "init success!");
		// The listener is called only when isInitListenerSupported finds its class and a listener
		// has been registered. Otherwise the result is only logged.
		if (ZcActivityStub
				.isInitListenerSupported(ZcActivityStub.currentActivity)) {
			if (InitListenerFactory.getInitListener() != null) {
				Log.e(ZcActivityStub.TAG, "onInitFinished success!");
				InitListenerFactory.getInitListener().onResponse("success",
						"init success");
				Log.e(ZcActivityStub.TAG, "isInitListener----init success!");
			}
		}
	}

	@Override
	public final void onZCInitFailed(String resultString) {

		Log.e(ZcActivityStub.TAG, "init failed!");
		if (ZcActivityStub
				.isInitListenerSupported(ZcActivityStub.currentActivity)) {
			if (InitListenerFactory.getInitListener() != null) {
				InitListenerFactory.getInitListener().onResponse("fail",
						resultString);
				Log.e(ZcActivityStub.TAG, "isInitListener----init failed!");
			}
		}
	}

	@Override
	public final void onZCLoginSuccess(SubAccount account) {
		String username = account.getName();
		String userID = account.getId();
		// The SDK account's id and name become the user's id and name, and the third argument is
		// passed as an empty string.
		SFOnlineUser sfUser = ISFOnlineUserHoloder.createUser(
				ZcActivityStub.currentActivity, userID, username, "");
		ZcUserManagerImpl.listener.onLoginSuccess(sfUser, "onLoginSuccess");
	}
}
