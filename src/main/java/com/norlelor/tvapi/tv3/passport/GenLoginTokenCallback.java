/*
 * Supplies URL parameters for the "gen_login_token" item (three %s placeholders) by passing the
 * vector unchanged to the inherited overload with getJAPIItemCallback().
 */
package com.norlelor.tvapi.tv3.passport;

import com.norlelor.universalapi.wrapper.javawrapperforandroid.JAPIItemCallback;

import java.util.Vector;

final class GenLoginTokenCallback extends JAPIItemCallback {

	@Override
	public final void buildUrlParameters(final Vector<String> parameters) {
		//apis/qrcode/gen_login_token.action?agenttype=%s&device_name=%s&device_id=%s
		super.buildUrlParameters(getJAPIItemCallback(), parameters);
	}

}
