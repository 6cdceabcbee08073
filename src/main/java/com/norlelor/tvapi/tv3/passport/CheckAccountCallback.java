/*
 * Supplies URL parameters for the "check_account" item registered by PassportApi, whose template
 * has five %s placeholders, by passing the vector to the inherited overload with
 * getJAPIItemCallback().
 */
package com.norlelor.tvapi.tv3.passport;

import com.norlelor.universalapi.wrapper.javawrapperforandroid.JAPIItemCallback;

import java.util.Vector;

final class CheckAccountCallback extends JAPIItemCallback {

	@Override
	public final void buildUrlParameters(final Vector<String> parameters) {
		//apis/user/check_account.action?account=%s&agenttype=%s&device_id=%s&ptid=%s&qd_sc=%s
		super.buildUrlParameters(getJAPIItemCallback(), parameters);
	}

}
