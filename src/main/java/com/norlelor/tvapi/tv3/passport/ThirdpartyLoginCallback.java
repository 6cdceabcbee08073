/*
 * Supplies URL parameters for the "thirdparty_login" item, whose template fixes source and has ten
 * %s placeholders, by passing the vector to the inherited overload.
 */
package com.norlelor.tvapi.tv3.passport;

import com.norlelor.universalapi.wrapper.javawrapperforandroid.JAPIItemCallback;

import java.util.Vector;

final class ThirdpartyLoginCallback extends JAPIItemCallback {

	@Override
	public final void buildUrlParameters(final Vector<String> parameters) {
		//apis/thirdparty/save_auth_token.action?source=22&agenttype=%s&ouid=%s&atoken=%s&atoken_secret=%s&expire=%s&ouname=%s&refresh_token=%s&gender=%s&icon=%s&device_id=%s
		super.buildUrlParameters(getJAPIItemCallback(), parameters);
	}

}
