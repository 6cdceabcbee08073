/*
 * Exposes the apk and file download managers to other processes. onCreate registers the three
 * entity classes with EntityStore and builds one ApkDownloadManager and one FileDownloadManager.
 * onBind hands out a binder stub whose methods pass each request to the matching manager: apk
 * calls go to apkManager and file calls go to fileManager. Android runs onCreate before onBind, so
 * both managers exist before any binder call arrives. Both managers share one listener instance.
 */
package com.dalsaria.phrike.aidlmanager;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteException;
import android.support.annotation.Nullable;

import com.dalsaria.phrike.aidl.PhrikeDownloadAidl;
import com.dalsaria.phrike.aidl.listener.DownloadListener;
import com.dalsaria.phrike.aidl.entity.DownloadEntityParent;
import com.dalsaria.phrike.aidl.entity.PhrikeDownloadApkEntity;
import com.dalsaria.phrike.aidl.entity.PhrikeDownloadEntity;
import com.dalsaria.phrike.aidl.entity.PhrikeDownloadFileEntity;
import com.dalsaria.phrike.core.ApkDownloadManager;
import com.dalsaria.phrike.core.FileDownloadManager;
import com.dalsaria.phrike.database.EntityStore;

import java.util.List;

/**
 * 多进程服务管理
 */
public class PhrikeDownloadBindService extends Service {
    public static final String TAG = PhrikeDownloadBindService.class.getSimpleName();
    /**
     * Both manager fields are assigned only in initManagers, so they stay null until onCreate has
     * run.
     */
    private FileDownloadManager fileManager;
    private ApkDownloadManager apkManager;

    /**
     * Shared by both managers through registerListener. Each callback has an empty body, so
     * download events delivered here cause no action in this service.
     */
    private DownloadListener listener = new DownloadListener() {
        @Override
        public void onPhrikeStart(DownloadEntityParent downloadEntry) {
        }

        @Override
        public void onPhrikeTrace(DownloadEntityParent downloadEntry, String msg) {
        }

        @Override
        public void onPhrikeUpdate(DownloadEntityParent downloadEntry) {
        }

        @Override
        public void onPhrikeIOException(DownloadEntityParent downloadEntry, String msg) {
        }

        @Override
        public void onPhrikeNoSpace(DownloadEntityParent downloadEntry) {
        }

        @Override
        public void onPhrikeException(DownloadEntityParent downloadEntry, String msg) {
        }

        @Override
        public void onPhrikeComplete(DownloadEntityParent downloadEntry) {
        }

        @Override
        public void onPhrikeError(DownloadEntityParent downloadEntry) {
        }

        @Override
        public void onDelete(DownloadEntityParent downloadEntry) {
        }

    };

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {

        // A fresh stub is built on every onBind call. Every stub reads the same two manager
        // fields, so all bound clients drive the same downloads.
        return new PhrikeDownloadAidl.PhrikeDownloadAidlStub() {
            @Override
            public void downloadApk(PhrikeDownloadApkEntity phrikeDownloadApkEntity) {
                apkManager.start(phrikeDownloadApkEntity);
            }

            @Override
            public void pauseApk(PhrikeDownloadApkEntity phrikeDownloadApkEntity) {
                apkManager.pause(phrikeDownloadApkEntity);
            }

            @Override
            public void downloadFile(PhrikeDownloadFileEntity phrikeDownloadFileEntity) {
                fileManager.start(phrikeDownloadFileEntity);
            }

            @Override
            public void cancelApk(PhrikeDownloadApkEntity phrikeDownloadApkEntity) {
                apkManager.stop(phrikeDownloadApkEntity);
            }

            @Override
            public void downloadApks(List<PhrikeDownloadApkEntity> list) {
                // A null or empty list returns before reaching the manager, so addAll only sees at
                // least one entity.
                if (list == null||list.size()==0) {
                    return;
                }
                apkManager.addAll(list);
            }

            @Override
            public PhrikeDownloadFileEntity getFileEntity(String downloadId) throws RemoteException {
                // Returns whatever the manager finds for the id. RemoteException belongs to the
                // AIDL signature; nothing in this body throws it.
                return fileManager.find(downloadId);
            }

            @Override
            public PhrikeDownloadApkEntity getApkEntity(String downloadId) {
                return apkManager.find(downloadId);
            }
            @Override
            public void pauseFile(PhrikeDownloadFileEntity phrikeDownloadFileEntity) {
                fileManager.pause(phrikeDownloadFileEntity);
            }

            @Override
            public void cancelFiles(List<PhrikeDownloadFileEntity> list) {
                fileManager.removeAll(list);
            }

            @Override
            public void cancelApks(List<PhrikeDownloadApkEntity> list) {
                apkManager.removeAll(list);
            }

            @Override
            public void cancelFile(PhrikeDownloadFileEntity phrikeDownloadFileEntity) {
                fileManager.stop(phrikeDownloadFileEntity);
            }

            @Override
            public void pauseAllApks(List<PhrikeDownloadApkEntity> list) {
                apkManager.pauseAll();
            }

            @Override
            public void deleteFile(PhrikeDownloadFileEntity phrikeDownloadFileEntity) {
                fileManager.remove(phrikeDownloadFileEntity);
            }

            @Override
            public void deleteApk(PhrikeDownloadApkEntity phrikeDownloadApkEntity) {
                apkManager.remove(phrikeDownloadApkEntity);
            }

            @Override
            public void pauseAllFiles(List<PhrikeDownloadFileEntity> list) {
                fileManager.pauseAll();
            }

        };

    }

    @Override
    public void onCreate() {
        super.onCreate();
        initManagers();

    }

    private void initManagers() {
        // Indexes 0, 1 and 2 register PhrikeDownloadEntity, PhrikeDownloadApkEntity and
        // PhrikeDownloadFileEntity, in that order.
        Class[] entityClasses = new Class[]{
                PhrikeDownloadEntity.class,
                PhrikeDownloadApkEntity.class,
                PhrikeDownloadFileEntity.class,
        };
        // Each register call returns the store, which allows the chain. Registration runs before
        // the managers are built, so the store knows every entity class by the time a binder call
        // reaches a manager.
        EntityStore.getInstance()
                .register(entityClasses[0])
                .register(entityClasses[1])
                .register(entityClasses[2]);
        apkManager = new ApkDownloadManager();
        // Registering the same listener object on both managers sends apk and file events to one
        // place.
        apkManager.registerListener(listener);

        fileManager = new FileDownloadManager();
        fileManager.registerListener(listener);
    }

}
