/*
 * Supplies URL parameters for the "renew_cookie" item, whose template has six %s placeholders, by
 * passing the vector to the inherited overload.
 */
package com.norlelor.tvapi.tv3.passport;

import com.norlelor.universalapi.wrapper.javawrapperforandroid.JAPIItemCallback;

import java.util.Vector;

final class RenewCookieCallback extends JAPIItemCallback {

	@Override
	public final void buildUrlParameters(final Vector<String> parameters) {
		//apis/reglogin/renew_authcookie.action?authcookie=%s&dfp=%s&envinfo=%s&device_id=%s&agenttype=%s&ptid=%s
		super.buildUrlParameters(getJAPIItemCallback(), parameters);
	}

}
