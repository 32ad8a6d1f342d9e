/* Replacement for the channel SDK helper: written from its callers in this project. */
package com.belsanex.cn.ganga.base;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.util.Arrays;

public final class IUtils {
	private IUtils() {
	}

	/** The channel id from the application's manifest meta-data "channelId". */
	public static String getChannelId(Context context) {
		return getMetaData(context, "channelId");
	}

	/** An application meta-data value, or null when there is none. */
	static String getMetaData(Context context, String key) {
		try {
			Bundle metaData = context.getPackageManager().getApplicationInfo(
					context.getPackageName(), PackageManager.GET_META_DATA).metaData;
			return metaData == null ? null : metaData.getString(key);
		} catch (PackageManager.NameNotFoundException e) {
			return null;
		}
	}

	/** The bytes written as numbers; it is no decoder of text kept as bytes. */
	public static String bytesToString(byte[] bytes) {
		return Arrays.toString(bytes);
	}
}
