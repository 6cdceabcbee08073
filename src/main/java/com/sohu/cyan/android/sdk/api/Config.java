/*
 * Holds the settings objects for UI colours and style, login options and comment list behaviour,
 * each with its default values. The inner classes are non-static, so each instance belongs to the
 * Config that created it, and every Config gets its own ui, login and comment objects.
 */
package com.sohu.cyan.android.sdk.api;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

public class Config {
	
	/**
	 * UI配置
	 */
	public UI ui = new UI();
	
	/**
	 * Colours are packed ARGB ints. The comment above each field gives its hex value, and a
	 * leading "ff" means fully opaque.
	 */
	public class UI{
		//FAFAFA
		public int toolbar_bg = Color.rgb(Integer.parseInt("FA", 16), Integer.parseInt("FA", 16), Integer.parseInt("FA", 16));
		//EDEDED
		public int toolbar_border = Color.rgb(Integer.parseInt("ED", 16), Integer.parseInt("ED", 16), Integer.parseInt("ED", 16));
		//FF808080
		public int toolbar_btn = 0xff808080;
		//50808080
		public int before_clk = 0x50808080;
		// 5788AA
		public int list_title = 0xff5788aa;
		//5788AA
		public int after_clk =  0xff5788aa;
		// ffffff
		public int login_bg = 0xffffffff;
		// 5788AA
		public int login_btn = 0xff5788aa;
		//ffffff
		public int login_btn_text = 0xffffffff;
		//ffffff
		public int login_input = 0xffffffff;
		//000000
		public int login_input_text = 0xff000000;
		//ffffff
		public int edit_cmt_bg =  0xffffffff;
		/**
		 * 样式配置 list/floor
		 */
		public String style = "floor";
		/**
		 * 主楼+子楼模式，楼层深度
		 */
		public int depth = 0;
		public int sub_size = 0;
	}
	
	/**
	 * 登录配置
	 */
	public Login login = new Login();
	
	public class Login{
		/**
		 * 是否使用SSO登录
		 */
		public boolean SSOLogin = false;
		
		public String SSO_Assets_ICon = "";
		
		public Class<? extends Activity> loginActivityClass = null;

		/**
		 *是否OAuth登录QQ 
		 */
		public boolean QQ = true;
		/**
		 *是否OAuth登录sina
		 */
		public boolean SINA = true;
		/**
		 *是否OAuth登录搜狐
		 */
		public boolean SOHU = true;
		
		/**
		 * 自定义OAuth登录
		 */
		public boolean Custom_oauth_login = false;
		/**
		 * QQ图标的点击事件
		 */
		public View.OnClickListener QQ_btn_listerner = null;
		
		/**
		 * sina图标的点击事件
		 */
		public View.OnClickListener SINA_btn_listerner = null;


	}
	
	
	/**
	 * 评论配置
	 */
	public CommentSettings comment = new CommentSettings();
	
	/**
	 * Defaults: scoring and uploads are off, faces are on, and there is 1 hot comment, 11 latest
	 * comments and 5 per page.
	 */
	public class CommentSettings{
		 /**
		  * 评论是否打分
		  */
		 public boolean showScore = false;
		 /**
		  * 上传附件
		  */
		 public boolean uploadFiles = false;
		 /**
		  * 使用修真脸表情
		  */
		 public boolean useFace = true;
		 /**
		  * 自定义 anonymous_token
		  */
		 public String anonymous_token = null;
		 /**
		  * 默认热门条数
		  */
		 public int hotssize = 1;
		 /**
		  * 默认最新评论条数
		  */
		 public int latestsize = 11;
		 /**
		  * 默认列表分页条数
		  */
		 public int pagesize = 5;
	}


}
