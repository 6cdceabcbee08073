/*
 * Schedules downloads, runs them as DownloadTask objects, and keeps their state in EntryCache and
 * the database. Commands arrive as intents carrying an entry and an action code. onStartCommand
 * swaps the entry for its cached copy, then dispatch or dispatchAll route it to schedule, pause,
 * resume or cancel. schedule starts a task, or parks the entry in waitingQueue once getMaxTasks
 * tasks run. Tasks report back through the handler, where completion, pause and cancellation free
 * a slot and pull the next waiting entry. The running map and queue are static, and the service
 * stops itself when both are empty and isFeatureEnabled is true.
 */
package com.dalvino.downloader;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.dalvino.downloader.entities.DownloadEntry;
import com.dalvino.downloader.entities.DownloadStatus;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingDeque;

@SuppressLint("NewApi")
public class DownloadService extends Service {

    private static final String TAG = DownloadService.class.getSimpleName();
    /**
     * Application context, refreshed in onCreate and each onStartCommand and passed into every
     * DownloadTask.
     */
    public Context context;
    /**
     * Action codes read from the key_download_action extra; handleMessage reuses these values as
     * DownloadTask message codes with different meanings.
     */
    public static final int ACTION_START = 1;
    public static final int ACTION_PAUSE = 2;
    public static final int ACTION_RESUME = 3;
    public static final int ACTION_CANCEL = 4;
    public static final int ACTION_PAUSE_ALL = 5;
    public static final int ACTION_RESUME_ALL = 6;

    /**
     * Static, so a recreated service still sees tasks from a previous instance; keyed by entry id,
     * with at most one task per id.
     */
    private static HashMap<String, DownloadTask> runningTasks = new HashMap<String, DownloadTask>();
    /**
     * Entries waiting for a free slot, in arrival order; contains and remove depend on
     * DownloadEntry equality.
     */
    private static LinkedBlockingDeque<DownloadEntry> waitingQueue = new LinkedBlockingDeque<DownloadEntry>();

    private ExecutorService executor;
    private EntryCache cache;
    private DownloadDao dao;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = this.getApplicationContext();
        DownloadManager.getInstance(context).log(TAG + " onCreate ");
        // Cached pool, so each submitted DownloadTask2 gets a thread created on demand when none
        // is free.
        executor = Executors.newCachedThreadPool();
        cache = EntryCache.getInstance(getApplicationContext());
        dao = DownloadDao.getInstance(getApplicationContext());
        restoreEntries();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        context = this.getApplicationContext();
        DownloadManager.getInstance(context).log(TAG + " onStartCommand ");
        // A null intent is what the system passes when restarting a sticky service, so there is
        // nothing to dispatch.
        if (intent == null) {
            return START_STICKY;
        }

        DownloadEntry entry = (DownloadEntry) intent.getSerializableExtra("key_download_entry");
        // Prefer the cached object, so status changes and task lookups act on the instance the
        // service already holds.
        if (entry != null && cache.containsEntry(entry.id)) {
            entry = cache.getEntry(entry.id);
        }
        int action = intent.getIntExtra("key_download_action", -1);

        // The bulk actions need no entry; other actions without one are ignored.
        if (entry != null || action == ACTION_PAUSE_ALL || action == ACTION_RESUME_ALL) {
            dispatch(action, entry);
        }
        
        // A list under key_download_all_entry uses the same action code, which dispatchAll acts on
        // only when it is 7 (schedule each) or 8 (cancel each).
        List<DownloadEntry> entries = (List<DownloadEntry>) intent.getSerializableExtra("key_download_all_entry");
        if (entries != null && entries.size() > 0) {
            dispatchAll(action, entries);
        }

