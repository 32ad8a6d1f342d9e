/* Replacement for the channel SDK helper: written from its callers in this project. */
package com.belsanex.cn.ganga.helper;

public interface SFOnlineLoginListener {
	void onLoginSuccess(SFOnlineUser user, Object extra);

	void onLoginFailed(String reason, Object extra);

	void onLogout(Object extra);
}
