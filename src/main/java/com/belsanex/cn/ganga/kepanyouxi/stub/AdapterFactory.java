/*
 * Hands out the ZCProxy-backed implementations of the charger, activity stub, exiter, user manager
 * and extension interfaces, creating each one on first request and returning that same object on
 * later calls.
 */
package com.belsanex.cn.ganga.kepanyouxi.stub;

import com.belsanex.cn.ganga.base.IActivityStub;
import com.belsanex.cn.ganga.base.IAdapterFactory;
import com.belsanex.cn.ganga.base.ICharger;
import com.belsanex.cn.ganga.base.IExiter;
import com.belsanex.cn.ganga.base.IExtend;
import com.belsanex.cn.ganga.base.IUserManager;

public class AdapterFactory implements IAdapterFactory {
	private ZcActivityStub activityStubImpl;
	private ZcChargerImpl chargerImpl;
	private ZcExiterImpl exiterImpl;
	private ZcUserManagerImpl userManagerImpl;
	private ZcExtendImpl extend;

	@Override
	public ICharger charger() {
		// Each getter is lazy: a null field means it has not been requested yet, so the first call
		// builds the object and every later call on this factory gets the same one.
		if (chargerImpl == null) {
			chargerImpl = new ZcChargerImpl();
		}
		return chargerImpl;
	}

	@Override
	public IActivityStub activityStub() {
		if (activityStubImpl == null) {
			activityStubImpl = new ZcActivityStub();
		}
		return activityStubImpl;
	}

	@Override
	public IExiter exiter() {
		if (exiterImpl == null) {
			exiterImpl = new ZcExiterImpl();
		}
		return exiterImpl;
	}

	@Override
	public IUserManager userManager() {
		if (userManagerImpl == null) {
			userManagerImpl = new ZcUserManagerImpl();
		}
		return userManagerImpl;
	}

	@Override
	public IExtend extend() {
		if (extend == null) {
			extend = new ZcExtendImpl();
		}
		return extend;
	}

}
