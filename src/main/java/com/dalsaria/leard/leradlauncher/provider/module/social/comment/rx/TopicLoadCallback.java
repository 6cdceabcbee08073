/*
 * Adapts the Cyan topic-load listener to an RxJava emitter. Success emits one response and then
 * completes, failure emits an error, and nothing is emitted once the subscriber has disposed.
 */
package com.dalsaria.leard.leradlauncher.provider.module.social.comment.rx;

import com.sohu.cyan.android.sdk.exception.CyanException;
import com.sohu.cyan.android.sdk.http.CyanRequestListener;
import com.sohu.cyan.android.sdk.http.response.TopicLoadResp;

import io.reactivex.ObservableEmitter;

class TopicLoadCallback implements CyanRequestListener<TopicLoadResp> {

    final RxCommentRepository outer;
    final ObservableEmitter    emitter;

    TopicLoadCallback(RxCommentRepository outer, ObservableEmitter emitter) {
        this.outer = outer;
        this.emitter = emitter;
    }

    @Override
    public void onRequestSucceeded(TopicLoadResp resp) {
        if (emitter.isDisposed()) {
            return;
        }

        // A null response is replaced by an empty TopicLoadResp, so subscribers never receive null
        // and always get one item.
        emitter.onNext(resp == null ? new TopicLoadResp() : resp);
        emitter.onComplete();
    }

    @Override
    public void onRequestFailed(CyanException e) {
        if (emitter.isDisposed()) {
            return;
        }

        emitter.onError(e);
    }
}
