/*
 * Forwards the host activity's lifecycle calls to ZCProxy and starts the SDK in onCreate, using
 * the app id, key and secret from SdkConfig and registering a ZcEventReceiver for its results.
 * onCreate also stores the activity in a static field, which the receiver uses when it builds
 * users and checks init-listener support. Callbacks the SDK has no counterpart for are left empty.
 */
package com.belsanex.cn.ganga.kepanyouxi.stub;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.util.Log;

import com.belsanex.cn.ganga.base.IActivityStub;
import com.belsanex.cn.ganga.base.IUtils;
import com.belsanex.cn.ganga.kepanyouxi.config.SdkConfig;
import com.zhengchong.zcgamesdk.ZCProxy;

public final class ZcActivityStub implements IActivityStub {
	/**
	 * The class name is kept as bytes and turned into text by IUtils.bytesToString only when it is
	 * needed.
	 */
	private static final byte[] listenerClassBytes = new byte[] { 99, 111, 109,
			46, 115, 110, 111, 119, 102, 105, 115, 104, 46, 99, 110, 46, 103,
			97, 110, 103, 97, 46, 98, 97, 115, 101, 46, 73, 73, 110, 105, 116,
			76, 105, 115, 116, 101, 110, 101, 114 };
	public static String TAG = "sfwarning";
	/**
	 * Set in onCreate and null until then, so receiver callbacks that read it depend on onCreate
	 * having run.
	 */
	public static Activity currentActivity;

	@Override
	public final void applicationInit(Activity activity) {

	}

	@Override
	public final void applicationDestroy(Activity activity) {

	}

	@Override
	public final void onCreate(Activity activity) {
		currentActivity = activity;

		ZCProxy.init(activity, SdkConfig.getInstance().appId,
				SdkConfig.getInstance().appKey, SdkConfig.getInstance().appSecret,
				new ZcEventReceiver(this));
	}

	@Override
	public final void onDestroy(Activity activity) {
		ZCProxy.onZCDestroy();
	}

	@Override
	public final void onNewIntent(Intent intent) {

	}

	@Override
	public final void onPause(Activity activity) {
		ZCProxy.onZCPause();

	}

	@Override
	public final void onRestart(Activity activity) {

	}

	@Override
	public final void onResume(Activity activity) {
		ZCProxy.onZCResume();

	}

	@Override
	public final void onStop(Activity activity) {
		ZCProxy.onZCStop();

	}

	@Override
	public final void onConfigurationChanged(Activity activity,
			Configuration newConfig) {

	}

	@Override
	public final void onActivityResult(Activity activity, int requestCode,
			int resultCode, Intent data) {

	}

	@Override
	public final void onRequestPermissionsResult(Activity activity,
			int requestCode, String[] permissions, int[] grantResults) {
		ZCProxy.onZCRequestPermissionsResult(requestCode, permissions,
				grantResults);
	}

	/**
	 * Returns true when the context's class loader can load the class named by listenerClassBytes.
	 * A failed load throws, is logged as a warning, and yields false.
	 */
	static boolean isInitListenerSupported(Context context) {
		try {
			ClassLoader classLoader = context.getClassLoader();
			if (classLoader
					.loadClass(IUtils.bytesToString(listenerClassBytes)) != null) {
				Log.e("ganga", "isInitListenerSupport true");
				return true;
			}
		} catch (Exception e) {
			Log.w(TAG, IUtils.bytesToString(listenerClassBytes) + " not found");
		}
		return false;
	}

}
