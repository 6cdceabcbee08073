/*
 * Serializable profile of a comment author: user id, nickname, avatar and profile URLs, and the
 * linked third-party platform account with its grant and expiry flags.
 */
package com.sohu.cyan.android.sdk.entity;

import java.io.Serializable;

public class Passport implements Serializable{
	private static final long serialVersionUID = -8568507685464473517L;
	/**
     * 用户Id
     */
    public long user_id; 
    /**
     * 昵称
     */
    public String nickname;
    /**
     * 头像，没有返回空
     */
    public String img_url;
    /**
     * 个人主页，没有返回空
     */
    public String profile_url;
    	
	/**
	 * 三方平台Id
	 */
	public int platform_id;
	
	/**
     * 用户在QQ、新浪微博等三方平台Id
     */
	public String passport_id;
	
	/**
	 * 是否已经绑定 Oauth
	 */
	public boolean grant;
	
	/**
	 * 授权是否过期
	 */
	public boolean expired;

	public boolean is_shared;

	/**
	 * 搜狐用户在QQ、新浪微博等三方平台粉丝数
	 */
	public int followers_count;

	public String from;
   
}
