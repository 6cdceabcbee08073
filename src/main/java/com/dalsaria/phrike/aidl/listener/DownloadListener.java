package com.dalsaria.phrike.aidl.listener;

import com.dalsaria.phrike.aidl.entity.DownloadEntityParent;

/**
 * Callbacks that receive a download entry; the WithMessage variants also pass a text message.
 */
public interface DownloadListener {

    void onStart(DownloadEntityParent entity);

    void onStartWithMessage(DownloadEntityParent entity, String message);


    void onPause(DownloadEntityParent entity);

    void onPauseWithMessage(DownloadEntityParent entity, String message);

    void onCancel(DownloadEntityParent entity);

    void onCancelWithMessage(DownloadEntityParent entity, String message);

    void onComplete(DownloadEntityParent entity);

    void onError(DownloadEntityParent entity);

    void onDelete(DownloadEntityParent entity);
}
