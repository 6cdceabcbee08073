/*
 * Runs downloads per entity class. Each class gets its own map of running DownloadTasks keyed by
 * entity id, plus its own FIFO waiting queue; both are static, so they outlive one service
 * instance. Requests arrive as intents in onStartCommand, carrying an entity, its class and an
 * action code, or a list of entities for a batch start or cancel. submitDownload starts a task
 * while the class has fewer running tasks than DownloadConfig's maxConcurrent, and queues the
 * entity otherwise. Messages reaching handleMessage end a task through removeTask, which frees its
 * slot and starts the next queued entity.
 */
package com.dalsaria.phrike.core;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.support.annotation.NonNull;
import android.util.Log;

import com.dalsaria.phrike.aidl.entity.DownloadEntityParent;
import com.dalsaria.phrike.aidl.entity.DownloadStatus;
import com.dalsaria.phrike.config.DownloadConfig;
import com.dalsaria.phrike.database.EntityStore;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * Main download manager that handles download lifecycle: start, pause, cancel, resume, delete.
 */
public class PhrikeDownloadService extends Service implements Handler.Callback {

    public static final String TAG = PhrikeDownloadService.class.getSimpleName();
    public static final int ACTION_START = 1;
    public static final int ACTION_PAUSE = 2;
    public static final int ACTION_RESUME = 3;
    public static final int ACTION_CANCEL = 4;
    public static final int ACTION_PAUSE_ALL = 5;
    public static final int ACTION_REMOVE = 6;
    /**
     * Created per class on demand by getTaskMap. Each id present here counts as one running
     * download against maxConcurrent.
     */
    private static final HashMap<Class, HashMap<String, DownloadTask>> taskMaps = new HashMap<>();
    /**
     * Entities waiting for a free slot, kept in arrival order. getWaitingQueue creates one queue
     * per class on first use.
     */
    private static final HashMap<Class, LinkedBlockingQueue<DownloadEntityParent>> waitingQueues = new HashMap<>();
    private ExecutorService executor;
    private ObserverHub observerHub;
    /**
     * Created during construction, so it runs on the looper of the thread that builds the service.
     * It is passed to every DownloadTask and routes messages to handleMessage.
     */
    private Handler handler = new Handler(this);

    private void dispatchBatchAction(Class<? extends DownloadEntityParent> downloadClass, int action, List<DownloadEntityParent> downloadEntities) {
        // 7: start every entity, 8: cancel every entity
        switch (action) {
            case 7:
                startEntities(downloadClass, downloadEntities);
                break;
            case 8:
                cancelEntities(downloadClass, downloadEntities);
                break;
            default:
                break;
        }
    }

    private void startEntities(Class<? extends DownloadEntityParent> downloadClass, List<DownloadEntityParent> downloadEntities) {
        // Entities go through submitDownload in list order, so earlier entries take the free slots
        // and the rest queue.
        if (downloadEntities != null) {
            for (DownloadEntityParent downloadEntity : downloadEntities) {
                submitDownload(downloadClass, downloadEntity);
            }
        }
    }

    private void pauseAll(Class<? extends DownloadEntityParent> downloadClass) {
        DownloadEntityParent entity;
        LinkedBlockingQueue<DownloadEntityParent> queue = getWaitingQueue(downloadClass);
        // Drains the queue, marking each waiting entity paused and reporting it; these entities
        // are not saved to EntityStore here. Every running task is then told to pause and the map
        // is cleared, so all slots are free afterwards.
        while (queue.iterator().hasNext()) {
            entity = queue.poll();
            entity.setStatus(DownloadStatus.paused);
            observerHub.notifyListener(downloadClass, entity);
        }
        HashMap<String, DownloadTask> taskMap = getTaskMap(downloadClass);
        for (Map.Entry<String, DownloadTask> downloadTaskEntry : taskMap.entrySet()) {
            DownloadTask task = downloadTaskEntry.getValue();
            task.markPaused();
        }
        taskMap.clear();
    }

