/*
 * Supplies URL parameters for the "send_phone_code_vcode" item, whose template has nine %s
 * placeholders, by passing the vector unchanged to the inherited overload with
 * getJAPIItemCallback().
 */
package com.norlelor.tvapi.tv3.passport;

import com.norlelor.universalapi.wrapper.javawrapperforandroid.JAPIItemCallback;

import java.util.Vector;

final class SendPhoneCodeVcodeCallback extends JAPIItemCallback {

	@Override
	public final void buildUrlParameters(final Vector<String> parameters) {
		//apis/phone/secure_send_cellphone_authcode.action?requestType=%s&cellphoneNumber=%s&serviceId=%s&area_code=%s&agenttype=%s&QC005=%s&ptid=%s&vcode=%s&qd_sc=%s
		super.buildUrlParameters(getJAPIItemCallback(), parameters);
	}

}
