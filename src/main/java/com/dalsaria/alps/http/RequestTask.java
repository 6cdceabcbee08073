/*
 * Runs one HttpRequest2 on a worker thread with HttpURLConnection and delivers either the whole
 * response text or the exception to a Callback2. run lets an optional interceptor touch the
 * request, adds device, app and ext parameters when DefinedParams is set, builds the URL for the
 * method, configures and connects, writes the form-encoded parameters as the body only for post,
 * then reads the response. The AlpsConfig is captured when the task is built, so Alps must be
 * initialised before execute.
 */
package com.dalsaria.alps.http;

import android.text.TextUtils;

import com.dalsaria.alps.Alps;
import com.dalsaria.alps.config.AlpsConfig;
import com.dalsaria.alps.support.http.interceptor.RequestParamsInterceptor;
import com.dalsaria.alps.util.AlpsLog;
import com.dalsaria.alps.util.MapEncoder;
import com.dalsaria.alps.tools.database.entity.DefinedParams;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class RequestTask implements Runnable {

    private HttpRequest2 request;
    private Callback2 callback;
    /**
     * Read once in the constructor; packagename and appname come from it.
     */
    private AlpsConfig config;

    public RequestTask(HttpRequest2 request, Callback2 callback) {
        this.callback = callback;
        this.request = request;
        this.config = Alps.getInstance().getConfig();
    }

    /**
     * With no DefinedParams nothing is added, not even packagename, appname or ext. Otherwise the
     * device fields go in first, so these three overwrite any same-named key from the custom map
     * or the interceptor.
     */
    private void buildParams(DefinedParams definedParams) throws UnsupportedEncodingException {
        if (definedParams == null) return;

        HashMap<String, String> params = request.getParams();

        addSpecificParams(definedParams);
        params.put("packagename", config.getPackageName());
        params.put("appname", config.getAppName());
        // ext is URL-encoded here. POST bodies and GET query strings encode it a second time.
        params.put("ext", URLEncoder.encode(MapEncoder.encode(request.getExtraParams()), "UTF-8"));


        if (AlpsLog.debug)
            AlpsLog.log("yl", RequestTask.class.getSimpleName() + "------------buildTheParams: " + params);
    }

    private void addSpecificParams(DefinedParams definedParams) {

        if (AlpsLog.debug)
            AlpsLog.log("yl", RequestTask.class.getSimpleName() + "------------" + definedParams);

        HashMap<String, String> params = request.getParams();

        if (AlpsLog.debug)
            AlpsLog.log("yl", RequestTask.class.getSimpleName() + "-----------specific params");

        // Getter values are put as they are, nulls included; the get query then sends a null as
        // the text null.
        params.put("brand", definedParams.getBrand());
        params.put("rommodel", definedParams.getRommodel());
        params.put("rommodelnumber", definedParams.getRommodelnumber());
        params.put("romvercode", definedParams.getRomvercode());
        params.put("romvername", definedParams.getRomvername());
        params.put("channel", definedParams.getChannel());
        params.put("vcode", definedParams.getVcode());
        params.put("vname", definedParams.getVname());
        params.put("deviceEid", definedParams.getDeviceEid());
        params.put("mac", definedParams.getMac());

        // Custom entries come after the fixed fields and so replace them on a key clash; a null
        // key or value is skipped.
        if (definedParams.getHashMap() != null) {
            Set<Map.Entry<String, String>> entries = definedParams.getHashMap().entrySet();
            for (Map.Entry<String, String> entry : entries) {
                String key = entry.getKey();
                String value = entry.getValue();
                if (key == null || value == null) continue;
                params.put(key, value);
            }
        }
    }

    /**
     * Builds key=value pairs joined by &, in HashMap order, with only the values UTF-8
     * form-encoded: {q="a b"} gives q=a+b. An empty map gives an empty string.
     */
    private String encodeParams() throws UnsupportedEncodingException {
        String params = "";
        Set<Map.Entry<String, String>> sets = request.getParams().entrySet();
        for (Map.Entry<String, String> entry : sets) {
            if (!"".equals(params))
                params += "&";
            params += entry.getKey() + "=" + URLEncoder.encode(entry.getValue(), "utf-8");

            // The debug mode
            if (Alps.getInstance().isEnabled()) {
                Alps.getInstance().notifyListener(5, 1, "参数: " + entry.getKey() + " " + entry.getValue());
            }
        }
        if (AlpsLog.debug) AlpsLog.log("yl", RequestTask.class.getSimpleName() + "-------------post params " + params);
        return params;
    }

    @Override
    public void run() {
        // The interceptor runs before buildParams, so values it sets for brand, mac, packagename
        // or the other built-in keys are overwritten whenever DefinedParams is present.
        RequestParamsInterceptor interceptor = Alps.getInstance().getInterceptor();
        if (interceptor != null) {
            interceptor.intercept(request);
        }
        HttpURLConnection connection = null;
        BufferedReader reader = null;
        DataOutputStream out = null;
        try {
            buildParams(request.getDefinedParams());
            // buildUrl must follow buildParams so that the get query includes the added
            // parameters.
            String path = buildUrl();
            connection = (HttpURLConnection) new URL(path)
                    .openConnection();
            // setRequestMethod and setDoOutput must happen before connect, which fixes them.
            configureMethod(connection);

            connection.setUseCaches(false);
            connection.setRequestProperty("Content-Type",
                    "application/x-www-form-urlencoded");
            connection.setRequestProperty("Connection", "Keep-Alive");
            connection.setRequestProperty("Charset", "UTF-8");
            // A 3xx answer is not followed; its body is read as the result.
            connection.setInstanceFollowRedirects(false);
            connection.setReadTimeout(request.getReadTimeout());
            connection.setConnectTimeout(request.getConnectTimeout());
            connection.connect();

            // Encoded for every method, but only a non-empty post sends it.
            String params = encodeParams();

            if(!TextUtils.isEmpty(params) && request.getMethod().equals(HttpRequest2.METHOD_POST)){
                out = new DataOutputStream(connection.getOutputStream());
                out.writeBytes(params);
                out.flush();
                out.close();
            }
            // For a status of 400 or above getInputStream throws, so the request ends in
            // onFailure.
            reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));

            StringBuilder builder = new StringBuilder();
            String temp;
            // readLine drops line breaks, so a body "a\nb" is returned as "ab".
            while ((temp = reader.readLine()) != null) {
                builder.append(temp);
            }
            reader.close();

            connection.disconnect();

            if (this.callback != null) {
                callback.onSuccess(builder.toString());
            }
        } catch (Exception e) {
            // This also catches exceptions thrown by onSuccess, so one request can reach both
            // callbacks.
            if (callback != null) {
                try {
                    callback.onFailure(e);
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }
        } finally {
            // Repeats the cleanup for the paths where an exception skipped it; any error here is
            // only printed.
            try {
                if (out != null) {
                    out.close();
                }
                if (reader != null) {
                    reader.close();
                }
                if (connection != null)
                    connection.disconnect();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void configureMethod(HttpURLConnection connection) throws ProtocolException {
        String method = this.request.getMethod();
        switch (method) {
            case HttpRequest2.METHOD_GET:
                connection.setRequestMethod("GET");
                break;
            case HttpRequest2.METHOD_HEAD:
                connection.setRequestMethod("HEAD");
                break;
            case HttpRequest2.METHOD_POST:
                connection.setRequestMethod("POST");
                // Output must be enabled for getOutputStream in run to work.
                connection.setDoOutput(true);
                break;
        }
    }

    private String buildQueryUrl() {
        String queryUrl = request.getUrl() + "?";
        Set<Map.Entry<String, String>> sets = request.getParams()
                .entrySet();
        for (Map.Entry<String, String> entry : sets) {
            // String.valueOf turns a null value into the text null.
            String value = String.valueOf(entry.getValue());
            try {
                value = URLEncoder.encode(value, "utf-8");
            } catch (UnsupportedEncodingException e) {
                // UTF-8 is always supported.
            }
            queryUrl +=
                    entry.getKey() + "=" + value + "&";
        }

        // Values are UTF-8 form-encoded. For example, base with {a=1, b=2} gives base?a=1&b=2, in HashMap
        // order. With no params the URL ends in "?".
        return queryUrl.endsWith("&") ? queryUrl.substring(0, queryUrl.length() - 1) : queryUrl;
    }
    /**
     * Only get carries parameters in the URL; head, post and any other tag use the bare URL.
     */
    private String buildUrl() {
        String url = this.request.getUrl();
        String method = this.request.getMethod();
        switch (method) {
            case HttpRequest2.METHOD_GET:
                return buildQueryUrl();
            case HttpRequest2.METHOD_HEAD:
                return url;
            case HttpRequest2.METHOD_POST:
                return url;
        }

        return url;
    }
}
