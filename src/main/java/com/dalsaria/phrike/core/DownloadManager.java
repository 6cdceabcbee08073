/*
 * Gives app code a client-side handle for one download entity class. Each control call packs the
 * task or a task list, the entity class and an integer action code into an Intent, then starts
 * PhrikeDownloadService. Queries read EntityStore directly. Most control calls first pass a shared
 * time gate, isThrottled, so repeated calls inside the configured buffer interval are dropped. The
 * context from the DownloadConfig singleton and the entity class must both be set, or checkConfig
 * throws. Reads pass each entity through checkCompleted, which puts a completed record back to
 * idle when its file is gone or has the wrong size.
 */
package com.dalsaria.phrike.core;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;

import com.dalsaria.phrike.aidl.entity.DownloadEntityParent;
import com.dalsaria.phrike.aidl.entity.DownloadStatus;
import com.dalsaria.phrike.aidl.listener.DownloadListener;
import com.dalsaria.phrike.config.DownloadConfig;
import com.dalsaria.phrike.database.EntityStore;
import com.dalsaria.phrike.exception.PhrikeException;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DownloadManager {

    /**
     * ------最后一次执行开始、暂停或更新时间------
     */
    private long lastActionTime;

    private Context context;

    private EntityObserver observer;

    private String tag;

    private Class<? extends DownloadEntityParent> entityClass;

    /**
     * Context comes from the DownloadConfig singleton at construction; if it is null then, every
     * checkConfig-guarded call afterwards throws PhrikeException.
     */
    public DownloadManager(Class<? extends DownloadEntityParent> entityClass) {
        this.entityClass = entityClass;
        this.context = DownloadConfig.getInstance().getContext();
    }

    /**
     * Leaves entityClass null, so setEntityClass must be called before any method that runs
     * checkConfig.
     */
    public DownloadManager() {
        this.context = DownloadConfig.getInstance().getContext();
    }

    public void setEntityClass(Class<? extends DownloadEntityParent> entityClass) {
        this.entityClass = entityClass;
    }

    public Context getContext() {
        checkConfig();
        return context;
    }

    /**
     * Not gated by isThrottled, so repeated install requests are all delivered to the service.
     */
    public void install(@NonNull DownloadEntityParent task) {
        checkConfig();
        Intent intent = new Intent(context, PhrikeDownloadService.class);
        intent.putExtra("key_download_entry", task);
        intent.putExtra("key_download_class", entityClass);
        intent.putExtra("key_download_action", 9);
        context.startService(intent);
    }

    /**
     * @brief 获取节流阀
     *
     * 在每次操作时，进行节流
     *
     * @return true：正常执行；false：拒绝执行
     */
    private boolean isThrottled() {
        // Example with a buffer size of 500 and lastActionTime 1000: a call at 1300 sees 300, not
        // above 500, and is refused without moving the mark; a call at 1600 sees 600, passes and
        // moves the mark to 1600.
        long nowAction = System.currentTimeMillis();
        if ((nowAction - lastActionTime) > DownloadConfig.getInstance().getBufferSize()) {
            lastActionTime = nowAction;
            return true;
        } else {
            return false;
        }
    }

    public void pause(DownloadEntityParent task) {
        if (!isThrottled()) {
            return;
        }
        checkConfig();
        Intent intent = new Intent(context, PhrikeDownloadService.class);
        intent.putExtra("key_download_entry", task);
        intent.putExtra("key_download_class", entityClass);
        intent.putExtra("key_download_action", 2);
        context.startService(intent);
    }

    public void resume(DownloadEntityParent task) {
        if (!isThrottled()) {
            return;
        }
        checkConfig();
        Intent intent = new Intent(context, PhrikeDownloadService.class);
        intent.putExtra("key_download_entry", task);
        intent.putExtra("key_download_class", entityClass);
        intent.putExtra("key_download_action", 3);
        context.startService(intent);
    }

    public void cancel(DownloadEntityParent task) {
        if (!isThrottled()) {
            return;
        }
        checkConfig();
        Intent intent = new Intent(context, PhrikeDownloadService.class);
        intent.putExtra("key_download_entry", task);
        intent.putExtra("key_download_class", entityClass);
        intent.putExtra("key_download_action", 4);
        context.startService(intent);
    }

    /**
     * Carries no task entry, only the entity class and the action code.
     */
    public void cancelAll() {
        if (!isThrottled()) {
            return;
        }
        checkConfig();
        Intent intent = new Intent(context, PhrikeDownloadService.class);
        intent.putExtra("key_download_class", entityClass);
        intent.putExtra("key_download_action", 5);
        context.startService(intent);
    }

    /**
     * Reading may write: checkCompleted can reset a stale completed record and save it before it
     * is returned; a null lookup result is returned as null.
     */
    public DownloadEntityParent getEntity(String id) {
        checkConfig();
        DownloadEntityParent task = EntityStore.getInstance().findById(entityClass, id);
        checkCompleted(task);
        return task;
    }

    public List<? extends DownloadEntityParent> getAll() {
        checkConfig();
        List<? extends DownloadEntityParent> tasks = EntityStore.getInstance().findAll(entityClass);
        for (DownloadEntityParent task : tasks) {
            checkCompleted(task);
        }
        return tasks;
    }

    /**
     * Gathers every downloading, connecting, waiting or already paused task, marks each paused on
     * the in-memory objects and sends the whole list in one Intent, with downloading tasks put at
     * the front. Returns null when the gate refuses, when the store gives null, or when nothing
     * matches, so callers must handle null rather than an empty list.
     */
    public List<? extends DownloadEntityParent> pauseAll() {
        if (!isThrottled()) {
            return null;
        }
        checkConfig();
        List<? extends DownloadEntityParent> tasks = EntityStore.getInstance().findAll(entityClass);
        List<DownloadEntityParent> pausedTasks = null;
        if (tasks == null) {
            return null;
        }
        for (DownloadEntityParent task : tasks) {
            if (task.getStatus() == DownloadStatus.downloading
                    || task.getStatus() == DownloadStatus.connecting
                    || task.getStatus() == DownloadStatus.paused
                    || task.getStatus() == DownloadStatus.waiting) {
                if (pausedTasks == null) {
                    pausedTasks = new ArrayList<>();
                }
                if (task.getStatus() == DownloadStatus.downloading) {
                    pausedTasks.add(0, task);
                } else {
                    pausedTasks.add(task);
                }
                task.setStatus(DownloadStatus.paused);
            }
        }
        if (pausedTasks != null) {
            // Passes false because this call already used the gate: a second isThrottled check
            // moments later would see almost no elapsed time and, with a non-negative buffer size,
            // refuse the send.
            sendAll(pausedTasks, false);
        }
        return pausedTasks;
    }

    /**
     * Unlike pauseAll, skips both the gate and the service: it writes paused straight to
     * EntityStore for each downloading, connecting or waiting task, returns nothing and sends no
     * Intent.
     */
    public void pauseAllSilently() {
        checkConfig();
        List<? extends DownloadEntityParent> tasks = EntityStore.getInstance().findAll(entityClass);
        if (tasks == null) {
            return;
        }
        for (DownloadEntityParent task : tasks) {
            if (task.getStatus() == DownloadStatus.downloading
                    || task.getStatus() == DownloadStatus.connecting
                    || task.getStatus() == DownloadStatus.waiting) {
                task.setStatus(DownloadStatus.paused);
                EntityStore.getInstance().save(task);
            }
        }
    }

    /**
     * Goes through getEntity, so a stale completed record is already reset to idle when start sees
     * it; an unknown id does nothing.
     */
    public <T> void startById(String id) {
        DownloadEntityParent task = getEntity(id);
        if (task != null) {
            start(task);
        }
    }

    public void start(DownloadEntityParent task) {
        if (!isThrottled()) {
            return;
        }
        checkConfig();
        Intent intent = new Intent(context, PhrikeDownloadService.class);
        intent.putExtra("key_download_entry", task);
        intent.putExtra("key_download_action", 1);
        intent.putExtra("key_download_class", entityClass);
        context.startService(intent);
    }

    public void pauseById(String id) {
        DownloadEntityParent task = getEntity(id);
        if (task != null) {
            pause(task);
        }
    }

    /**
     * For every entity from getAll, clears progress and flags, deletes its file from
     * getOrCreateFile and removes its row; this code returns true on every path.
     */
    public boolean resetAll() {
        checkConfig();
        List<? extends DownloadEntityParent> entities = getAll();
        if (entities == null) {
            return true;
        }
        for (DownloadEntityParent entity : entities) {
            entity.setCurrentLength(0L);
            entity.setPaused(false);
            entity.setCanceled(false);
            entity.setFilePath("");
            File file = DownloadConfig.getInstance().getOrCreateFile(entityClass, entity.getId());
            if (file != null && file.exists()) {
                file.delete();
            }
            EntityStore.getInstance().delete(entityClass, entity);
        }
        return true;
    }

    /**
     * Unregisters the class's listener and removes the observer; context is cleared only inside
     * the observer branch, and once it is null every checkConfig-guarded method throws
     * PhrikeException.
     */
    public void release() {
        if (entityClass != null) {
            ObserverHub.getInstance().unregisterListener(entityClass);
        }
        if (observer != null) {
            ObserverHub.getInstance().deleteObserver(observer);
            observer = null;
            context = null;
        }
    }

    /**
     * Starts the service with an Intent that has no extras, then registers the callback with
     * ObserverHub under this manager's entity class.
     */
    public void registerListener(DownloadListener callback) {
        checkConfig();
        Intent intent = new Intent(context, PhrikeDownloadService.class);
        context.startService(intent);
        ObserverHub.getInstance().registerListener(entityClass, callback);
    }

    public void updateAll(List<DownloadEntityParent> entities) {
        sendAll(entities, true);
    }

    /**
     * The list is cast to Serializable for the extra, so its runtime type must implement
     * Serializable (ArrayList does) or a ClassCastException is thrown. updateAll sends through the
     * gate; pauseAll passes false to bypass it.
     */
    public void sendAll(List<DownloadEntityParent> entities, boolean checkThrottled) {
        if (checkThrottled && !isThrottled()) {
            return;
        }
        checkConfig();
        Intent intent = new Intent(context, PhrikeDownloadService.class);
        intent.putExtra("key_download_all_entry", (Serializable) entities);
        intent.putExtra("key_download_action", 7);
        intent.putExtra("key_download_class", entityClass);
        context.startService(intent);
    }

    public void deleteAll(List<DownloadEntityParent> entities) {
        if (!isThrottled()) {
            return;
        }
        Intent intent = new Intent(context, PhrikeDownloadService.class);
        intent.putExtra("key_download_all_entry", (Serializable) entities);
        intent.putExtra("key_download_action", 8);
        intent.putExtra("key_download_class", entityClass);
        context.startService(intent);
    }

    public String getTag() {
        checkConfig();
        return tag;
    }

    public void setTag(String tag) {
        checkConfig();
        this.tag = tag;
    }

    /**
     * @brief 检查配置
     *
     * 1、您必须在应用程序中首先注册 `downloadConfig` 以使用框架
     * 2、您必须注册 `downloadEntity` 类以创建 `downloadManager`
     */
    private void checkConfig() {
        if (context == null) {
            throw new PhrikeException("you must register downloadConfig first in application");
        }
        if (entityClass  == null) {
            throw new PhrikeException("you must register your downloadEntity class for this downloadManager");
        }
    }

    /**
     * Only completed entities are touched. If the file at the recorded path is missing, or its
     * length differs from the total length, the base file from getOrCreateFile is deleted. The
     * entity is then reset to idle with zero length and an empty path and saved. Example: a total
     * of 2048 with 1024 bytes on disk triggers the reset.
     */
    private void checkCompleted(DownloadEntityParent entity) {
        if (entity == null) {
            return;
        }
        switch (entity.getStatus()) {
            case completed: //已经下载好的，如果文件不存在则将进度信息刷新
                File file = new File(entity.getFilePath());
                if (!file.exists() || file.length() != entity.getTotalLength()) {
                    File baseFile = DownloadConfig.getInstance().getOrCreateFile(entityClass, entity.getId());
                    if (baseFile.exists()) {
                        baseFile.delete();
                    }
                    entity.setFilePath("");
                    entity.setCurrentLength(0L);
                    entity.setStatus(DownloadStatus.idle);
                    EntityStore.getInstance().save(entity);
                }
                break;
            default:
                break;
        }
    }
}
