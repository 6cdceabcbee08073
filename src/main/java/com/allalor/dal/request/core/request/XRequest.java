package com.allalor.dal.request.core.request;

import android.util.Log;

import com.allalor.dal.request.XHttpManager;
import com.allalor.dal.request.core.XHttpClient;
import com.allalor.dal.request.core.converter.ResponseConverter;
import com.allalor.dal.request.core.interceptor.IOriginResponseInterceptor;
import com.allalor.dal.request.core.interceptor.IRequestInterceptor;
import com.allalor.dal.request.core.interceptor.IResponseInterceptor;
import com.allalor.dal.request.core.interceptor.IResponseRetryInterceptor;
import com.allalor.dal.request.gson.DalGsonHelper;
import com.allalor.dal.request.gson.DefaultGsonResponseConverter;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.zip.GZIPInputStream;

import io.reactivex.Observable;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

/**
 * One HTTP call. observable(type) is cold: every subscription sends the request on the
 * subscribing thread, through the interceptors of XHttpManager, and emits the converted body once.
 * Parameters go into the query of a GET and into a form body of a POST.
 */
public class XRequest {
    public static final String METHOD_GET = "Get";
    public static final String METHOD_POST = "Post";
    private static final String TAG = "XRequest";

    private String url;
    private String method = METHOD_GET;
    private final Map<String, String> headers = new LinkedHashMap<>();
    private final TreeMap<String, String> parameters = new TreeMap<>();
    private TreeMap<String, String> submitParameters;
    private boolean skipEncrypt;
    private boolean skipPublicParams;
    private int minRequestTime;
    private Integer retryCount = 1;
    private ResponseConverter<?> responseConverter;

    protected XRequest(String url) {
        this.url = url;
    }

    public static XRequest create(String url) {
        return new XRequest(url);
    }

    public XRequest get() {
        method = METHOD_GET;
        return this;
    }

    public XRequest post() {
        method = METHOD_POST;
        return this;
    }

    public String getMethod() {
        return method;
    }

    public String getUrl() {
        return url;
    }

    public XRequest setUrl(String url) {
        this.url = url;
        return this;
    }

    public XRequest addHeader(String name, String value) {
        headers.put(name, value);
        return this;
    }

    /**
     * A null value is left out; any other value is sent as its String.valueOf.
     */
    public XRequest addParameter(String key, Object value) {
        if (value != null) {
            parameters.put(key, String.valueOf(value));
        }
        return this;
    }

    public TreeMap<String, String> getParameters() {
        return parameters;
    }

    /**
     * Once set, these are sent instead of getParameters().
     */
    public XRequest setSubmitParameters(TreeMap<String, String> submitParameters) {
        this.submitParameters = submitParameters;
        return this;
    }

    public boolean isSkipEncrypt() {
        return skipEncrypt;
    }

    public XRequest setSkipEncrypt(boolean skipEncrypt) {
        this.skipEncrypt = skipEncrypt;
        return this;
    }

    public boolean isSkipPublicParams() {
        return skipPublicParams;
    }

    public XRequest setSkipPublicParams(boolean skipPublicParams) {
        this.skipPublicParams = skipPublicParams;
        return this;
    }

    /**
     * A successful call that took less than this many milliseconds waits out the rest before
     * emitting.
     */
    public XRequest setMinRequestTime(int minRequestTime) {
        this.minRequestTime = minRequestTime;
        return this;
    }

    public Integer getRetryCount() {
        return retryCount;
    }

    /**
     * Used instead of XHttpManager's converter for this request.
     */
    public XRequest setResponseConverter(ResponseConverter<?> responseConverter) {
        this.responseConverter = responseConverter;
        return this;
    }

    public <T> Observable<T> observable(final Class<T> type) {
        return Observable.fromCallable(() -> type.cast(execute(type)));
    }

    /**
     * Sends until an attempt succeeds or the retry interceptor (if any) declines another attempt;
     * the last failure is thrown.
     */
    private Object execute(Type type) throws Exception {
        long start = System.currentTimeMillis();
        XHttpManager manager = XHttpManager.getInstance();
        int failed = 0;
        while (true) {
            try {
                Object result = attempt(manager, type);
                long rest = minRequestTime - (System.currentTimeMillis() - start);
                if (rest > 0) {
                    try {
                        Thread.sleep(rest);
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                    }
                }
                return result;
            } catch (Throwable t) {
                failed++;
                IResponseRetryInterceptor retry = manager.getResponseRetryInterceptor();
                if (retry == null || !retry.onResponseRetryIntercept(this, failed, t)) {
                    if (t instanceof Exception) {
                        throw (Exception) t;
                    }
                    if (t instanceof Error) {
                        throw (Error) t;
                    }
                    throw new Exception(t);
                }
            }
        }
    }

    private Object attempt(XHttpManager manager, Type type) throws Throwable {
        for (IRequestInterceptor interceptor : manager.getRequestHeadInterceptors()) {
            interceptor.onRequestIntercept(this);
        }
        for (IRequestInterceptor interceptor : manager.getRequestParamsInterceptors()) {
            interceptor.onRequestIntercept(this);
        }
        IRequestInterceptor submit = manager.getRequestSubmitParamsInterceptor();
        if (submit != null) {
            submit.onRequestIntercept(this);
        }
        byte[] body = send(manager.isDebug());
        IOriginResponseInterceptor origin = manager.getOriginResponseInterceptor();
        if (origin != null) {
            body = origin.onOriginResponseIntercept(this, body);
        }
        ResponseConverter<?> converter = responseConverter != null ? responseConverter : manager.getResponseConverter();
        if (converter == null) {
            converter = DefaultGsonResponseConverter.create(DalGsonHelper.getOriginalGson());
        }
        Object result = converter.convert(this, body, type);
        for (IResponseInterceptor interceptor : manager.getResponseInterceptors()) {
            interceptor.onResponseIntercept(this, result);
        }
        return result;
    }

    private byte[] send(boolean debug) throws IOException {
        Map<String, String> params = submitParameters != null ? submitParameters : parameters;
        HttpUrl httpUrl = HttpUrl.get(url);
        Request.Builder builder = new Request.Builder();
        for (Map.Entry<String, String> header : headers.entrySet()) {
            builder.header(header.getKey(), header.getValue());
        }
        if (METHOD_POST.equals(method)) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> param : params.entrySet()) {
                form.add(param.getKey(), param.getValue());
            }
            builder.url(httpUrl).post(form.build());
        } else {
            HttpUrl.Builder query = httpUrl.newBuilder();
            for (Map.Entry<String, String> param : params.entrySet()) {
                query.addQueryParameter(param.getKey(), param.getValue());
            }
            builder.url(query.build()).get();
        }
        Request request = builder.build();
        if (debug) {
            Log.d(TAG, method + " " + request.url());
        }
        try (Response response = XHttpClient.get().newCall(request).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code() + " " + request.url());
            }
            byte[] bytes = response.body() != null ? response.body().bytes() : new byte[0];
            // A gzip header added by an interceptor turns off OkHttp's own unzipping.
            if ("gzip".equalsIgnoreCase(response.header("Content-Encoding"))) {
                bytes = gunzip(bytes);
            }
            return bytes;
        }
    }

    private static byte[] gunzip(byte[] bytes) throws IOException {
        try (InputStream in = new GZIPInputStream(new ByteArrayInputStream(bytes))) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }
}
