/*
 * Declares feedback sending and network diagnosis, each reporting its outcome through a listener
 * with a failure callback and a three-string success callback.
 */
package com.norlelor.sdk.player;

public interface FeedBackManager {
    void cancelNetDiagnose();

    void sendFeedback(OnFeedbackFinishedListener onFeedbackFinishedListener);

    void startNetDiagnose(IMedia media, OnFeedbackFinishedListener onFeedbackFinishedListener);

    public interface OnFeedbackFinishedListener {
        void onFailed(ISdkError error);

        void onSuccess(String info, String detail, String extra);
    }
}
