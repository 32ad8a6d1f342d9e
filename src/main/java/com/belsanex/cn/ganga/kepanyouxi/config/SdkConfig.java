package com.belsanex.cn.ganga.kepanyouxi.config;

/**
 * The app's credentials with the ZC game SDK. The values are placeholders until ZC issues the
 * app's own.
 */
public final class SdkConfig {
	/**
	 * Built when the class loads, so getInstance needs no lock and never returns null.
	 */
	private static final SdkConfig instance = new SdkConfig();

	public final String appId = "APP_ID";
	public final String appKey = "APP_KEY";
	public final String appSecret = "APP_SECRET";

	private SdkConfig() {
	}

	public static SdkConfig getInstance() {
		return instance;
	}
}
