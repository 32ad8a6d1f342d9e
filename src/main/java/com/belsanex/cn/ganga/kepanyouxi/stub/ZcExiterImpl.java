/*
 * Exits through ZCProxy.exitApp. The exitListener passed in is never called, and the log records
 * that no callback follows.
 */
package com.belsanex.cn.ganga.kepanyouxi.stub;

import android.app.Activity;
import android.util.Log;

import com.belsanex.cn.ganga.base.IExiter;
import com.belsanex.cn.ganga.helper.SFOnlineExitListener;
import com.zhengchong.zcgamesdk.ZCProxy;

public final class ZcExiterImpl implements IExiter {
	@Override
	public final void exit(Activity activity,
			SFOnlineExitListener exitListener) {
		ZCProxy.exitApp(activity);
		Log.e("sfwarning", "ZennoTro SDK exit without callback");
	}
	
}