        Bundle bundle = intent.getExtras();
        // An intent with no extras triggers only an idle check, so the service stops at once if
        // idle.
        if (bundle == null || bundle.isEmpty()) {
            stopIfIdle();
        }
        return START_STICKY;
    }

    /**
     * Runs once in onCreate. Entries saved as downloading or waiting have no live task here. They
     * become paused if the entry supports ranges, or idle with progress reset if it does not. If
     * isNetworkAllowed they are rescheduled; otherwise only the new status is saved. Every loaded
     * entry, changed or not, then goes into the cache.
     */
    private void restoreEntries() {
        ArrayList<DownloadEntry> entries = dao.loadAll();
        if (entries != null) {
            for (DownloadEntry entry : entries) {
                DownloadStatus oldStatus = entry.status;
                if (oldStatus == DownloadStatus.downloading || oldStatus == DownloadStatus.waiting) {
                    if (DownloadConfig.getInstance().isNetworkAllowed()) {
                        if (entry.isSupportRange) {
                            entry.status = DownloadStatus.paused;
                        } else {
                            entry.status = DownloadStatus.idle;
                            entry.resetProgress();
                        }
                        schedule(entry);
                    } else {
                        if (entry.isSupportRange) {
                            entry.status = DownloadStatus.paused;
                        } else {
                            entry.status = DownloadStatus.idle;
                            entry.resetProgress();
                        }
                        dao.save(entry);
                    }
                }
                cache.putEntry(entry.id, entry);
            }
        }
    }

    // Receives the status messages sent by DownloadTask
    private Handler handler = new Handler() {

        // Codes come from DownloadTask: 4 on completion, 3 on pause, 1 on cancellation, 2 for
        // progress and 5 when connecting. Completion and pause free the slot through
        // onEntryFinished, with pause first recording the paused state. Cancellation also deletes
        // the file and drops the entry from the cache. Every message except progress is put into
        // the cache and broadcast. A progress message is broadcast only while the entry is still
        // downloading.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Object obj = msg.obj;
            if (obj != null && obj instanceof DownloadEntry) {
                DownloadEntry entry = (DownloadEntry) obj;
                switch (msg.what) {
                    case ACTION_CANCEL:
                        onEntryFinished(entry);
                        break;
                    case ACTION_RESUME:
                        pauseEntry(entry);
                        onEntryFinished(entry);
                        break;
                    case ACTION_RESUME_ALL:
                        onEntryFinished(entry);
                        break;
                    case 1:
                        cancelEntry(entry);
                        onEntryFinished(entry);
                        break;
                    default:
                        break;
                }

                if (msg.what != ACTION_PAUSE || entry.status == DownloadStatus.downloading) {
                    cache.put(entry);
                }
            }
        }
    };

    /**
     * Removes the task and sets its entry's cancel flag, then gives the freed slot to the head of
     * the waiting queue; with nothing waiting it tries to stop the service.
     */
    private void onEntryFinished(DownloadEntry entry) {
        DownloadTask task = runningTasks.remove(entry.id);
        if (task != null) {
            task.cancel();
        }
        DownloadEntry next = waitingQueue.poll();
        if (next != null) {
            schedule(next);
        } else {
            stopIfIdle();
        }
    }

    /**
     * Codes 7 and 8 apply only to lists; any other code does nothing for a list.
     */
    private void dispatchAll(int action, List<DownloadEntry> list) {
        switch (action) {
            case 7:
                startEntries(list);
                break;
            case 8:
                cancelEntries(list);
                break;
            default:
                break;
        }
    }

    private void dispatch(int action, DownloadEntry entry) {
        switch (action) {
            case ACTION_START:
                schedule(entry);
                break;
            case ACTION_CANCEL:
                cancelEntry(entry);
                break;
            case ACTION_PAUSE:
                pauseEntry(entry);
                break;
            case ACTION_RESUME:
                resumeEntry(entry);
                break;
            case ACTION_PAUSE_ALL:
                pauseAll();
                break;
            case ACTION_RESUME_ALL:
                resumeAll();
                break;
            default:
                break;
        }
    }

    /**
     * getPausedEntries returns null, not an empty list, when nothing is paused. schedule then
     * starts or queues each entry according to free slots.
     */
    private void resumeAll() {
        ArrayList<DownloadEntry> entries = cache.getPausedEntries();
        if (entries != null)
            for (DownloadEntry entry : entries) {
                schedule(entry);
            }
    }

    private void resumeEntry(DownloadEntry entry) {
        // 已经在执行中，不需要resume
        if (entry.status == DownloadStatus.downloading) {
            return;
        }
        schedule(entry);
    }

    /**
     * With a running task, this only sets the pause flag and releases the slot. The task's later
     * onPaused message comes back through the handler and calls this again. With no task left, it
     * takes the second branch and saves the paused status. An entry already completed keeps its
     * status.
     */
    private void pauseEntry(DownloadEntry entry) {
        DownloadTask task = runningTasks.remove(entry.id);
        if (task != null) {
            task.pause();
        } else {
            waitingQueue.remove(entry);
            if (entry.status != DownloadStatus.completed) {
                entry.status = DownloadStatus.paused;
                DownloadDao.getInstance(context).save(entry);
                cache.put(entry);
            }
        }
    }

    /**
     * Uses the entry's own filePath when set, otherwise the path stored for the row whose url
     * equals the entry id.
     */
    private void deleteFile(DownloadEntry entry) {
        File file = null;
        if (!TextUtils.isEmpty(entry.filePath)) {
            file = new File(entry.filePath);
        } else {
            file = DownloadConfig.getInstance().getDownloadedFile(entry.id, context);
        }
        if (file != null && file.exists() && file.delete()) {
            Log.i("storeDownloader", "delete file " + file.getPath() + " success!");
        }
    }

    /**
     * Empties the waiting queue first, pausing entries that were waiting or downloading. Running
     * tasks in those states then get the pause flag, and all tasks are forgotten at once. Because
     * the queue is already empty, the onPaused messages that follow find nothing to start.
     */
    private void pauseAll() {
        while (waitingQueue.iterator().hasNext()) {
            DownloadEntry entry = waitingQueue.poll();
            DownloadStatus status = entry.status;
            if (status == DownloadStatus.waiting || status == DownloadStatus.downloading) {
                entry.status = DownloadStatus.paused;
            }
            cache.put(entry);
        }
        Iterator<Map.Entry<String, DownloadTask>> iterator = runningTasks.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, DownloadTask> entry = iterator.next();
            if (entry.getValue().getEntry().status == DownloadStatus.waiting
                    || entry.getValue().getEntry().status == DownloadStatus.downloading) {
                entry.getValue().pause();
            }
        }
        runningTasks.clear();
    }

    /**
     * Called after cancels, finished tasks and extra-less intents; stops only when isIdle holds.
     */
    private void stopIfIdle() {
        if (isIdle()) {
            stopSelf();
        }
    }

    private void cancelEntries(List<DownloadEntry> list) {
        if (list != null) {
            for (DownloadEntry entry : list) {
                cancelEntry(entry);
            }
        }
    }

    /**
     * When all slots are taken, an entry already downloading is left alone, and one already queued
     * is only re-marked waiting. A new one is queued at the tail, with a completed entry's
     * progress reset first so it downloads again. With maxTasks 1 and one task running, a second
     * entry is queued and starts when onEntryFinished polls it.
     */
    private void schedule(DownloadEntry entry) {
        if (entry == null) {
            return;
        }
        if (runningTasks.size() >= DownloadConfig.getInstance().getMaxTasks()) {
            if (entry.status == DownloadStatus.downloading) {
                return;
            }
            if (waitingQueue.contains(entry)) {
                if (entry.status != DownloadStatus.waiting) {
                    entry.status = DownloadStatus.waiting;
                    dao.save(entry);
                    cache.put(entry);
                }
            } else {
                if (entry.status == DownloadStatus.completed) {
                    entry.resetProgress();
                }
                waitingQueue.offer(entry);
                entry.status = DownloadStatus.waiting;
                dao.save(entry);
                cache.put(entry);
            }
        } else {
            startDownload(entry);
        }

    }

    /**
     * Ignores entries without a url and entries whose id already has a task, so repeated start
     * commands launch no second task for the same id.
     */
    private synchronized void startDownload(DownloadEntry entry) {
        if (runningTasks == null || entry == null || TextUtils.isEmpty(entry.url)) {
            return;
        }
        if (!runningTasks.containsKey(entry.id)) {
            DownloadTask task = new DownloadTask(entry, handler, executor, context, DownloadManager.getInstance(context).getCallback());
            task.start();
            runningTasks.put(entry.id, task);

        }
    }

    private void startEntries(List<DownloadEntry> list) {
        if (list != null) {
            for (DownloadEntry entry : list) {
                schedule(entry);
            }
        }
    }

    /**
     * Deletes the file first, then either stops the running task or dequeues the waiting entry.
     * Both the task's entry and the passed entry are marked cancelled, and cache.remove writes
     * that status to the database.
     */
    private void cancelEntry(DownloadEntry entry) {
        deleteFile(entry);

        DownloadTask task = runningTasks.remove(entry.id);

        if (task != null) {
            task.cancel();
            if (task.getEntry() != null) {
                task.getEntry().status = DownloadStatus.cancelled;
            }
        } else {
            waitingQueue.remove(entry);
        }
        entry.status = DownloadStatus.cancelled;
        cache.remove(entry);
        stopIfIdle();
    }

    /**
     * True only when isFeatureEnabled holds, no task is running and nothing is waiting.
     */
    public static boolean isIdle() {
        return DownloadConfig.getInstance().isFeatureEnabled() && runningTasks.size() == 0
                && (waitingQueue == null || waitingQueue.isEmpty());
    }
}
