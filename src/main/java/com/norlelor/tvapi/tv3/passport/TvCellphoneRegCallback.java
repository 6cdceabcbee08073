/*
 * Supplies URL parameters for the "tv_cellphone_reg" item, whose template has nine %s
 * placeholders, by passing the vector unchanged to the inherited overload with
 * getJAPIItemCallback().
 */
package com.norlelor.tvapi.tv3.passport;

import com.norlelor.universalapi.wrapper.javawrapperforandroid.JAPIItemCallback;

import java.util.Vector;

final class TvCellphoneRegCallback extends JAPIItemCallback {

	@Override
	public final void buildUrlParameters(final Vector<String> parameters) {
		//apis/reglogin/cellphone_authcode_login.action?cellphoneNumber=%s&area_code=%s&requestType=%s&serviceId=%s&authCode=%s&ptid=%s&agenttype=%s&device_id=%s&qd_sc=%s
		super.buildUrlParameters(getJAPIItemCallback(), parameters);
	}

}
