/*
 * Runs an OAuth authorization-code login inside a full-screen WebView and returns the outcome to
 * the calling activity. onCreate builds the authorization URL from intent extras and CyanSdk
 * settings, clears WebView cookies and loads the URL. SohuWebClient checks each page start for the
 * redirect URL, then either exchanges the returned code for a token or reports the returned error.
 * On success the token goes to the CyanSdk singleton and to the "accesstoken" preferences, and the
 * activity finishes with RESULT_OK. The error path sets RESULT_CANCELED with a CyanException
 * extra, and other failures just finish.
 */
package com.sohu.cyan.android.sdk.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.sohu.cyan.android.sdk.api.CyanSdk;
import com.sohu.cyan.android.sdk.entity.AccessToken;
import com.sohu.cyan.android.sdk.exception.CyanException;
import com.sohu.cyan.android.sdk.http.CyanRequest;
import com.sohu.cyan.android.sdk.http.CyanRequestListener;
import com.sohu.cyan.android.sdk.http.HttpExcuter;
import com.sohu.cyan.android.sdk.util.StringUtil;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.message.BasicNameValuePair;

public class OAuthActivity extends Activity{
	/**
	 * View id given to the WebView so it can be referenced within the RelativeLayout.
	 */
	private final static int AUTH_WEBVIEW = 1;
		    RelativeLayout contentView;
		    WebView mWebView;
		    SohuWebClient mWebClient;
		    /**
		     * Starts as the base authorization URL from the "url" extra; onCreate replaces it with
		     * that URL plus the encoded query.
		     */
		    private String url;
		    Intent returnIntent;
		    Button mButton;
		    /**
		     * Zero means no platform was requested, and then no platform_id parameter is sent.
		     */
		    private int mPlatform_id;
		    
			/**
			 * contentView must already be set, which is why onCreate creates the layout before
			 * calling this. JavaScript is enabled so that the login pages can run their scripts.
			 */
			private void addWebView(){
					 mWebView = new WebView(this);
					 mWebClient = new SohuWebClient();
					 mWebView.setWebViewClient(mWebClient);
					 mWebView.setId(AUTH_WEBVIEW);
					 
					 RelativeLayout.LayoutParams _matchparentrule = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
					 mWebView.setVerticalScrollBarEnabled(false);
					 mWebView.setHorizontalScrollBarEnabled(false); 
					 mWebView.getSettings().setJavaScriptEnabled(true);
					 
					 _matchparentrule.addRule(RelativeLayout.ALIGN_PARENT_TOP);
					 _matchparentrule.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
					 contentView.addView(mWebView, _matchparentrule);		
			}
			
			
			
			 private class SohuWebClient extends WebViewClient{
		         
