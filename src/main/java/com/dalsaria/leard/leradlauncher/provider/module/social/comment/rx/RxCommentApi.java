/*
 * Adds RxJava views over the comment API, where each Observable emits one result for a topic or
 * one page of comments.
 */
package com.dalsaria.leard.leradlauncher.provider.module.social.comment.rx;

import com.dalsaria.leard.leradlauncher.provider.module.social.comment.CyanCommentApi;
import com.sohu.cyan.android.sdk.entity.Comment;
import com.sohu.cyan.android.sdk.http.response.TopicLoadResp;

import io.reactivex.Observable;

import java.util.List;

public interface RxCommentApi extends CyanCommentApi {
    /**
     * Page size is not a parameter here; RxCommentRepository fixes it.
     */
    Observable<List<Comment>> observeComments(long topicId, int pageNo);

    Observable<TopicLoadResp> observeTopic(String sourceId, String sourceUrl);
}
