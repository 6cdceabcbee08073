/*
 * Supplies URL parameters for the "logout" item (three %s placeholders) by passing the vector
 * unchanged to the inherited overload with getJAPIItemCallback().
 */
package com.norlelor.tvapi.tv3.passport;

import com.norlelor.universalapi.wrapper.javawrapperforandroid.JAPIItemCallback;

import java.util.Vector;

final class LogoutCallback extends JAPIItemCallback {

	@Override
	public final void buildUrlParameters(final Vector<String> parameters) {
		//apis/user/logout.action?authcookie=%s&agenttype=%s&device_id=%s
		super.buildUrlParameters(getJAPIItemCallback(), parameters);
	}

}
