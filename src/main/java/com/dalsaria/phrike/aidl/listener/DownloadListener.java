/*
 * Callbacks that report an entry's lifecycle: start, trace messages, progress updates, I/O errors,
 * lack of storage space, other exceptions, general errors, completion and deletion. Each callback
 * receives the affected entry.
 */
package com.dalsaria.phrike.aidl.listener;

import com.dalsaria.phrike.aidl.entity.DownloadEntityParent;

public interface DownloadListener {

    void onPhrikeStart(DownloadEntityParent entity);

    void onPhrikeTrace(DownloadEntityParent entity, String message);


    void onPhrikeUpdate(DownloadEntityParent entity);

    void onPhrikeIOException(DownloadEntityParent entity, String message);

    void onPhrikeNoSpace(DownloadEntityParent entity);

    void onPhrikeException(DownloadEntityParent entity, String message);

    void onPhrikeComplete(DownloadEntityParent entity);

    void onPhrikeError(DownloadEntityParent entity);

    void onDelete(DownloadEntityParent entity);
}
