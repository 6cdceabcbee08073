/*
 * User profile that can sign itself and turn itself into JSON. getSign must run before
 * toJSONString for the signature to be part of the output.
 */
package com.sohu.cyan.android.sdk.entity;

import com.sina.weibo.sdk.log.Log;
import com.sohu.cyan.android.sdk.api.CyanSdk;
import com.sohu.cyan.android.sdk.http.response.CyanBaseResp;
import com.sohu.cyan.android.sdk.util.HmacSha1;
import com.sohu.cyan.android.sdk.util.SignBaseStringUtils;

import java.lang.reflect.Field;
import java.util.TreeMap;

import org.json.JSONObject;

public class AccountInfo extends CyanBaseResp {
    public String isv_refer_id;
    public String nickname;
    /**
     * 默认为""
     */
    public String img_url = "";
    /**
     * 默认为""
     */
    public String profile_url = "";
    
    public String metadata = "";
    
    /**
     * 签名
     */
    public String sign;
    
    public long user_id;
    
    
    
    /**
     * Returns nothing: it fills sign. The TreeMap sorts the six parameters by key, so the base
     * string has a fixed order, and HmacSha1 signs that string with APP_KEY. isv_refer_id is sent
     * under the name isv_user_id.
     */
    public void getSign(){
    	TreeMap<String, String> parms = new TreeMap<String, String>();
    	parms.put("client_id", CyanSdk.APP_ID);
    	parms.put("isv_user_id", isv_refer_id);
    	parms.put("nickname", nickname);
    	parms.put("img_url", img_url);
    	parms.put("profile_url", profile_url);
    	parms.put("metadata", metadata);
    	String data = SignBaseStringUtils.getSignBaseStringFromParam(parms);
    	sign = HmacSha1.hmacSha1(data, CyanSdk.APP_KEY);
    	
    }



    /*for json*/
    public String toJSONString(){
    	try{
    		JSONObject j = new JSONObject();
    		// getFields returns every public field, including public inherited ones, in no
    		// guaranteed order. JSONObject.put drops a key whose value is null, so an unset sign
    		// or nickname is omitted. Any failure returns "{}" instead.
    		for(Field f: AccountInfo.this.getClass().getFields()){
    			j.put(f.getName(), f.get(AccountInfo.this));
    		}
    		
    		return j.toString();
    	}
    	catch(Exception e){
    		Log.e("cyan", "userinfo json error", e);
    	}
    	
    	return "{}";
    }
}
