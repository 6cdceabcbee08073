/*
 * Supplies URL parameters for the "tv_login" item, whose template has eleven %s placeholders and
 * an empty port value, by passing the vector unchanged to the inherited overload.
 */
package com.norlelor.tvapi.tv3.passport;

import com.norlelor.universalapi.wrapper.javawrapperforandroid.JAPIItemCallback;

import java.util.Vector;

final class TvLoginCallback extends JAPIItemCallback {

	@Override
	public final void buildUrlParameters(final Vector<String> parameters) {
		//apis/reglogin/tv_login.action?email=%s&passwd=%s&vcode=%s&agenttype=%s&QC005=%s&device_id=%s&device_name=%s&port=&mac=%s&imei=%s&hid=%s&fields=userinfo,vip_info,tv_vip_info,insecure_account&ptid=%s
		super.buildUrlParameters(getJAPIItemCallback(), parameters);
	}

}
