/*
 * Adapts a Cyan comment-page listener to an RxJava emitter. A successful response becomes one
 * onNext with the response's comments followed by onComplete, and a failure becomes onError. Both
 * callbacks drop the result if the subscriber has already disposed.
 */
package com.dalsaria.leard.leradlauncher.provider.module.social.comment.rx;

import com.sohu.cyan.android.sdk.exception.CyanException;
import com.sohu.cyan.android.sdk.http.CyanRequestListener;
import com.sohu.cyan.android.sdk.http.response.TopicCommentsResp;

import io.reactivex.ObservableEmitter;

import java.util.ArrayList;

class CommentsCallback implements CyanRequestListener<TopicCommentsResp> {

    final RxCommentRepository outer;
    final ObservableEmitter    emitter;

    CommentsCallback(RxCommentRepository outer, ObservableEmitter
            emitter) {
        this.outer = outer;
        this.emitter = emitter;
    }

    @Override
    public void onRequestSucceeded(TopicCommentsResp resp) {
        if (emitter.isDisposed()) {
            return;
        }

        // A null response is turned into an empty list, so subscribers still get exactly one item
        // before completion.
        if (resp == null) {
            emitter.onNext(new ArrayList<>());
            emitter.onComplete();
            return;
        }

        emitter.onNext(resp.comments);
        emitter.onComplete();
    }

    @Override
    public void onRequestFailed(CyanException exception) {
        if (emitter.isDisposed()) {
            return;
        }

        emitter.onError(exception);
    }
}
