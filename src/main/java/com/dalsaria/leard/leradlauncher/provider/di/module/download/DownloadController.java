/*
 * Defines the operations a download backend offers for tasks of a type extending
 * DownloadEntityParent. These cover starting, pausing, resuming and cancelling single tasks, batch
 * start, pause and release, and lookup by id. Every operation can fail with DownloadException.
 */
package com.dalsaria.leard.leradlauncher.provider.di.module.download;

import com.dalsaria.leard.leradlauncher.provider.bll.inject.phrike.exception.DownloadException;
import com.dalsaria.phrike.aidl.entity.DownloadEntityParent;

import java.util.List;

public interface DownloadController<T extends DownloadEntityParent> {
    void startAll() throws DownloadException;

    void pause(T task) throws DownloadException;

    /**
     * isUpdate only tells an implementation whether this start counts as an update rather than a
     * first download.
     */
    void download(T task, boolean isUpdate) throws DownloadException;

    void removeById(String id) throws DownloadException;

    void downloadAll(List<T> tasks) throws DownloadException;

    /**
     * May return null when no task has this id.
     */
    T findTask(String taskId) throws DownloadException;

    void pauseAll() throws DownloadException;
    
    void resume(T task) throws DownloadException;

    List<T> getAll() throws DownloadException;

    void releaseAll() throws DownloadException;
    
    void cancel(T task) throws DownloadException;
}
