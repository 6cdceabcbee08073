/*
 * Front end for APK downloads that turns each caller request into an Intent for
 * PhrikeDownloadService. Each Intent carries the entity or list, the entity class and an integer
 * action code under fixed extra keys. Most request methods first pass a shared time gate that
 * silently drops calls arriving too soon after the last accepted one, then check that a context
 * exists. Queries read EntityStore directly and reconcile completed records with the file on disk
 * on the way out. registerListener and release bind and unbind a DownloadListener in ObserverHub
 * under the entity class.
 */
package com.dalsaria.phrike.core;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;

import com.dalsaria.phrike.aidl.entity.DownloadStatus;
import com.dalsaria.phrike.aidl.entity.PhrikeDownloadApkEntity;
import com.dalsaria.phrike.aidl.listener.DownloadListener;
import com.dalsaria.phrike.config.DownloadConfig;
import com.dalsaria.phrike.database.EntityStore;
import com.dalsaria.phrike.exception.PhrikeException;

import java.io.File;
import java.io.Serializable;
import java.util.List;

public class ApkDownloadManager {

    /**
     * Created lazily by getInstance; the constructor is public too, so a directly built manager
     * has its own context, tag and throttle state.
     */
    public static ApkDownloadManager instance;
    /**
     * Read once from DownloadConfig in the constructor and cleared only by release;
     * checkRegistered throws whenever it is null.
     */
    private Context context;
    private EntityObserver observer;
    private String downloadTag;
    /**
     * Key for listener registration in ObserverHub and the class sent to the service with every
     * request.
     */
    private Class entityClass = PhrikeDownloadApkEntity.class;

    public static ApkDownloadManager getInstance() {
        if (instance == null)
            instance = new ApkDownloadManager();
        return instance;
    }

    /**
     * DownloadConfig must already hold a context before the first getInstance call, or every
     * guarded method throws PhrikeException.
     */
    public ApkDownloadManager() {
        context = DownloadConfig.getInstance().getContext();
    }

    /**
     * Action code 1. The throttle runs before checkRegistered, so a call inside the interval
     * returns silently even when unregistered, while an accepted call uses up the interval even if
     * checkRegistered then throws.
     */
    public void start(PhrikeDownloadApkEntity downloadEntry) {
        if (!isIntervalElapsed()) return;
        checkRegistered();
        Intent service = new Intent(context, PhrikeDownloadService.class);
        // The cast means an entity that does not implement Serializable fails here with
        // ClassCastException.
        service.putExtra("key_download_entry", (Serializable) downloadEntry);
        service.putExtra("key_download_action", 1);
        service.putExtra("key_download_class", entityClass);
        context.startService(service);
    }

    /**
     * 下载
     */
    public void resume(PhrikeDownloadApkEntity downloadEntity) {
        if (!isIntervalElapsed()) return;
        checkRegistered();
        Intent service = new Intent(context, PhrikeDownloadService.class);
        service.putExtra("key_download_entry", (Serializable) downloadEntity);
        service.putExtra("key_download_class", entityClass);
        service.putExtra("key_download_action", 3);
        context.startService(service);
    }

    /**
     * Action code 4, throttled like start.
     */
    public void stop(PhrikeDownloadApkEntity downloadEntity) {
        if (!isIntervalElapsed()) return;
        checkRegistered();
        Intent service = new Intent(context, PhrikeDownloadService.class);
        service.putExtra("key_download_entry", (Serializable) downloadEntity);
        service.putExtra("key_download_class", entityClass);
        service.putExtra("key_download_action", 4);
        context.startService(service);
    }

    /**
     * Action code 2. pauseById also lands here, so a pause by id can be dropped by the throttle.
     */
    public void pause(PhrikeDownloadApkEntity downloadEntity) {
        if (!isIntervalElapsed()) return;
        checkRegistered();
        Intent service = new Intent(context, PhrikeDownloadService.class);
        service.putExtra("key_download_entry", (Serializable) downloadEntity);
        service.putExtra("key_download_class", entityClass);
        service.putExtra("key_download_action", 2);
        context.startService(service);
    }

