// Stand-in for the Cyan comment SDK's CyanRequest (not served): one form request whose JSON answer becomes T
// (subclass as new CyanRequest<T>(..) {} so T can be read).
package com.sohu.cyan.android.sdk.http;

import android.net.Uri;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.sohu.cyan.android.sdk.exception.CyanException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public abstract class CyanRequest<T> {
    public enum RequestType {
        GET, POST
    }

    private final String url;
    private final Map<String, String> params;
    private final RequestType type;

    public CyanRequest(String url, Map<String, String> params, RequestType type) {
        this.url = url;
        this.params = params;
        this.type = type;
    }

    /** Sends the request and reads the answer; any failure becomes a CyanException. */
    public T send() throws CyanException {
        Uri.Builder form = new Uri.Builder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            if (param.getValue() != null) {
                form.appendQueryParameter(param.getKey(), param.getValue());
            }
        }
        String query = form.build().getEncodedQuery();
        query = query == null ? "" : query;
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(type == RequestType.GET && !query.isEmpty()
                    ? url + "?" + query : url).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            if (type == RequestType.POST) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(query.getBytes(StandardCharsets.UTF_8));
                }
            }
            int code = connection.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                throw new CyanException(code, "HTTP " + code);
            }
            String body;
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    bytes.write(buffer, 0, n);
                }
                body = new String(bytes.toByteArray(), StandardCharsets.UTF_8);
            }
            Type resultType = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
            return new Gson().fromJson(body, resultType);
        } catch (IOException | JsonParseException e) {
            throw new CyanException(-1, String.valueOf(e.getMessage()));
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
