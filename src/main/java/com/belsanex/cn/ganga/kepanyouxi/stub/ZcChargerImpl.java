/*
 * Runs a payment in two stages. pay or charge asks the base Charger to create an order, passing
 * this object as the DoAfter callback, and on success startZcPay hands that order to ZCProxy. The
 * PayInfo is kept in a static field because the result arrives later in ZcEventReceiver, which
 * reports it to that PayInfo's callback.
 */
package com.belsanex.cn.ganga.kepanyouxi.stub;

import android.app.Activity;
import android.content.Context;

import com.belsanex.cn.ganga.base.Charger;
import com.belsanex.cn.ganga.base.DoAfter;
import com.belsanex.cn.ganga.base.PayInfo;
import com.belsanex.cn.ganga.base.SFMoney;
import com.belsanex.cn.ganga.base.SFOrder;
import com.zhengchong.zcgamesdk.ZCProxy;

import java.math.BigDecimal;

public final class ZcChargerImpl extends Charger implements DoAfter {
	private Context context;
	/**
	 * Only one payment is tracked at a time. Starting another replaces it, so results reported
	 * afterwards go to the newest callback.
	 */
	public static PayInfo currentPayInfo;

	@Override
	public final void pay(Context context, PayInfo payInfo) {
		this.context = context;
		// isCharge marks a charge rather than a pay on the PayInfo; both follow the same order flow.
		payInfo.isCharge = false;
		currentPayInfo = payInfo;
		createOrder(context, payInfo, this, null);
	}

	@Override
	public final void charge(Context context, PayInfo payInfo) {
		this.context = context;
		payInfo.isCharge = true;
		currentPayInfo = payInfo;
		createOrder(context, payInfo, this, null);
	}

	@Override
	public final void afterFailed(String orderId, Exception e) {
		if (currentPayInfo.payCallback != null)
			currentPayInfo.payCallback.onFailed(orderId);
	}

	@Override
	public final void afterSuccess(SFOrder order) {
		startZcPay(order);
	}

	private void startZcPay(SFOrder order) {
		// Worked example: a unitPrice of 600 fen with a defaultCount of 2 gives 1200 fen, which is
		// sent as its yuan value, 12.
		BigDecimal unitPrice = new BigDecimal(currentPayInfo.unitPrice);
		BigDecimal quantity = new BigDecimal(currentPayInfo.defaultCount);

		String orderMoney = SFMoney
				.createFromRMBFen(unitPrice)
				.multiply(quantity)
				.valueOfRMBYuan()
				.toString();

		GameInfo gameInfo = GameInfo.getInstance();
		com.zhengchong.zcgamesdk.model.PayInfo zcPayInfo = new com.zhengchong.zcgamesdk.model.PayInfo();
		zcPayInfo.setZone(gameInfo.getZoneName());
		zcPayInfo.setZone_id(gameInfo.getZoneId());
		zcPayInfo.setRole(gameInfo.getRoleName());
		zcPayInfo.setRole_id(gameInfo.getRoleId());
		zcPayInfo.setOrder(order.orderId);
		zcPayInfo.setOrder_amount(orderMoney);
		zcPayInfo.setProduct_id("0");
		zcPayInfo.setProduct_name(currentPayInfo.itemName);
		zcPayInfo.setProduct_quantity(String.valueOf(currentPayInfo.defaultCount));
		zcPayInfo.setCallback("");
		// context is the one stored by the last pay or charge call and must be an Activity for
		// this cast to succeed.
		ZCProxy.startPay((Activity)context, zcPayInfo);
	}
	
	
}