    /**
     * Action code 5; only the class is sent, with no entity extra.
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
    public void remove(@NonNull PhrikeDownloadApkEntity downloadEntry) {
        checkRegistered();
        Intent service = new Intent(context, PhrikeDownloadService.class);
        service.putExtra("key_download_entry", (Serializable) downloadEntry);
        service.putExtra("key_download_class", entityClass);
        service.putExtra("key_download_action", 9);
        context.startService(service);
    }

    /**
     * Action code 7; the list object itself is cast, so it must be a Serializable implementation
     * such as ArrayList.
     */
    public void addAll(List<PhrikeDownloadApkEntity> downloadEntities) {
        if (!isIntervalElapsed()) return;
        checkRegistered();
        Intent service = new Intent(context, PhrikeDownloadService.class);
        service.putExtra("key_download_all_entry", (Serializable) downloadEntities);
        service.putExtra("key_download_action", 7);
        service.putExtra("key_download_class", entityClass);
        context.startService(service);
    }

    /**
     * Action code 8. It is throttled but does not call checkRegistered.
     */
    public void removeAll(List<PhrikeDownloadApkEntity> downloadEntities) {
        if (!isIntervalElapsed()) return;
        Intent service = new Intent(context, PhrikeDownloadService.class);
        service.putExtra("key_download_all_entry", (Serializable) downloadEntities);
        service.putExtra("key_download_action", 8);
        service.putExtra("key_download_class", entityClass);
        context.startService(service);
    }

    /**
     * Each entity passes through verifyFile, so completed records whose file is missing come back
     * already reset to idle and saved.
     */
    public List<PhrikeDownloadApkEntity> getAll() {
        checkRegistered();
        List<PhrikeDownloadApkEntity> resultList = EntityStore.getInstance().findAll(entityClass);
        for (PhrikeDownloadApkEntity entity : resultList) {
            verifyFile(entity);
        }
        return resultList;
    }

    /**
     * 检查下载entity中的状态和本地文件是否一致
     */
    private void verifyFile(PhrikeDownloadApkEntity entity) {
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
    public PhrikeDownloadApkEntity find(String downloadId) {
        checkRegistered();
        PhrikeDownloadApkEntity apkDownloadEntity = EntityStore.getInstance().findById(PhrikeDownloadApkEntity.class, downloadId);
        verifyFile(apkDownloadEntity);
        return apkDownloadEntity;
    }

    /**
     * 根据下载id,暂停下载
     */
    public void pauseById(String downloadId) {
        PhrikeDownloadApkEntity apkDownloadEntity = find(downloadId);
        if (apkDownloadEntity != null) {
            pause(apkDownloadEntity);
        }
    }

    /**
     * 根据下载id,从下载列表中删除该下载
     */
    public <T> void removeById(String downloadId) {
        PhrikeDownloadApkEntity apkDownloadEntity = find(downloadId);
        if (apkDownloadEntity != null) {
            remove(apkDownloadEntity);
        }
    }

    /**
     * getAll runs first, so reconciliation saves happen before each entity's mapped file and store
     * record are deleted. Returns true on every path that does not throw, including a null list.
     */
    public boolean resetAll() {
        checkRegistered();
        List<PhrikeDownloadApkEntity> models = getAll();
        if (models == null) return true;
        for (PhrikeDownloadApkEntity model : models) {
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
     * Starts the service with no extras. With a null context the exception is only printed, so
     * nothing is registered and the caller sees no error.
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
     * Only the constructor sets context, so after this the shared instance throws from every
     * guarded method; a second call does nothing.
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


    private void checkRegistered() {
        if (context == null) {
            throw new PhrikeException("you must register downloadConfig first in application");
        }
        if (entityClass == null) {
            throw new PhrikeException("you must register your downloadEntity class for this downloadManager");
        }
    }

    /**
     * Starts at zero, so the first throttled call passes; only accepted calls update it.
     */
    private long lastActionTime;

    /**
     * Shared by all throttled methods. With a configured value of 500, a pause accepted at t=1000
     * blocks a start at t=1300, and a call at t=1600 passes because 600 > 500. The limit is read
     * from getBufferSize on each call and compared as milliseconds.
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
