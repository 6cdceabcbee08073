/*
 * Builds OkHttp clients that offer HTTP/1.1 and HTTP/2 and use one-minute connect, read and write
 * timeouts. One client is built when the class loads and shared through get(), and create() builds
 * a new client on each call. createOkHttpClientBuilder() returns the configured builder so callers
 * can add settings before building.
 */
package com.allalor.dal.request.core;

import android.util.Log;

import com.allalor.dal.request.ssl.XHttpSSLBuilder;
import com.allalor.dal.request.ssl.XUnsafeHttpSSLBuilder;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Protocol;

public final class XHttpClient {
    private static final String TAG = XHttpClient.class.getSimpleName();

    private static XHttpSSLBuilder xHttpSSLBuilder = new XUnsafeHttpSSLBuilder();

    /**
     * Static fields initialize in textual order, so TAG is already set if this build logs during
     * class loading.
     */
    private static OkHttpClient okHttpClient = getOkHttpClient();


    private XHttpClient() {

    }

    public static OkHttpClient create() {
        return getOkHttpClient();
    }

    public static OkHttpClient.Builder createOkHttpClientBuilder() {
        OkHttpClient.Builder builder = new OkHttpClient().newBuilder();
        // If a setter throws, the settings after it are skipped and the builder keeps OkHttp
        // defaults for them.
        try {
            builder.protocols(Arrays.asList(Protocol.HTTP_1_1, Protocol.HTTP_2));
            builder.connectTimeout(1, TimeUnit.MINUTES);
            builder.readTimeout(1, TimeUnit.MINUTES);
            builder.writeTimeout(1, TimeUnit.MINUTES);
        } catch (Exception e) {
            Log.e(TAG, "", e);
        }
        return builder;
    }


    /**
     * Returns the same instance on every call, so all callers share its connection pool.
     */
    public static OkHttpClient get() {
        return okHttpClient;
    }

    /**
     * Applies the same settings as createOkHttpClientBuilder, so a change to one should also be
     * made in the other to keep both kinds of client alike.
     */
    private static OkHttpClient getOkHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient().newBuilder();
        try {
            builder.protocols(Arrays.asList(Protocol.HTTP_1_1, Protocol.HTTP_2));
            builder.connectTimeout(1, TimeUnit.MINUTES);
            builder.readTimeout(1, TimeUnit.MINUTES);
            builder.writeTimeout(1, TimeUnit.MINUTES);
        } catch (Exception e) {
            Log.e(TAG, "", e);
        }
        return builder
                .build();
    }
}
