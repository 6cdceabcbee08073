// Stand-in for the Cyan comment SDK's CyanSdk (not served): the comment calls as form requests to the comment host
// (http://changyan.example/api/2/..., reached through the JVM's HTTP proxy setting like every back-end host).
package com.sohu.cyan.android.sdk.api;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.sohu.cyan.android.sdk.entity.AccessToken;
import com.sohu.cyan.android.sdk.http.CyanRequest;
import com.sohu.cyan.android.sdk.http.CyanRequestListener;
import com.sohu.cyan.android.sdk.http.HttpExcuter;
import com.sohu.cyan.android.sdk.http.response.CommentActionResp;
import com.sohu.cyan.android.sdk.http.response.TopicCommentsResp;
import com.sohu.cyan.android.sdk.http.response.TopicLoadResp;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class CyanSdk {
    static final String API = "http://changyan.example/api/2/";

    public static String APP_ID;
    public static String APP_KEY;
    public static String REDIRECT_URL;
    public static Config config = new Config();

    /** Toolbar back arrow, up-vote before and after, avatar placeholder: plain solid images. */
    public static Bitmap ico05 = solid(Color.GRAY);
    public static Bitmap ico20 = solid(Color.LTGRAY);
    public static Bitmap ico21 = solid(0xff5788aa);
    public static Drawable ico22 = new ColorDrawable(Color.LTGRAY);

    private static CyanSdk instance;

    private final SharedPreferences preferences;
    private AccessToken accessToken;

    public enum CommentActionType {
        DING
    }

    private CyanSdk(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences("cyan_sdk", Context.MODE_PRIVATE);
    }

    public static void register(String appId, String appKey, String redirectUrl, Config conf) {
        APP_ID = appId;
        APP_KEY = appKey;
        REDIRECT_URL = redirectUrl;
        config = conf;
    }

    /** The one SDK instance. */
    public static synchronized CyanSdk getInstance(Context context) {
        if (instance == null) {
            instance = new CyanSdk(context);
        }
        return instance;
    }

    public void setAccessToken(AccessToken accessToken) {
        this.accessToken = accessToken;
    }

    /** A random id kept for this installation. */
    public String getUUID() {
        String uuid = preferences.getString("uuid", null);
        if (uuid == null) {
            uuid = UUID.randomUUID().toString();
            preferences.edit().putString("uuid", uuid).apply();
        }
        return uuid;
    }

    public void loadTopic(String topicSourceId, String topicUrl, String topicTitle, String topicCategoryId,
                          int pageSize, int hotSize, String orderBy, int depth, int subSize,
                          CyanRequestListener<TopicLoadResp> listener) {
        Map<String, String> params = params();
        params.put("topic_source_id", topicSourceId);
        params.put("topic_url", topicUrl);
        params.put("topic_title", topicTitle);
        params.put("topic_category_id", topicCategoryId);
        params.put("page_size", String.valueOf(pageSize));
        params.put("hot_size", String.valueOf(hotSize));
        params.put("order_by", orderBy);
        params.put("depth", String.valueOf(depth));
        params.put("sub_size", String.valueOf(subSize));
        new HttpExcuter<>(new CyanRequest<TopicLoadResp>(API + "topic/load", params, CyanRequest.RequestType.GET) {
        }, listener).execute();
    }

    public void getTopicComments(long topicId, int pageSize, int pageNo, String orderBy, int depth, int subSize,
                                 CyanRequestListener<TopicCommentsResp> listener) {
        Map<String, String> params = params();
        params.put("topic_id", String.valueOf(topicId));
        params.put("page_size", String.valueOf(pageSize));
        params.put("page_no", String.valueOf(pageNo));
        params.put("order_by", orderBy);
        params.put("depth", String.valueOf(depth));
        params.put("sub_size", String.valueOf(subSize));
        new HttpExcuter<>(new CyanRequest<TopicCommentsResp>(API + "topic/comments", params, CyanRequest.RequestType.GET) {
        }, listener).execute();
    }

    public void commentAction(long topicId, long commentId, CommentActionType type,
                              CyanRequestListener<CommentActionResp> listener) {
        Map<String, String> params = params();
        params.put("topic_id", String.valueOf(topicId));
        params.put("comment_id", String.valueOf(commentId));
        params.put("action_type", type.name().toLowerCase());
        new HttpExcuter<>(new CyanRequest<CommentActionResp>(API + "comment/action", params, CyanRequest.RequestType.POST) {
        }, listener).execute();
    }

    private Map<String, String> params() {
        Map<String, String> params = new HashMap<>();
        params.put("client_id", APP_ID);
        if (accessToken != null) {
            params.put("access_token", accessToken.access_token);
        }
        return params;
    }

    private static Bitmap solid(int color) {
        Bitmap bitmap = Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return bitmap;
    }
}
