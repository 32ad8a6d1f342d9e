/* Replacement for the channel SDK helper: written from its callers in this project. */
package com.belsanex.cn.ganga.base;

import android.content.Context;

import com.belsanex.cn.ganga.helper.SFOnlineInitListener;

/** Takes the listener that receives the channel SDK's init result. */
public interface IInitListener {
	void setInitListener(Context context, SFOnlineInitListener listener);
}
