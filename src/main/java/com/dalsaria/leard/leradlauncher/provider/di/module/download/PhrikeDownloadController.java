/*
 * Adapts the phrike DownloadManager to the DownloadController interface for PhrikeAppEntity tasks.
 * It also records single-task start, pause, resume and cancel actions through
 * AlpsStatisticsHelper. One shared instance comes from a lazily loaded holder class. initialize
 * must run first, because it sets up the config context, registers the entity type, creates the
 * manager and attaches the listener. Until then, every other method throws DownloadException.
 */
package com.dalsaria.leard.leradlauncher.provider.di.module.download;

import android.content.Context;

import com.dalsaria.leard.leradlauncher.provider.bll.inject.phrike.exception.DownloadException;
import com.dalsaria.leard.leradlauncher.provider.dal.phrike.PhrikeAppEntity;
import com.dalsaria.leard.leradlauncher.provider.dal.util.collection.CollectionHelper;
import com.dalsaria.leard.leradlauncher.provider.report.AlpsStatisticsHelper;
import com.dalsaria.phrike.aidl.listener.DownloadListener;
import com.dalsaria.phrike.aidl.entity.DownloadEntityParent;
import com.dalsaria.phrike.config.DownloadConfig;
import com.dalsaria.phrike.core.DownloadManager;
import com.dalsaria.phrike.database.EntityStore;

import java.util.ArrayList;
import java.util.List;

public class PhrikeDownloadController implements DownloadController<PhrikeAppEntity> {

    /**
     * This field stays null until initialize runs, and each operation checks it first. A second
     * initialize call replaces it with a new manager.
     */
    private DownloadManager mDownloadManager;

    /**
     * This is the message of every DownloadException this class throws. It covers a missing
     * manager, a null task and an empty task list alike.
     */
    private final String nullPointerMessage = "_phrike_nullpoint_exception";
    private final String taskNotFoundMessage = "_phrike_task_not_found_exception";
    private final String taskAlreadyExistsMessage = "_phrike_task_already_exists_exception";

    /**
     * The constructor is public, so a separately built instance has its own manager and needs its
     * own initialize call.
     */
    public PhrikeDownloadController() {

    }

    /**
     * InstanceHolder is initialised on its first use, so the JVM creates the shared instance
     * lazily and only once.
     */
    public static PhrikeDownloadController getInstance() {
        return PhrikeDownloadController.InstanceHolder.Instance;
    }

    @Override
    public void releaseAll() throws DownloadException {
        if (mDownloadManager == null) {
            throw new DownloadException(nullPointerMessage);
        }
        // This cancels every task rather than pausing it, and it writes no statistics record.
        mDownloadManager.cancelAll();
    }

    @Override
    public void resume(PhrikeAppEntity task) throws DownloadException {
        if (task == null || mDownloadManager == null) {
            throw new DownloadException(nullPointerMessage);
        }
        mDownloadManager.resume(task);
        // The record follows the manager call, so an exception thrown by resume means no record is
        // written.
        AlpsStatisticsHelper.getInstance().recordDownloadInstall("resume", task.getPackageName(), task.getId());
    }

    public void initialize(Context context, DownloadListener listener) {
        // The config context and the entity registration are set before the manager is created.
        // The listener is then attached only to the new manager.
        DownloadConfig.getInstance().setContext(context);
        EntityStore.getInstance().register(PhrikeAppEntity.class);
        mDownloadManager = new DownloadManager(PhrikeAppEntity.class);
        mDownloadManager.registerListener(listener);
    }

    @Override
    public void pause(PhrikeAppEntity task) throws DownloadException {
        if (task == null || mDownloadManager == null) {
            throw new DownloadException(nullPointerMessage);
        }
        mDownloadManager.pause(task);
        AlpsStatisticsHelper.getInstance().recordDownloadInstall("pause", task.getPackageName(), task.getId());
    }

