/*
 * Supplies URL parameters for the "set_pwd" item, whose template has six %s placeholders, by
 * passing the vector unchanged to the inherited overload.
 */
package com.norlelor.tvapi.tv3.passport;

import com.norlelor.universalapi.wrapper.javawrapperforandroid.JAPIItemCallback;

import java.util.Vector;

final class SetPwdCallback extends JAPIItemCallback {

	@Override
	public final void buildUrlParameters(final Vector<String> parameters) {
		//pages/secure/password/set_pwd.action?authcookie=%s&password=%s&token=%s&ptid=%s&agenttype=%s&qd_sc=%s
		super.buildUrlParameters(getJAPIItemCallback(), parameters);
	}

}
