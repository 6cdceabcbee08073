/*
 * Wraps one download entity for the service. start prepares the entity and hands a DownloadThread
 * to the shared executor. As that thread's callback, the task turns completion, cancellation,
 * pause and progress into Handler messages that carry the entity and, in a Bundle, its entity
 * class. The entity object itself is passed to the thread, so the mark methods change flags on the
 * same object the thread holds. Progress is rate-limited and saved to EntityStore on each accepted
 * update.
 */
package com.dalsaria.phrike.core;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.dalsaria.phrike.aidl.entity.DownloadEntityParent;
import com.dalsaria.phrike.aidl.entity.DownloadStatus;
import com.dalsaria.phrike.aidl.listener.DownloadListener;
import com.dalsaria.phrike.config.DownloadConfig;
import com.dalsaria.phrike.database.EntityStore;

import java.io.File;
import java.util.concurrent.ExecutorService;

class DownloadTask implements DownloadThread.DownloadCallback {

    private Handler handler;

    private ExecutorService executor;

    private DownloadEntityParent entity;

    private File file;

    private Context context;

    /**
     * ------下载回调------
     */
    private DownloadListener callback;

    private final Class<? extends DownloadEntityParent> entityClass;

    public DownloadTask(Class<? extends DownloadEntityParent> entityClass,
                        DownloadEntityParent task, Handler handler, ExecutorService executor,
                        Context context, DownloadListener callback) {
        this.entityClass = entityClass;
        this.entity = task;
        this.handler = handler;
        this.executor = executor;
        // The target file is resolved once, from the entity id and URL, and reused for the thread
        // built in submitTask.
        this.file = DownloadConfig.getInstance()
                .resolveDownloadFile(entityClass, task.getId(), task.getDownloadUrl());
        this.context = context;
        this.callback = callback;
    }

    /**
     * Each message carries the entity in obj and the class under the same key the manager uses for
     * its Intents, so the handler can tell entity types apart.
     */
    private void notifyHandler(DownloadEntityParent task, int msgWhat) {

        Message message = handler.obtainMessage();
        message.what = msgWhat;
        message.obj = task;

        Bundle bundle = new Bundle();
        bundle.putSerializable("key_download_class", entityClass);
        message.setData(bundle);

        handler.sendMessage(message);
    }

    /**
     * @brief 控制当前下载文件及信息
     */
    private void resetEntity() {
        entity.setCurrentLength(0L);
        entity.setPaused(false);
        entity.setCanceled(false);
        entity.setFilePath("");
        File file = DownloadConfig.getInstance().getOrCreateFile(entityClass, entity.getId());
        if (file != null && file.exists()) {
            file.delete();
        }
    }

    /**
     * Exceptions from submitting, such as the executor rejecting the job, are printed and
     * swallowed, so start returns normally even if no thread runs.
     */
    private void startTask() {
        entity.setPaused(false);
        try {
            submitTask();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void submitTask() {
        DownloadThread downloadThread = new DownloadThread(entityClass, context, entity, file, this, callback);
        executor.execute(downloadThread);
    }

    @Override
    public synchronized void onCompleted() {
        notifyHandler(entity, 4);
    }

    @Override
    public void onCancelled() {
        notifyHandler(entity, 1);
    }

    public void markActive() {
        entity.setCanceled(true);
    }

    public DownloadEntityParent getEntity() {
        return entity;
    }

    public void markPaused() {
        entity.setPaused(true);
    }

    public void start() {
        // A record the store already marks completed is treated as a fresh start: the entity is
        // wiped, its file deleted, its row removed, and it is then persisted again through
        // ObserverHub. Otherwise it is saved as connecting and announced with code 5. Both paths
        // end in startTask.
        if (EntityStore.getInstance().getStatus(entityClass, entity.getId()) == DownloadStatus.completed) {
            resetEntity();
            EntityStore.getInstance().delete(entityClass, entity);
            ObserverHub.getInstance().persistEntity(entityClass, entity);
        } else {
            Log.d("DownloadThread", "startDownloading-----connecting---adddownload-" + System.currentTimeMillis());
            entity.setStatus(DownloadStatus.connecting);
            EntityStore.getInstance().save(entity);
            notifyHandler(entity, 5);
        }
        startTask();
    }

    /**
     * @brief 执行数据通知
     */
    @Override
    public synchronized void onProgress(long length) {
        // Updates refused by the shared RateLimiter are dropped, not queued.
        if (!RateLimiter.getInstance().tryAcquire()) {
            return;
        }

        // Skipped while the total length is 0, which would give a NaN or infinite percentage; a
        // current length above the total is clamped first. Example: 512 of 2048 gives 25.0.
        if (entity.getTotalLength() != 0) {
            if (entity.getCurrentLength() > entity.getTotalLength()) {
                entity.setCurrentLength(entity.getTotalLength());
            }
            entity.setDownloadProgress(entity.getCurrentLength() / (float)entity.getTotalLength() * 100);
            notifyHandler(entity, 2);
            EntityStore.getInstance().save(entity);
        }
    }

    @Override
    public synchronized void onPaused() {
        notifyHandler(entity, 3);
    }
}