    private void removeTask(Class<? extends DownloadEntityParent> downloadClass, DownloadEntityParent downloadEntity) {
        // Frees the entity's slot and refills it. Example: with maxConcurrent 1, A running and B
        // waiting, removing A empties the map. pollFromQueue then returns B, and submitDownload
        // sees size 0 below 1 and starts B.
        HashMap<String, DownloadTask> taskMap = getTaskMap(downloadClass);
        DownloadTask task = taskMap.remove(downloadEntity.getId());
        removeFromQueue(downloadClass, downloadEntity);
        if (task != null) {
            // The task is already out of the map when markActive is called, so a later submit of
            // the same id builds a new task.
            task.markActive();
        }
        DownloadEntityParent waitingEntity = pollFromQueue(downloadClass);
        if (waitingEntity != null) {
            submitDownload(downloadClass, waitingEntity);
        }
    }

    private void deleteDownload(Class<? extends DownloadEntityParent> downloadClass, DownloadEntityParent downloadEntity) {
        // A running task is signalled with markActive; a waiting entity is taken out of the queue.
        // In both cases the file and the stored record are deleted afterwards.
        DownloadTask task = getTaskMap(downloadClass).get(downloadEntity.getId());
        if (task != null) {
            task.markActive();
        } else {
            removeFromQueue(downloadClass, downloadEntity);
        }
        deleteFile(downloadClass, downloadEntity.getId());
        ObserverHub.getInstance().removeEntity(downloadClass, downloadEntity.getId());
    }


    private void pauseDownload(Class<? extends DownloadEntityParent> downloadClass, DownloadEntityParent downloadEntity) {
        // A running task is asked to pause itself; with no task, the entity is updated directly. A
        // completed entity keeps its status and is only reported. Any other status becomes paused
        // and is saved before the listener is told.
        DownloadTask task = getTaskMap(downloadClass).get(downloadEntity.getId());
        if (task != null) {
            task.markPaused();
        } else {
            if (downloadEntity.getStatus() == DownloadStatus.completed) {
                downloadEntity.setStatus(DownloadStatus.completed);
                observerHub.notifyListener(downloadClass, downloadEntity);
            } else {
                downloadEntity.setStatus(DownloadStatus.paused);
                EntityStore.getInstance().save(downloadEntity);
                observerHub.notifyListener(downloadClass, downloadEntity);
            }
        }
    }

    private boolean removeFromQueue(Class downloadClass, DownloadEntityParent downloadEntity) {
        LinkedBlockingQueue<DownloadEntityParent> queue = getWaitingQueue(downloadClass);
        Iterator<DownloadEntityParent> it = queue.iterator();
        while (it.hasNext()) {
            DownloadEntityParent entity = it.next();
            // Matches by id rather than by object, so a different instance with the same id still
            // finds its queued copy. Only the first match is removed, and the return value says
            // whether one was found.
            if (entity.getId().equals(downloadEntity.getId())) {
                it.remove();
                return true;
            }
        }
        return false;
    }

    private void enqueueDownload(Class<? extends DownloadEntityParent> downloadClass, DownloadEntityParent downloadEntity) {
        submitDownload(downloadClass, downloadEntity);
    }


    /**
     * Synchronized on the service instance. A null entity, or an id that already has a task,
     * returns without starting anything, so one id in a class never holds two tasks. The task is
     * started before it is stored in the map.
     */
    private synchronized void startTask(Class<? extends DownloadEntityParent> downloadClass, DownloadEntityParent downloadEntity) {
        HashMap<String, DownloadTask> taskMap = getTaskMap(downloadClass);
        if (downloadEntity == null || taskMap.containsKey(downloadEntity.getId())) {
            return;
        }
        DownloadTask task = new DownloadTask(downloadClass, downloadEntity,
                handler, executor, PhrikeDownloadService.this,
                observerHub.getListener(downloadClass));

        task.start();
        taskMap.put(downloadEntity.getId(), task);
    }

