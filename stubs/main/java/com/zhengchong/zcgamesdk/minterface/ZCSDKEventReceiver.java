/* Stand-in for the ZC game SDK, which is not to be had here: it keeps what the adapter hands it and answers as the SDK would, with no sign-in or billing service behind it. */
package com.zhengchong.zcgamesdk.minterface;

import com.zhengchong.zcgamesdk.model.SubAccount;

/** Receives every result of the ZC SDK. */
public interface ZCSDKEventReceiver {
	void onZCInitSuccess();

	void onZCInitFailed(String reason);

	void onZCLoginSuccess(SubAccount account);

	void onZCLoginFailed(String reason);

	void onZCLoginCancel(String reason);

	void onZCLogoutSuccess();

	void onZCPaySuccess();

	void onZCPayFailed(String reason);

	void onZCPayCancel();
}
