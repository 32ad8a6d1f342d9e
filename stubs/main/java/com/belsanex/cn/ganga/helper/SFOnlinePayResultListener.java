/* Replacement for the channel SDK helper: written from its callers in this project. */
package com.belsanex.cn.ganga.helper;

public interface SFOnlinePayResultListener {
	void onSuccess(String result);

	void onFailed(String result);

	/** The order id made for the payment. */
	void onOderNo(String orderId);
}
