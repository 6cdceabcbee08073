/*
 * Mutable, chainable description of one HTTP request: URL, a method tag (get by default),
 * 10-second timeouts, optional DefinedParams and two string maps. execute submits it as a
 * RequestTask, which reads the fields and adds entries to params on another thread, so the object
 * should not be changed or reused once executed.
 */
package com.dalsaria.alps.http;

import com.dalsaria.alps.Alps;
import com.dalsaria.alps.tools.database.entity.DefinedParams;

import java.util.HashMap;

public class HttpRequest2 {

    /**
     * Lowercase tags that RequestTask maps to HTTP verbs; only the use methods set them.
     */
    static final String METHOD_GET = "get";
    static final String METHOD_POST = "post";
    static final String METHOD_HEAD = "head";

    private String url;
    private String method = METHOD_GET;

    /**
     * Milliseconds, passed straight to HttpURLConnection.
     */
    private int connectTimeout = 10 * 1000;
    private int readTimeout = 10 * 1000;

    private DefinedParams definedParams;
    /**
     * Serialized by MapEncoder into the single ext parameter.
     */
    private HashMap<String, String> extraParams = new HashMap<>();

    /**
     * Sent in the query string for get, as the body for post, and not at all for head.
     */
    private HashMap<String, String> params = new HashMap<>();

    public HttpRequest2 useGet() {
        this.method = METHOD_GET;
        return this;
    }

    public int getConnectTimeout() {
        return connectTimeout;
    }

    public DefinedParams getDefinedParams() {
        return definedParams;
    }

    public HashMap<String, String> getExtraParams() {
        return extraParams;
    }

    public String getMethod() {
        return method;
    }

    public HashMap<String, String> getParams() {
        return params;
    }

    public int getReadTimeout() {
        return readTimeout;
    }

    public String getUrl() {
        return url;
    }

    public HttpRequest2 useHead() {
        this.method = METHOD_HEAD;
        return this;
    }

    public HttpRequest2 usePost() {
        this.method = METHOD_POST;
        return this;
    }

    public HttpRequest2 addParam(String key, String value) {
        params.put(key, value);
        return this;
    }

    public void setConnectTimeout(int connectTimeout) {
        this.connectTimeout = connectTimeout;
    }

    public void setDefinedParams(DefinedParams definedParams) {
        this.definedParams = definedParams;
    }

    public void setExtraParams(HashMap<String, String> extraParams) {
        this.extraParams = extraParams;
    }

    public void setReadTimeout(int readTimeout) {
        this.readTimeout = readTimeout;
    }

    public HttpRequest2 setUrl(String url) {
        this.url = url;
        return this;
    }

    public void execute(final Callback2 callback) {
        // Returns at once; the callback runs on the executor thread.
        Alps.getInstance().getScheduledExecutor().execute(new RequestTask(this, callback));
    }


}
