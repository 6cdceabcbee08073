/*
 * Supplies URL parameters for the "is_token_login" item, which has three %s placeholders plus a
 * fixed fields list, by passing the vector to the inherited overload.
 */
package com.norlelor.tvapi.tv3.passport;

import com.norlelor.universalapi.wrapper.javawrapperforandroid.JAPIItemCallback;

import java.util.Vector;

final class IsTokenLoginCallback extends JAPIItemCallback {

	@Override
	public final void buildUrlParameters(final Vector<String> parameters) {
		//apis/qrcode/is_token_login.action?agenttype=%s&token=%s&device_id=%s&fields=userinfo,vip_info,tv_vip_info,insecure_account
		super.buildUrlParameters(getJAPIItemCallback(), parameters);
	}

}
