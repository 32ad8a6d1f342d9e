/*
 * Starts and ends logins through ZCProxy and keeps the host's login listener in a static field,
 * which ZcEventReceiver calls directly with the results. This class's own listener methods pass
 * each event on to that field when it is set.
 */
package com.belsanex.cn.ganga.kepanyouxi.stub;

import android.app.Activity;

import com.belsanex.cn.ganga.base.IUserManager;
import com.belsanex.cn.ganga.helper.SFOnlineLoginListener;
import com.belsanex.cn.ganga.helper.SFOnlineUser;
import com.zhengchong.zcgamesdk.ZCProxy;

public final class ZcUserManagerImpl implements IUserManager,
		SFOnlineLoginListener {
	/**
	 * Replaced by each setUserListener call. It is static, so all instances share it.
	 */
	public static SFOnlineLoginListener listener;
	private Activity activity = null;

	@Override
	public final void login(Activity context, Object extra) {
		this.activity = context;
		ZCProxy.startLogin(activity);
	}

	@Override
	public final void logout(Activity context, Object extra) {
		ZCProxy.exitLogin(context);
	}

	@Override
	public void setUserListener(Activity context, SFOnlineLoginListener listener) {
		ZcUserManagerImpl.listener = listener;
	}

	@Override
	public final void onLogout(Object data) {
		if (listener != null)
			listener.onLogout(data);
	}

	@Override
	public final void onLoginSuccess(SFOnlineUser user, Object extra) {
		if (listener != null)
			listener.onLoginSuccess(user, extra);
	}

	@Override
	public final void onLoginFailed(String reason, Object extra) {
		if (listener != null)
			listener.onLoginFailed(reason, extra);
	}

}
