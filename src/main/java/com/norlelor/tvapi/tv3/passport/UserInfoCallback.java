/*
 * Supplies URL parameters for the "user_info" item, which has four %s placeholders plus a fixed
 * fields list, by passing the vector to the inherited overload.
 */
package com.norlelor.tvapi.tv3.passport;

import com.norlelor.universalapi.wrapper.javawrapperforandroid.JAPIItemCallback;

import java.util.Vector;

final class UserInfoCallback extends JAPIItemCallback {

	@Override
	public final void buildUrlParameters(final Vector<String> parameters) {
		//apis/user/info.action?agenttype=%s&authcookie=%s&device_id=%s&fields=userinfo,vip_info,tv_vip_info,insecure_account&ptid=%s
		super.buildUrlParameters(getJAPIItemCallback(), parameters);
	}

}
