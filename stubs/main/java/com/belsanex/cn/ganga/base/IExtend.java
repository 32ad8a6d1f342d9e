/* Replacement for the channel SDK helper: written from its callers in this project. */
package com.belsanex.cn.ganga.base;

import android.content.Context;

/** Game data handed to the channel. */
public interface IExtend {
	void setData(Context context, String key, Object value);

	void setRoleData(Context context, String roleId, String roleName, String roleLevel,
			String zoneId, String zoneName);
}
