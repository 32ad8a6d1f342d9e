/* Replacement for the channel SDK helper: written from its callers in this project. */
package com.belsanex.cn.ganga.helper;

public interface SFOnlineInitListener {
	/** result is "success" or "fail". */
	void onResponse(String result, String message);
}