    @Override
    public boolean handleMessage(Message msg) {
        // msg.obj carries the entity, and the data bundle carries its class under
        // key_download_class.
        DownloadEntityParent downloadEntry = (DownloadEntityParent) msg.obj;
        Bundle data = msg.getData();
        Class downloadClass = (Class) data.getSerializable("key_download_class");
        switch (msg.what) {
            // Every handled case ends with removeTask, which drops the entity's task and submits
            // the next waiting entity of that class. ACTION_START first runs the full
            // cancelDownload, and ACTION_RESUME first applies pauseDownload.
            case ACTION_START:
                cancelDownload(downloadClass, downloadEntry);
                removeTask(downloadClass, downloadEntry);
                break;
            case ACTION_CANCEL:
                removeTask(downloadClass, downloadEntry);
                break;
            case ACTION_REMOVE:
                removeTask(downloadClass, downloadEntry);
                break;
            case ACTION_RESUME:
                pauseDownload(downloadClass, downloadEntry);
                removeTask(downloadClass, downloadEntry);
                break;
            default:
                break;
        }

        // The listener hears about every message except an ACTION_PAUSE whose entity is not
        // downloading. Returning false lets the Handler's own handleMessage run as well, per
        // Handler.Callback.
        boolean notify = true;
        if (msg.what == ACTION_PAUSE) {
            if (!(downloadEntry.getStatus() == DownloadStatus.downloading)) {
                notify = false;
            }
        }
        if (notify) {
            observerHub.notifyListener(downloadClass, downloadEntry);
        }
        return false;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // A single-thread executor, one per service instance, is passed to every DownloadTask and
        // is shut down in onDestroy.
        executor = Executors.newSingleThreadExecutor();
        observerHub = ObserverHub.getInstance();
    }

    @Override
    public void onDestroy() {
        executor.shutdown();
        super.onDestroy();
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The same intent is read twice, once for a single entity and once for a list, so one
        // intent can carry both. The action extra defaults to -1, which matches no case.
        if (intent != null) {
            final DownloadEntityParent downloadEntry = (DownloadEntityParent) intent.getSerializableExtra("key_download_entry");
            final Class downloadClass = (Class) intent.getSerializableExtra("key_download_class");
            final int action = intent.getIntExtra("key_download_action", -1);
            dispatchAction(downloadClass, action, downloadEntry);
        }
        if (intent != null) {
            final List<DownloadEntityParent> downloadEntries = (List<DownloadEntityParent>) intent.getSerializableExtra("key_download_all_entry");
            final int action = intent.getIntExtra("key_download_action", -1);
            final Class downloadClass = (Class) intent.getSerializableExtra("key_download_class");
            if (downloadEntries != null && downloadEntries.size() > 0) {
                dispatchBatchAction(downloadClass, action, downloadEntries);
            }
        }
        // START_STICKY asks the system to recreate the service after it is killed. A recreated
        // start may bring a null intent, which both checks above skip.
        return START_STICKY;
    }

    private void dispatchAction(Class<? extends DownloadEntityParent> downloadClass, int action, DownloadEntityParent downloadEntry) {
        switch (action) {
            case ACTION_CANCEL:
                cancelDownload(downloadClass, downloadEntry);
                break;
            case ACTION_START:
                submitDownload(downloadClass, downloadEntry);
                break;
            case ACTION_PAUSE:
                pauseDownload(downloadClass, downloadEntry);
                break;
            case ACTION_RESUME:
                enqueueDownload(downloadClass, downloadEntry);
                break;
            case ACTION_PAUSE_ALL:
                pauseAll(downloadClass);
                break;
            // Action code 9 routes to deleteDownload and has no named constant in this class.
            case 9:
                deleteDownload(downloadClass, downloadEntry);
                break;
            default:
                break;
        }
    }

    @NonNull
    private HashMap<String, DownloadTask> getTaskMap(Class<? extends DownloadEntityParent> downloadClass) {
        HashMap<String, DownloadTask> taskMap = taskMaps.get(downloadClass);
        if (taskMap == null) {
            taskMap = new HashMap<>();
            taskMaps.put(downloadClass, taskMap);
        }
        return taskMap;
    }

    private void addToQueue(Class downloadClass, DownloadEntityParent downloadEntity) {
        LinkedBlockingQueue<DownloadEntityParent> queue = getWaitingQueue(downloadClass);
        queue.add(downloadEntity);
    }

    private DownloadEntityParent pollFromQueue(Class downloadClass) {
        LinkedBlockingQueue<DownloadEntityParent> queue = getWaitingQueue(downloadClass);
        return queue.poll();
    }


    private void cancelEntities(Class<? extends DownloadEntityParent> downloadClass, List<DownloadEntityParent> downloadEntities) {
        if (downloadEntities != null) {
            for (DownloadEntityParent downloadEntity : downloadEntities) {
                cancelDownload(downloadClass, downloadEntity);
            }
        }
    }

