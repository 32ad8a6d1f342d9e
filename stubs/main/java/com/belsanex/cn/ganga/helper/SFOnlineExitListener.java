/* Replacement for the channel SDK helper: written from its callers in this project. */
package com.belsanex.cn.ganga.helper;

public interface SFOnlineExitListener {
	/** The channel's exit flow ended; true when the player chose to leave. */
	void onSDKExit(boolean result);

	/** The channel has no exit flow of its own: the game asks. */
	void onNoExiterProvide();
}