				 public void onPageStarted(WebView view, String url,
		                 Bitmap favicon){
					 
					 StringTokenizer tokenizer = new StringTokenizer(url, "?");
					 
					 String prefixUrl = tokenizer.nextToken();
					 Log.d("cyan", "url:" + url);
					 // A configured redirect URL matches by case-insensitive prefix, so deeper
					 // paths also match. Without one, only the fixed default endpoint matches, and
					 // it must match exactly.
					 if(StringUtil.isNotBlank(CyanSdk.REDIRECT_URL)){
						 if(!prefixUrl.toLowerCase().startsWith(CyanSdk.REDIRECT_URL.toLowerCase())){
							 super.onPageStarted(view, url, favicon);
							 
							 return;
						 }
					 }
					 else{
						 if(!prefixUrl.equalsIgnoreCase("http://changyan.sohu.com/api/oauth2/")){
							 super.onPageStarted(view, url, favicon);
							 return;
						 }
					 }
					 
					 
					 // A redirect with no query carries neither a code nor an error, so it loads
					 // as an ordinary page.
					 if(!tokenizer.hasMoreTokens()){
						 super.onPageStarted(view, url, favicon);
						 return;
					 }
					 String st = tokenizer.nextToken();
					 
					 //response parms
					 tokenizer = new StringTokenizer(st, "&");
					 List<BasicNameValuePair> valuePairs = new LinkedList<BasicNameValuePair>();
					 
			    	 while(tokenizer.hasMoreTokens()){
			    		 st = tokenizer.nextToken();
			    		 String[] tokens = st.split("=");
			    		 // A part without a value, such as "a=" or "a", is skipped. Only the text
			    		 // between the first and second '=' is kept as the value.
			    		 if(tokens.length >= 2){
				    		 String key = tokens[0];
				    		 String value = tokens[1];
					    	 valuePairs.add(new BasicNameValuePair(key, value));
			    		 }
			    	 }
			    	 
			    	 // Whichever of code or error appears first in the query decides the outcome;
			    	 // the loop stops there.
			    	 for(BasicNameValuePair pair: valuePairs){
			    		 if("code".compareToIgnoreCase(pair.getName()) == 0){
			    			 Log.d("cyan", "code:" + pair.getValue());
			    			 
			    			 startGetAccessToken(pair.getValue());
			    			 
							break;
			    		 } else if("error".compareToIgnoreCase(pair.getName()) == 0){
			    			 onOAuthFailed(valuePairs);
			    			 
			    			 break;
			    		 }
			    		 
			    	 }
			    	 
			    	 // the redirect page itself is never shown
			    	 view.stopLoading();
				 }
		        
		        
		        public void onPageFinished(WebView view, String url){
		        	super.onPageFinished(view, url);
		        }
		        
