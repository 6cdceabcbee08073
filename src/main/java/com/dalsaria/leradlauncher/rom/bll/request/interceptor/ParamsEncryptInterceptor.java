/*
 * Builds the parameter map a request actually submits. Each entry of the request's parameter map
 * is copied into a new sorted map, with its value encrypted by DesCipher unless the request asks
 * to skip encryption. The copy is handed back through setSubmitParameters, so the request's own
 * parameter map is left as it was. When the app context reports debug, it also builds query-string
 * forms of both maps with buildQueryUrl.
 */
package com.dalsaria.leradlauncher.rom.bll.request.interceptor;

import com.dalsaria.leard.leradlauncher.provider.core.app.AppContextHolder;
import com.dalsaria.leard.leradlauncher.provider.appinfo.DesCipher;
import com.allalor.dal.request.core.interceptor.IRequestInterceptor;
import com.allalor.dal.request.core.request.XRequest;

import java.net.URLEncoder;
import java.util.Map;
import java.util.TreeMap;

public class ParamsEncryptInterceptor implements IRequestInterceptor {

    /**
     * Appends params to url as a query string, joining with '&' if url already holds a '?' and
     * with '?' otherwise. Keys come out in the map's iteration order, so a TreeMap gives them
     * sorted.
     */
    private String buildQueryUrl(String url, Map<String, String> params) {
        url += url.contains("?") ? "&" : "?";

        StringBuilder stringBuilder = new StringBuilder();

        stringBuilder.append(url);
        if (null != params && !params.isEmpty()) {
            for (String key : params.keySet()) {
                // The md5 entry is written as its bare value with no key or '=', for example {a=1,
                // md5=x} on "u" gives "u?a=1&x".
                if (key.equals("md5")){
                    stringBuilder.append(params.get(key));
                    stringBuilder.append("&");
                }else {
                    stringBuilder.append(key);
                    stringBuilder.append("=");
                    stringBuilder.append(URLEncoder.encode(params.get(key)));
                    stringBuilder.append("&");
                }
            }
        }
        // Drops the trailing separator; with no params that is the '?' or '&' added above, so "u"
        // comes back as "u".
        return stringBuilder.deleteCharAt(stringBuilder.length() - 1).toString();
    }

    @Override
    public void onRequestIntercept(XRequest xRequest) throws Throwable {
        TreeMap<String, String> parametersTreeMap = xRequest.getParameters();
        // 参数加密
        TreeMap<String, String> encryptParametersMap = new TreeMap<String, String>();
        // When encryption is skipped the values are copied as they are, so the submitted map is
        // still a new TreeMap.
        boolean isSkipDecrypt = xRequest.isSkipEncrypt();
        if (parametersTreeMap != null) {
            for (Map.Entry<String, String> param : parametersTreeMap.entrySet()) {
                String key = param.getKey();
                String value = param.getValue();
                if (!isSkipDecrypt) {
                    // Each value is encrypted on its own while keys stay plain, so the TreeMap
                    // keeps its key order.
                    value = DesCipher.getInstance().encrypt(value);
                }
                encryptParametersMap.put(key, value);
            }
        }

        if (AppContextHolder.getInstance().isDebug()){
            String url = "method:" + xRequest.getMethod() + ":url = " + buildQueryUrl(xRequest.getUrl(), encryptParametersMap);
            String url2 = "method:" + xRequest.getMethod() + ":url = " + buildQueryUrl(xRequest.getUrl(), parametersTreeMap);
        }

        // Only the copy is submitted; with no parameters on the request this sets an empty map,
        // not null.
        xRequest.setSubmitParameters(encryptParametersMap);
    }
}
