/* Replacement for the channel SDK helper: written from its callers in this project. */
package com.belsanex.cn.ganga.base;

/** The channel adapter's parts, each made once by the adapter. */
public interface IAdapterFactory {
	ICharger charger();

	IActivityStub activityStub();

	IExiter exiter();

	IUserManager userManager();

	IExtend extend();
}
