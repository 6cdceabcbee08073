/*
 * Token exchange result holding an access token and its expiry. getToken and setToken read and
 * write the access_token field, and OAuthActivity stores both fields in shared preferences.
 */
package com.sohu.cyan.android.sdk.entity;

import com.sohu.cyan.android.sdk.http.response.CyanBaseResp;

public class AccessToken extends CyanBaseResp {
	public String access_token;
	public long expired_in;
	public long getExpired_in() {
		return expired_in;
	}
	
	/**
	 * 搜狐通行证Token
	 */
	public String getToken() {
		return access_token;
	}
	public void setExpired_in(long expired_in) {
		this.expired_in = expired_in;
	}
	public void setToken(String token) {
		this.access_token = token;
	}

}
