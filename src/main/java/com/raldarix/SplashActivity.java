/*
 * Shows the splash screen and, when the base class signals onSplashStop, launches the app's first
 * manifest activity whose meta-data holds a "type" key in a new, cleared task, then closes itself;
 * back presses are ignored meanwhile.
 */
package com.raldarix;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.graphics.Color;
import android.os.Bundle;

import com.belsanex.cn.ganga.helper.SFOnlineSplashActivity;

public class SplashActivity extends SFOnlineSplashActivity {

	private void startGame() throws NameNotFoundException {
		String activityName = "";
		PackageInfo packageInfo = getPackageManager().getPackageInfo(
				getPackageName(), PackageManager.GET_ACTIVITIES
						| PackageManager.GET_META_DATA);
		ActivityInfo[] activityInfos = packageInfo.activities;
		// Scans in manifest order and keeps only the first match; a null activities array skips
		// the loop and ends in the exception below.
		for (int i = 0; activityInfos != null && i < activityInfos.length; i++) {
			ActivityInfo activityInfo = activityInfos[i];
			if (activityInfo.metaData != null) {
				if (activityInfo.metaData.containsKey("type")) {
					activityName = activityInfo.name;
					break;
				}
			}
		}
		if (activityName.isEmpty()) {
			throw new NameNotFoundException();
		}
		Intent intent = new Intent(Intent.ACTION_MAIN);
		intent.setClassName(getPackageName(), activityName);
		// CLEAR_TASK together with NEW_TASK drops existing activities in the target task.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
				| Intent.FLAG_ACTIVITY_CLEAR_TASK);
		startActivity(intent);
	}

	@Override
	public void onBackPressed() {// 禁止返回键
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onSplashStop() {
		try {
			startGame();
		} catch (NameNotFoundException e) {
			e.printStackTrace();
		}
		// Runs even when no activity was found, so the splash always closes.
		finish();
	}

	@Override
	public int getBackgroundColor() {
		return Color.WHITE;
	}

}
