package com.dalsaria.leard.leradlauncher.provider.module.social.comment;

import android.content.Context;

import com.sohu.cyan.android.sdk.http.CyanRequestListener;
import com.sohu.cyan.android.sdk.http.response.TopicCommentsResp;
import com.sohu.cyan.android.sdk.http.response.TopicLoadResp;

/**
 * Contract over the Cyan comment SDK; results arrive through the listener, not as return values.
 */
public interface CyanCommentApi {

    /**
     * Must run first; until it succeeds the other calls make no request and report a failure.
     */
    void init(Context context);

    void loadTopic(String sourceId, String sourceUrl, CyanRequestListener<TopicLoadResp> cyanRequestListener);

    void fetchTopicComments(long topicId, int pageSize, int pageNo, CyanRequestListener<TopicCommentsResp> cyanRequestListener);

}
