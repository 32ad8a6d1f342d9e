/* Replacement for the channel SDK helper: written from its callers in this project. */
package com.belsanex.cn.ganga.base;

import android.content.Context;

import com.belsanex.cn.ganga.helper.SFOnlineUser;

public final class ISFOnlineUserHoloder {
	private ISFOnlineUserHoloder() {
	}

	/** A signed-in user of this channel and game, as the manifest's meta-data names them. */
	public static SFOnlineUser createUser(Context context, String channelUserId, String userName,
			String token) {
		return new SFOnlineUser(IUtils.getChannelId(context),
				IUtils.getMetaData(context, "productCode"), channelUserId, userName, token);
	}
}
