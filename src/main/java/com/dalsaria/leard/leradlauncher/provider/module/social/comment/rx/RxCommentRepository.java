/*
 * Exposes the Cyan client's callbacks as cold Observables, so each subscription starts its own
 * request. TopicLoadCallback or CommentsCallback then forwards the single result or error to that
 * subscriber.
 */
package com.dalsaria.leard.leradlauncher.provider.module.social.comment.rx;

import com.dalsaria.leard.leradlauncher.provider.module.social.comment.CyanCommentClient;
import com.sohu.cyan.android.sdk.entity.Comment;
import com.sohu.cyan.android.sdk.http.response.TopicLoadResp;

import io.reactivex.Observable;

import java.util.List;

public class RxCommentRepository extends CyanCommentClient implements RxCommentApi  {

    private final int pageSize;

    public RxCommentRepository() {
        // Every comments page is requested with 30 entries; only the page number varies per call.
        pageSize = 30;
    }

    @Override
    public Observable<TopicLoadResp> observeTopic(String sourceId, String sourceUrl)  {
        return Observable.create(emitter -> {
            if (emitter.isDisposed()) {
                return;
            }

            // The request starts on subscribe; if the SDK was never initialized the Observable
            // ends with an error.
            super.loadTopic(sourceId, sourceUrl, new TopicLoadCallback(this, emitter));
        });
    }

    @Override
    public Observable<List<Comment>> observeComments(long topicId, int pageNo) {
        // Unlike observeTopic, there is no disposed check before the request, so the request
        // starts even for a subscriber that has already disposed. The callback then drops its
        // result.
        return Observable.create(emitter -> super.fetchTopicComments(topicId, pageSize, pageNo,
                new CommentsCallback(this, emitter)));
    }
}