    @Override
    public List<PhrikeAppEntity> getAll() throws DownloadException {
        if (mDownloadManager == null) {
            throw new DownloadException(nullPointerMessage);
        }
        // The cast is unchecked, so an element of another type would fail only where a caller uses
        // it.
        return (List<PhrikeAppEntity>) mDownloadManager.getAll();
    }

    @Override
    public PhrikeAppEntity findTask(String taskId) throws DownloadException {
        if (mDownloadManager == null) {
            throw new DownloadException(nullPointerMessage);
        }
        DownloadEntityParent task = mDownloadManager.getEntity(taskId);
        // An unknown id yields null rather than an exception.
        return task == null ? null : (PhrikeAppEntity) task;
    }

    @Override
    public void download(PhrikeAppEntity task, boolean isUpdate) throws DownloadException {
        if (mDownloadManager == null || task == null) {
            throw new DownloadException(nullPointerMessage);
        }
        mDownloadManager.start(task);
        // Both branches start the task the same way; isUpdate only picks the label, "update" when
        // true and "download" when false.
        if (isUpdate) {
            AlpsStatisticsHelper.getInstance().recordDownloadInstall("update", task.getPackageName(), task.getId());
        } else {
            AlpsStatisticsHelper.getInstance().recordDownloadInstall("download", task.getPackageName(), task.getId());
        }
    }

    @Override
    public void pauseAll() throws DownloadException {
        if (mDownloadManager == null) {
            throw new DownloadException(nullPointerMessage);
        }
        mDownloadManager.pauseAll();
    }

    @Override
    public void cancel(PhrikeAppEntity task) throws DownloadException {
        if (task == null || mDownloadManager == null) {
            throw new DownloadException(nullPointerMessage);
        }
        mDownloadManager.cancel(task);
        AlpsStatisticsHelper.getInstance().recordDownloadInstall("cancel", task.getPackageName(), task.getId());
    }

    @Override
    public void removeById(String id) throws DownloadException {
        if (mDownloadManager == null) {
            throw new DownloadException(nullPointerMessage);
        }
        // An unknown id is ignored without error. Unlike cancel, this path writes no statistics
        // record.
        DownloadEntityParent task = mDownloadManager.getEntity(id);
        if (task != null) {
            mDownloadManager.cancel(task);
        }
    }

    @Override
    public void startAll() throws DownloadException {
        if (mDownloadManager == null) {
            throw new DownloadException(nullPointerMessage);
        }
        // One batch request that skips the throttle: start is throttled, so starting the tasks one
        // by one would send only the first, and a throttled send would drop the user's next action.
        List<DownloadEntityParent> tasks = new ArrayList<DownloadEntityParent>(mDownloadManager.getAll());
        // With no tasks, sendAll is never called.
        if (!tasks.isEmpty()) {
            mDownloadManager.sendAll(tasks, false);
        }
    }

    /**
     * Called once the task's package is installed: the task's file and record are removed.
     */
    public void onTaskInstalled(String taskId) throws DownloadException {
        // findTask applies the manager check, so this method throws before initialize as well. The
        // cancel here is not recorded in statistics.
        PhrikeAppEntity task = findTask(taskId);
        if (task != null) {
            mDownloadManager.cancel(task);
        }
    }

    @Override
    public void downloadAll(List<PhrikeAppEntity> tasks) throws DownloadException {
        // A list that CollectionHelper reports as empty is rejected with the same message as a
        // missing manager.
        if (mDownloadManager == null || CollectionHelper.isEmpty(tasks)) {
            throw new DownloadException(nullPointerMessage);
        }
        // The tasks are copied one by one into a list typed by the parent entity for updateAll.
        List<DownloadEntityParent> list = new ArrayList<>();
        CollectionHelper.forEach(tasks, element -> list.add(element));
        // Batch downloads go through updateAll instead of start, and no per-task statistics are
        // recorded.
        mDownloadManager.updateAll(list);
    }

    /**
     * This class holds the shared instance that getInstance returns.
     */
    private static class InstanceHolder {
        static PhrikeDownloadController Instance = new PhrikeDownloadController();
    }
}
