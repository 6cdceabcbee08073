/*
 * Wraps the Cyan comment SDK: init registers the app and keeps the SDK instance, and both request
 * methods forward to it with fixed extra arguments. When init failed or was never called, each
 * request fails at once through the listener's onRequestFailed with a CyanException of code -1.
 * That failure arrives on the calling thread, and no network call is made.
 */
package com.dalsaria.leard.leradlauncher.provider.module.social.comment;

import android.content.Context;
import android.util.Log;

import com.sohu.cyan.android.sdk.api.Config;
import com.sohu.cyan.android.sdk.api.CyanSdk;
import com.sohu.cyan.android.sdk.exception.CyanException;
import com.sohu.cyan.android.sdk.http.CyanRequestListener;
import com.sohu.cyan.android.sdk.http.response.TopicCommentsResp;
import com.sohu.cyan.android.sdk.http.response.TopicLoadResp;

public class CyanCommentClient implements CyanCommentApi {

    private static final String appId = "YOUR_CYAN_APP_ID";
    private static final String appSecret = "YOUR_CYAN_APP_SECRET";
    private static final String placeholder = "";
    /**
     * Null until init succeeds; both request methods check it before every call.
     */
    private CyanSdk cyanSdk;

    @Override
    public void init(Context context) {
        // Any failure in register or getInstance is logged, leaving cyanSdk null.
        try {
            Config config = new Config();
            CyanSdk.register(appId, appSecret, placeholder, config);
            cyanSdk = CyanSdk.getInstance(context);
        } catch (Exception e) {
            Log.e("CyanCommentClient", "CyanSdk init failed", e);
        }
    }

    @Override
    public void fetchTopicComments(long topicId, int pageSize, int pageNo,
                                   CyanRequestListener<TopicCommentsResp> cyanRequestListener) {
        // Without an initialized SDK no request is made and the listener is told it failed.
        if (cyanSdk == null) {
            cyanRequestListener.onRequestFailed(new CyanException(-1, "CyanSdk not initialized"));
            return;
        }
        // Only topicId, page size and page number vary here; the remaining arguments are passed as
        // fixed null and zero values.
        cyanSdk.getTopicComments(topicId, pageSize, pageNo, null, 0, 0,
                cyanRequestListener
        );
    }

    @Override
    public void loadTopic(String sourceId, String sourceUrl, CyanRequestListener<TopicLoadResp> cyanRequestListener) {
        // Same rule as fetchTopicComments: no SDK, no request, a failure.
        if (cyanSdk == null) {
            cyanRequestListener.onRequestFailed(new CyanException(-1, "CyanSdk not initialized"));
            return;
        }
        // Only sourceId and sourceUrl come from the caller; every other argument, including 30, is
        // fixed here.
        cyanSdk.loadTopic(sourceId, sourceUrl, null, null, 30, 0, null, 0, 0, cyanRequestListener);
    }

}