		        /**
		         * Any load error shows a network-error toast and closes the activity without
		         * calling setResult. The caller therefore gets the default RESULT_CANCELED with no
		         * data.
		         */
		        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl){
		        	super.onReceivedError(view, errorCode, description, failingUrl);
		        	Log.d("cyan", "WebViewClient onError:" + errorCode + description);
		        	
		    		Toast.makeText(OAuthActivity.this, "网络错误，请检查您的网络设置", Toast.LENGTH_SHORT).show();
		        	finish();
		        }
		    }
			 
			 
			 /**
			  * Each error value is read with Integer.decode, which accepts decimal, "0x" hex and
			  * leading-zero octal. For example, error=21330 sets error_code to 21330. A value that
			  * is not a number, such as error=access_denied, goes into error_msg instead. The
			  * caller reads the result from the "CyanException" extra.
			  */
			 private void onOAuthFailed(List<BasicNameValuePair> valuePairs){
				 Intent i = new Intent();
				 CyanException exception = new CyanException();
				 for(BasicNameValuePair pair: valuePairs){
		    		 if("error".compareToIgnoreCase(pair.getName()) == 0){
		    			 try{
		    				 exception.error_code = Integer.decode(pair.getValue());
		    			 }catch(NumberFormatException e){
		    				 exception.error_msg = pair.getValue();
		    			 }
		    		 }
				 }
				 
				 i.putExtra("CyanException", (Parcelable) exception);
				 setResult(RESULT_CANCELED, i);
				 finish();
			 }
			 
			 
			 /**
			  * Sends the code to the token endpoint as an authorization_code grant. The request
			  * runs asynchronously, so the activity stays open until a listener callback calls
			  * finish. redirect_uri uses the same CyanSdk value that onCreate sent, which keeps
			  * the two requests consistent.
			  */
			 private void startGetAccessToken(String code){

				 Log.d("cyan", "code:" + code);
					
			    Map<String, String> mParams = new HashMap<String, String>();
			    mParams.put("client_id", CyanSdk.APP_ID);
			    mParams.put("client_secret", CyanSdk.APP_KEY);
			    mParams.put("redirect_uri", CyanSdk.REDIRECT_URL);
			    mParams.put("code", code);
			    mParams.put("grant_type", "authorization_code");
					        
			    // The trailing {} creates an anonymous subclass, so AccessToken stays recorded as
			    // the type argument of its generic superclass.
			    CyanRequest<AccessToken> request = new CyanRequest<AccessToken>("https://changyan.sohu.com/api/oauth2/token", mParams, CyanRequest.RequestType.POST) {};
				        
			    HttpExcuter<AccessToken> task=new HttpExcuter<AccessToken>(request, new CyanRequestListener<AccessToken>(){
			        
			    	// The failure path shows the server message and finishes without a result, so
			    	// the caller sees RESULT_CANCELED with no extra.
			    	public void onRequestFailed(CyanException ex) {
			    		Log.d("cyan", "failed:" + ex.error_code + ex.error_msg);
						Toast.makeText(OAuthActivity.this, ex.error_msg, Toast.LENGTH_SHORT).show();
						finish();
					}

					public void onRequestSucceeded(AccessToken t) {
						 // A missing response or a missing token ends the activity as cancelled,
						 // without storing anything.
						 if(t == null){
							 finish();
							 return;
						 }
						 
						 String token = t.access_token;
						 if(token == null){
							 finish();
							 return;
						 }
						 
						CyanSdk.getInstance(OAuthActivity.this).setAccessToken(t);
						
						// Stores the token under "access_token" and its expiry under "expired_in"
						// in the private "accesstoken" file. commit writes synchronously before
						// the result is set.
						SharedPreferences sharedPrefs = getSharedPreferences("accesstoken", MODE_PRIVATE);
						SharedPreferences.Editor editor = sharedPrefs.edit();
						editor.putString("access_token", t.access_token);
						editor.putLong("expired_in", t.expired_in);
						editor.commit();
						setResult(RESULT_OK);
						finish();
				}
				
				
			 });
			 task.execute();
			 }

		    
		    private void startRequest(final String url){
		        mWebView.loadUrl(url);
		    }
		    
		    
		    @Override
		    protected void onCreate(Bundle savedInstanceState) {
		        super.onCreate(savedInstanceState);

		        // requestWindowFeature has to run before setContentView; Android rejects it once
		        // content has been added.
		        requestWindowFeature(Window.FEATURE_NO_TITLE);
		    	contentView = new RelativeLayout(this);
		        contentView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));   
		       
		        
		        this.setContentView(contentView);
		       
		        Intent intent = getIntent();
		        returnIntent = new Intent();
		       
		        mPlatform_id = intent.getIntExtra("platform_id", 0);
		        
		        url = intent.getStringExtra("url");
		        
		        // An optional access token, which is forwarded in the authorization query only
		        // when the extra is present.
		        String accessToken = intent.getStringExtra("access_token");

		        addWebView();
		        
		        // Clears all WebView cookies for the app, so any earlier provider session is not
		        // reused and the user logs in again.
		        CookieSyncManager.createInstance(this);  
		        CookieManager cookieManager = CookieManager.getInstance();
		        cookieManager.removeAllCookie(); 

		    			List<BasicNameValuePair> data = new LinkedList<BasicNameValuePair>();
		    		    data.add(new BasicNameValuePair("client_id", CyanSdk.APP_ID));
		    		    data.add(new BasicNameValuePair("redirect_uri", CyanSdk.REDIRECT_URL));
		    		    data.add(new BasicNameValuePair("response_type", "code"));
		    		    
		    			if(accessToken != null){
		    				data.add(new BasicNameValuePair("access_token", accessToken));
		    			}
		    		   
		    			if(mPlatform_id != 0){
		    				data.add(new BasicNameValuePair("platform_id", String.valueOf(mPlatform_id)));
		    			}
		    			data.add(new BasicNameValuePair("display", "mobile"));
		    			 
		            // URLEncodedUtils percent-encodes each pair and joins the pairs with '&',
		            // giving for example
		            // "...?client_id=X&redirect_uri=Y&response_type=code&display=mobile".
		            url = url + "?" + URLEncodedUtils.format(data, "UTF-8");
		            startRequest(url);

		    }
}
