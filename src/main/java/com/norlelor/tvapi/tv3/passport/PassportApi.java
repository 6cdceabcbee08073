/*
 * Configures the Passport request group of the universal API library. The constructor derives the
 * passport host from the platform type and the configured domain, and chooses a group config with
 * or without a certificate. It then attaches a passport strategy and registers one JAPIItemConfig
 * and callback per endpoint. The resulting group lives in static fields read through getGroup, so
 * a constructor call, normally made through PassportApiHolder.getApi, must come before any use.
 * The native libraries are loaded first, by the BaseUniversalApi static initializer.
 */
package com.norlelor.tvapi.tv3.passport;

import com.norlelor.tvapi.log.ApiLogger;
import com.norlelor.tvapi.provider.BaseProvider;
import com.norlelor.tvapi.tv3.TVApiConfig;
import com.norlelor.tvapi.type.PlatformType;
import com.norlelor.universalapi.wrapper.javawrapperforandroid.JAPIDomainType;
import com.norlelor.universalapi.wrapper.javawrapperforandroid.JAPIGroup;
import com.norlelor.universalapi.wrapper.javawrapperforandroid.JAPIGroupConfig;
import com.norlelor.universalapi.wrapper.javawrapperforandroid.JAPIInitializeDataType;
import com.norlelor.universalapi.wrapper.javawrapperforandroid.JAPIItemCallback;
import com.norlelor.universalapi.wrapper.javawrapperforandroid.JAPIItemConfig;
import com.norlelor.universalapi.wrapper.javawrapperforandroid.JAPIStrategyPassport;

import java.util.Vector;

public final class PassportApi extends BaseUniversalApi {
	/**
	 * Static, so each new PassportApi replaces the group and strategy, and getGroup returns the
	 * one built last.
	 */
	private static JAPIGroup group;
	private static JAPIStrategyPassport strategy;
	

