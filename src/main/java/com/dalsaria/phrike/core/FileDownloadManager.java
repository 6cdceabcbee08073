/*
 * Front end for general file downloads that sends each request to PhrikeDownloadService as an
 * Intent holding the entity or list, the entity class and an integer action code. Most requests
 * first pass a per-instance time gate that drops calls made too soon after the last accepted one,
 * then require a context. getAll and find read EntityStore and reset completed records whose file
 * is missing or the wrong length. Listeners are registered and removed in ObserverHub under the
 * entity class; release clears the context so guarded methods throw afterwards.
 */
package com.dalsaria.phrike.core;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;

import com.dalsaria.phrike.aidl.entity.DownloadStatus;
import com.dalsaria.phrike.aidl.entity.PhrikeDownloadFileEntity;
import com.dalsaria.phrike.aidl.listener.DownloadListener;
import com.dalsaria.phrike.config.DownloadConfig;
import com.dalsaria.phrike.database.EntityStore;
import com.dalsaria.phrike.exception.PhrikeException;

import java.io.File;
import java.io.Serializable;
import java.util.List;

public class FileDownloadManager {

    /**
     * Lazily created by getInstance; direct construction is also possible and yields separate
     * state, including its own throttle.
     */
    public static FileDownloadManager instance;
    /**
     * Set only in the constructor and nulled only by release.
     */
    private Context context;
    private EntityObserver observer;
    private String downloadTag;
    /**
     * Used both as the ObserverHub listener key and as the class extra on every service request.
     */
    private Class entityClass = PhrikeDownloadFileEntity.class;

    public static FileDownloadManager getInstance() {
        if (instance == null)
            instance = new FileDownloadManager();
        return instance;
    }

    /**
     * The context must be configured in DownloadConfig before this runs, or checkRegistered throws
     * from then on.
     */
    public FileDownloadManager() {
        context = DownloadConfig.getInstance().getContext();
    }

    /**
     * Action code 1. A throttled call returns before the registration check, and an accepted one
     * consumes the interval even if that check throws.
     */
    public void start(PhrikeDownloadFileEntity downloadEntry) {
        if (!isIntervalElapsed()) return;
        checkRegistered();
        Intent service = new Intent(context, PhrikeDownloadService.class);
        // The cast throws ClassCastException for an entity that does not implement Serializable.
        service.putExtra("key_download_entry", (Serializable) downloadEntry);
        service.putExtra("key_download_action", 1);
        service.putExtra("key_download_class", entityClass);
        context.startService(service);
    }

    /**
     * 下载
     */
    public void resume(PhrikeDownloadFileEntity downloadEntity) {
        if (!isIntervalElapsed()) return;
        checkRegistered();
        Intent service = new Intent(context, PhrikeDownloadService.class);
        service.putExtra("key_download_entry", (Serializable) downloadEntity);
        service.putExtra("key_download_class", entityClass);
        service.putExtra("key_download_action", 3);
        context.startService(service);
    }

    /**
     * Action code 4, subject to the same throttle.
     */
    public void stop(PhrikeDownloadFileEntity downloadEntity) {
        if (!isIntervalElapsed()) return;
        checkRegistered();
        Intent service = new Intent(context, PhrikeDownloadService.class);
        service.putExtra("key_download_entry", (Serializable) downloadEntity);
        service.putExtra("key_download_class", entityClass);
        service.putExtra("key_download_action", 4);
        context.startService(service);
    }

    /**
     * Action code 2; pauseById goes through here and so can be dropped too.
     */
    public void pause(PhrikeDownloadFileEntity downloadEntity) {
        if (!isIntervalElapsed()) return;
        checkRegistered();
        Intent service = new Intent(context, PhrikeDownloadService.class);
        service.putExtra("key_download_entry", (Serializable) downloadEntity);
        service.putExtra("key_download_class", entityClass);
        service.putExtra("key_download_action", 2);
        context.startService(service);
    }

    /**
     * Action code 5 with the class only, no entity.
     */
    public void pauseAll() {
        if (!isIntervalElapsed()) return;
        checkRegistered();
        Intent service = new Intent(context, PhrikeDownloadService.class);
        service.putExtra("key_download_class", entityClass);
        service.putExtra("key_download_action", 5);
        context.startService(service);
    }

    /**
     * 移除下载任务
     */
    public void remove(@NonNull PhrikeDownloadFileEntity downloadEntry) {
        checkRegistered();
        Intent service = new Intent(context, PhrikeDownloadService.class);
        service.putExtra("key_download_entry", (Serializable) downloadEntry);
        service.putExtra("key_download_class", entityClass);
        service.putExtra("key_download_action", 9);
        context.startService(service);
    }

    /**
     * Action code 7; the list itself must be Serializable for the cast, as ArrayList is.
     */
    public void addAll(List<PhrikeDownloadFileEntity> downloadEntities) {
        if (!isIntervalElapsed()) return;
        checkRegistered();
        Intent service = new Intent(context, PhrikeDownloadService.class);
        service.putExtra("key_download_all_entry", (Serializable) downloadEntities);
        service.putExtra("key_download_action", 7);
        service.putExtra("key_download_class", entityClass);
        context.startService(service);
    }

