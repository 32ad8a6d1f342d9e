/* Replacement for the channel SDK helper: written from its callers in this project. */
package com.belsanex.cn.ganga.base;

import android.app.Activity;

import com.belsanex.cn.ganga.helper.SFOnlineExitListener;

/** The channel's own exit flow. */
public interface IExiter {
	void exit(Activity activity, SFOnlineExitListener listener);
}