	/**
	 * config may be null. In that case the strategy switch is left untouched, and all eleven items
	 * are registered regardless.
	 */
	public PassportApi(final StrategyConfig config) {
		String domain;
		// Taiwan keeps the leading "i": with a configured domain "abc.tv" the host becomes
		// "passport.iabc.tv".
		if (TVApiConfig.get().getPlatformType() == PlatformType.TAIWAN) {
			domain = "passport.ivendor.example".replace("vendor.example", TVApiConfig.get().getDomain());
		} else {
			// The first replace already removes the only "vendor.example" in the template, so for
			// domain "abc.tv" the host is "passport.abc.tv". The second replace only changes
			// something if the configured domain itself contains "vendor.example".
			domain = "passport.ivendor.example".replace("ivendor.example", TVApiConfig.get().getDomain()).
					replace("vendor.example", TVApiConfig.get().getDomain());
		}
		JAPIGroupConfig groupConfig;
		
		// The two configs differ only in the boolean flag and the certificate path: the path from
		// BaseProvider is passed when the file exists, otherwise false and an empty path.
		if (BaseProvider.certFileExists()) {
			groupConfig = new JAPIGroupConfig(domain, 
										 "https", 
										 true, 
										 BaseProvider.getCertPath(), 
										 2, 
										 10l * 1000, 
										 15l * 1000);
			ApiLogger.info("PassportUniversalApi", "cert file exists");
		} else {
			groupConfig = new JAPIGroupConfig(domain, 
										 "https", 
										 false, 
										 "", 
										 2, 
										 10l * 1000, 
										 15l * 1000);
		}
		// The strategy gets a single-entry list holding the same host as the group config.
		Vector<String> domains = new Vector<>(1);
		domains.add(domain);
		// The domain type defaults to PTQY and is switched to GALA on the same Taiwan test that
		// shaped the host.
		JAPIDomainType domainType = JAPIDomainType.JAPI_Domain_Type_PTQY;
		if (TVApiConfig.get().getPlatformType() == PlatformType.TAIWAN) {
			domainType = JAPIDomainType.JAPI_Domain_Type_GALA;
		}
		strategy = new JAPIStrategyPassport(domains, domainType);
		group = new JAPIGroup(groupConfig, null, strategy);
		
		// Without a config, setUseStrategy is never called on the new group.
		if (config != null) {
			boolean useStrategy = config.getUseStrategy();
			group.setUseStrategy(useStrategy);
			ApiLogger.info("PassportUniversalApi", "open ha = " + useStrategy);
		}

		// itemConfig and callback are reassigned for each endpoint. Each createAPIItem call pairs
		// a GET path template with its own callback under a string key, and all eleven items use
		// identical flags.
		JAPIItemConfig itemConfig;
		
		//生成登录令牌
		itemConfig = new JAPIItemConfig("apis/qrcode/gen_login_token.action?agenttype=%s&device_name=%s&device_id=%s", 
				JAPIInitializeDataType.APIRequestType.APIRequestType_GET, 
				false, false, 0, true, true, false);
		JAPIItemCallback callback = new GenLoginTokenCallback();
		group.createAPIItem("gen_login_token", itemConfig, callback);
		
		//用户信息查询
		itemConfig = new JAPIItemConfig("apis/user/info.action?agenttype=%s&authcookie=%s&device_id=%s&fields=userinfo,vip_info,tv_vip_info,insecure_account&ptid=%s", 
				JAPIInitializeDataType.APIRequestType.APIRequestType_GET, 
				false, false, 0, true, true, false);
		callback = new UserInfoCallback();
		group.createAPIItem("user_info", itemConfig, callback);
		
		//检测Token是否已登录
		itemConfig = new JAPIItemConfig("apis/qrcode/is_token_login.action?agenttype=%s&token=%s&device_id=%s&fields=userinfo,vip_info,tv_vip_info,insecure_account", 
				JAPIInitializeDataType.APIRequestType.APIRequestType_GET, 
				false, false, 0, true, true, false);
		callback = new IsTokenLoginCallback();
		group.createAPIItem("is_token_login", itemConfig, callback);
		
		//用户登录
		itemConfig = new JAPIItemConfig("apis/reglogin/tv_login.action?email=%s&passwd=%s&vcode=%s&agenttype=%s&QC005=%s&device_id=%s&device_name=%s&port=&mac=%s&imei=%s&hid=%s&fields=userinfo,vip_info,tv_vip_info,insecure_account&ptid=%s", 
				JAPIInitializeDataType.APIRequestType.APIRequestType_GET, 
				false, false, 0, true, true, false);
		// The tv_login template has eleven %s placeholders; "port=" is written in with an empty
		// value and takes no argument.
		callback = new TvLoginCallback();
		group.createAPIItem("tv_login", itemConfig, callback);
		
		//手机注册或登录
		itemConfig = new JAPIItemConfig("apis/reglogin/cellphone_authcode_login.action?cellphoneNumber=%s&area_code=%s&requestType=%s&serviceId=%s&authCode=%s&ptid=%s&agenttype=%s&device_id=%s&qd_sc=%s",
				JAPIInitializeDataType.APIRequestType.APIRequestType_GET, false, false, 0, true, true, false);
		callback = new TvCellphoneRegCallback();
		group.createAPIItem("tv_cellphone_reg", itemConfig, callback);
		
		//获取或校验手机验证码
		itemConfig = new JAPIItemConfig("apis/phone/secure_send_cellphone_authcode.action?requestType=%s&cellphoneNumber=%s&serviceId=%s&area_code=%s&agenttype=%s&QC005=%s&ptid=%s&vcode=%s&qd_sc=%s", 
				JAPIInitializeDataType.APIRequestType.APIRequestType_GET, 
				false, false, 0, true, true, false);
		callback = new SendPhoneCodeVcodeCallback();
		group.createAPIItem("send_phone_code_vcode", itemConfig, callback);
		
		//续租
		itemConfig = new JAPIItemConfig("apis/reglogin/renew_authcookie.action?authcookie=%s&dfp=%s&envinfo=%s&device_id=%s&agenttype=%s&ptid=%s", 
				JAPIInitializeDataType.APIRequestType.APIRequestType_GET, 
				false, false, 0, true, true, false);
		callback = new RenewCookieCallback();
		group.createAPIItem("renew_cookie", itemConfig, callback);
		
		//退出登录
		itemConfig = new JAPIItemConfig("apis/user/logout.action?authcookie=%s&agenttype=%s&device_id=%s", 
				JAPIInitializeDataType.APIRequestType.APIRequestType_GET, 
				false, false, 0, true, true, false);
		callback = new LogoutCallback();
		group.createAPIItem("logout", itemConfig, callback);
		
		//第三方登录
		itemConfig = new JAPIItemConfig("apis/thirdparty/save_auth_token.action?source=22&agenttype=%s&ouid=%s&atoken=%s&atoken_secret=%s&expire=%s&ouname=%s&refresh_token=%s&gender=%s&icon=%s&device_id=%s", 
				JAPIInitializeDataType.APIRequestType.APIRequestType_GET, 
				false, false, 0, true, true, false);
		// In this template source is fixed at 22, so only the ten remaining fields are %s
		// placeholders.
		callback = new ThirdpartyLoginCallback();
		group.createAPIItem("thirdparty_login", itemConfig, callback);
		
		//检查账号
		itemConfig = new JAPIItemConfig("apis/user/check_account.action?account=%s&agenttype=%s&device_id=%s&ptid=%s&qd_sc=%s", 
				JAPIInitializeDataType.APIRequestType.APIRequestType_GET, 
				false, false, 0, true, true, false);
		callback = new CheckAccountCallback();
		group.createAPIItem("check_account", itemConfig, callback);
		
		//重置密码
		itemConfig = new JAPIItemConfig("pages/secure/password/set_pwd.action?authcookie=%s&password=%s&token=%s&ptid=%s&agenttype=%s&qd_sc=%s", 
				JAPIInitializeDataType.APIRequestType.APIRequestType_GET, 
				false, false, 0, true, true, false);
		callback = new SetPwdCallback();
		group.createAPIItem("set_pwd", itemConfig, callback);
	}
	

	/**
	 * Returns null until a PassportApi has been constructed.
	 */
	public static JAPIGroup getGroup() {
		return group;
	}
}