    /**
     * Action code 8; throttled, without a checkRegistered call.
     */
    public void removeAll(List<PhrikeDownloadFileEntity> downloadEntities) {
        if (!isIntervalElapsed()) return;
        Intent service = new Intent(context, PhrikeDownloadService.class);
        service.putExtra("key_download_all_entry", (Serializable) downloadEntities);
        service.putExtra("key_download_action", 8);
        service.putExtra("key_download_class", entityClass);
        context.startService(service);
    }

    /**
     * Entities are reconciled and saved by verifyFile before the list is returned.
     */
    public List<PhrikeDownloadFileEntity> getAll() {
        checkRegistered();
        List<PhrikeDownloadFileEntity> resultList = EntityStore.getInstance().findAll(entityClass);
        for (PhrikeDownloadFileEntity entity : resultList) {
            verifyFile(entity);
        }
        return resultList;
    }
    /**
     * 检查下载entity中的状态和本地文件是否一致
     */
    private void verifyFile(PhrikeDownloadFileEntity entity) {
        if (entity != null) {
            switch (entity.getStatus()) {
                case completed:
                    File file = new File(entity.getFilePath());
                    if (!file.exists() || file.length() != entity.getTotalLength()) {
                        //如果file存在, 则删除.
                        File file1 = DownloadConfig.getInstance().getOrCreateFile(entityClass, entity.getId());
                        if (file1.exists()) {
                            file1.delete();
                        }
                        entity.setFilePath("");
                        entity.setCurrentLength(0L);
                        entity.setStatus(DownloadStatus.idle);
                        EntityStore.getInstance().save(entity);
                    }
                    break;
            }
        }
    }

    /**
     * 根据下载id(并且自动校验该id下的下载文件是否完成),查找下载实体
     */
    public PhrikeDownloadFileEntity find(String downloadId) {
        // A null result for an unknown id is passed through unchanged.
        checkRegistered();
        PhrikeDownloadFileEntity fileDownloadEntity = EntityStore.getInstance().findById(PhrikeDownloadFileEntity.class, downloadId);
        verifyFile(fileDownloadEntity);
        return fileDownloadEntity;

    }

    /**
     * 根据下载id,暂停下载
     */
    public void pauseById(String downloadId) {
        // Reconciles through find; nothing is sent when the id is unknown.
        PhrikeDownloadFileEntity fileDownloadEntity = find(downloadId);
        if (fileDownloadEntity != null) {
            pause(fileDownloadEntity);
        }
    }

    /**
     * 根据下载id,从下载列表中删除该下载
     */
    public <T> void removeById(String downloadId) {
        // Reconciles through find, then calls remove, which bypasses the throttle.
        PhrikeDownloadFileEntity fileDownloadEntity = find(downloadId);
        if (fileDownloadEntity != null) {
            remove(fileDownloadEntity);
        }
    }

    /**
     * Calls getAll first, so any reconciliation is saved before each record and its mapped file
     * are deleted. A null list still yields true.
     */
    public boolean resetAll() {
        checkRegistered();
        List<PhrikeDownloadFileEntity> models = getAll();
        if (models == null) return true;

        for (PhrikeDownloadFileEntity model : models) {
            model.setCurrentLength(0L);
            model.setPaused(false);
            model.setCanceled(false);
            model.setFilePath("");
            File file = DownloadConfig.getInstance().getOrCreateFile(entityClass, model.getId());
            if (file != null && file.exists()) {
                file.delete();
            }
            EntityStore.getInstance().delete(entityClass, model);
        }
        return true;
    }

    /**
     * Starts the service without extras, then registers. If context is null the exception is
     * printed rather than thrown, and no listener is added.
     */
    public void registerListener(DownloadListener listener) {
        if (context != null) {
            Intent service = new Intent(context, PhrikeDownloadService.class);
            context.startService(service);
            ObserverHub.getInstance().registerListener(entityClass, listener);
        } else {
            try {
                throw new PhrikeException("you have already registered before");
            } catch (PhrikeException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * After this the shared instance has no context and nothing here restores it; repeated calls
     * are no-ops.
     */
    public void release() {
        if (context != null) {
            if (observer != null) {
                ObserverHub.getInstance().deleteObserver(observer);
            }
            ObserverHub.getInstance().unregisterListener(entityClass);
            observer = null;
            context = null;
        }
    }

    public String getDownloadTag() {
        checkRegistered();
        return downloadTag;
    }

    public void setDownloadTag(String downloadTag) {
        checkRegistered();
        this.downloadTag = downloadTag;
    }

    public Context getContext() {
        checkRegistered();
        return context;
    }

    /**
     * Throws instead of returning a flag, so each guarded method stops at the first missing
     * precondition.
     */
    private void checkRegistered() {
        if (context == null) {
            throw new PhrikeException("you must register downloadConfig first in application");
        }
        if (entityClass == null) {
            throw new PhrikeException("you must register your downloadEntity class for this downloadManager");
        }
    }


    /**
     * Zero initially, so the first throttled call always passes; rejected calls leave it
     * unchanged.
     */
    private long lastActionTime;

    /**
     * Accepts only when strictly more than the getBufferSize value, in milliseconds, has passed
     * since the last acceptance. Example with 200: accepted at t=5000, rejected at t=5200,
     * accepted at t=5201.
     */
    private boolean isIntervalElapsed() {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastActionTime > DownloadConfig.getInstance().getBufferSize()) {
            lastActionTime = currentTime;
            return true;
        } else {
            return false;
        }
    }

}
