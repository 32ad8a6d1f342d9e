/* Replacement for the channel SDK helper: written from its callers in this project. */
package com.belsanex.cn.ganga.base;

import android.content.Context;

import java.util.UUID;

/** A charger that makes an order before the channel's payment starts. */
public abstract class Charger implements ICharger {
	/**
	 * Makes a unique order id, reports it to the game's listener, then hands the order to
	 * doAfter. extra is for the channel and not read here.
	 */
	protected void createOrder(Context context, PayInfo payInfo, DoAfter doAfter, Object extra) {
		String orderId = UUID.randomUUID().toString().replace("-", "");
		if (payInfo.payCallback != null) {
			payInfo.payCallback.onOderNo(orderId);
		}
		doAfter.afterSuccess(new SFOrder(orderId));
	}
}