    private void cancelDownload(Class<? extends DownloadEntityParent> downloadClass, DownloadEntityParent downloadEntity) {
        // The file is deleted first. getOrCreateFile may create an empty file at the recorded path
        // if it was missing, and that file is then deleted too, so no file remains at the path.
        deleteFile(downloadClass, downloadEntity.getId());

        DownloadTask task = getTaskMap(downloadClass).get(downloadEntity.getId());
        if (task != null) {
            task.markActive();
            Log.d("PhrikeDownloadService", "cancelDownload:downloading");
            // The running task's entity and the passed entity may be separate objects, so both get
            // the cancelled status.
            if (task.getEntity() != null) {
                task.getEntity().setStatus(DownloadStatus.cancelled);
            }
        } else {
            boolean ret = removeFromQueue(downloadClass, downloadEntity);
            Log.d("PhrikeDownloadService", "cancelDownload:waiting:" + ret + ":" + downloadEntity);
        }
        downloadEntity.setStatus(DownloadStatus.cancelled);
        // Both lengths are reset to 0 before the listener is told. persistEntity then deletes the
        // stored record rather than saving it.
        downloadEntity.setCurrentLength(0L);
        downloadEntity.setTotalLength(0L);
        observerHub.notifyListener(downloadClass, downloadEntity);
        observerHub.persistEntity(downloadClass, downloadEntity);
    }

    private void submitDownload(Class<? extends DownloadEntityParent> downloadClass, DownloadEntityParent downloadEntity) {
        // In this method a completed entity is only reported, never queued or started.
        if (downloadEntity.getStatus() == DownloadStatus.completed) {
            observerHub.notifyListener(downloadClass, downloadEntity);
            return;
        }
        boolean maxCon = false;
        HashMap<String, DownloadTask> taskMap = getTaskMap(downloadClass);
        // Example: with maxConcurrent 1 and one task running, size 1 >= 1, so the new entity takes
        // the waiting path unless its id is the one already running.
        if (taskMap.size() >= DownloadConfig.getInstance().getMaxConcurrent()) {
            maxCon = true;
        }
        if (maxCon) {
            Set<String> keys = taskMap.keySet();
            for (String key : keys) {
                if (key == null) {
                    continue;
                }
                if (key.equals(downloadEntity.getId())) {
                    Log.d("yl", TAG + "--------------已经包含该信息了: " + downloadEntity);
                    return;
                }
            }
            LinkedBlockingQueue<DownloadEntityParent> queue = getWaitingQueue(downloadClass);
            Iterator<DownloadEntityParent> it = queue.iterator();
            boolean hasFound = false;
            // An entity already in the queue is not added twice. Only the incoming entity's status
            // is changed to waiting, saved and reported, and only when it was something else.
            while (it.hasNext()) {
                DownloadEntityParent entity = it.next();
                if (!downloadEntity.getId().equals(entity.getId())) {
                    continue;
                }
                hasFound = true;
                if (downloadEntity.getStatus() != DownloadStatus.waiting) {
                    downloadEntity.setStatus(DownloadStatus.waiting);
                    EntityStore.getInstance().save(downloadEntity);
                    observerHub.notifyListener(downloadClass, downloadEntity);
                }
                break;
            }
            // New entries join the tail of the queue with waiting status, saved and reported.
            // removeTask later starts them in arrival order.
            if (!hasFound) {
                Log.d("yl", TAG + "--------------添加一个下载到等待队列中: " + downloadEntity);
                queue.offer(downloadEntity);
                downloadEntity.setStatus(DownloadStatus.waiting);
                EntityStore.getInstance().save(downloadEntity);
                observerHub.notifyListener(downloadClass, downloadEntity);
            }
        } else {
            Log.d("yl", TAG + "--------------开始进行一个下载: " + downloadEntity);
            startTask(downloadClass, downloadEntity);
        }
    }

    @NonNull
    private LinkedBlockingQueue<DownloadEntityParent> getWaitingQueue(Class<? extends DownloadEntityParent> downloadClass) {
        LinkedBlockingQueue<DownloadEntityParent> queue = waitingQueues.get(downloadClass);
        if (queue == null) {
            queue = new LinkedBlockingQueue<>();
            waitingQueues.put(downloadClass, queue);
        }
        return queue;
    }

    private void deleteFile(Class<? extends DownloadEntityParent> downloadClass, String downloadId) {
        // getOrCreateFile returns null when there is no record or no path, and then nothing is
        // deleted.
        File file = DownloadConfig.getInstance().getOrCreateFile(downloadClass, downloadId);
        if (file != null && file.exists()) {
            file.delete();
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
