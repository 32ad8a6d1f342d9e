/* Replacement for the channel SDK helper: written from its callers in this project. */
package com.belsanex.cn.ganga.base;

import android.content.Context;

/** Starts a payment of a fixed item (pay) or a top-up (charge). */
public interface ICharger {
	void pay(Context context, PayInfo payInfo);

	void charge(Context context, PayInfo payInfo);
}
