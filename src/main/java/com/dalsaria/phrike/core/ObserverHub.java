/*
 * Process-wide singleton that maps each entity class to at most one DownloadListener and forwards
 * removals to EntityStore. PhrikeDownloadService calls notifyListener to push entity changes to
 * that listener's onPhrikeUpdate. It also passes getListener's result to each DownloadTask it
 * creates.
 */
package com.dalsaria.phrike.core;

import com.dalsaria.phrike.aidl.listener.DownloadListener;
import com.dalsaria.phrike.aidl.entity.DownloadEntityParent;
import com.dalsaria.phrike.database.EntityStore;

import java.util.HashMap;
import java.util.Observable;

/**
 * Keeps one download listener per entity class and forwards store operations to {@link EntityStore}.
 */
public class ObserverHub extends Observable {

    private static ObserverHub instance;

    /**
     * Keyed by entity class. registerListener keeps the first listener for a class and ignores
     * later ones until unregisterListener removes it.
     */
    private final HashMap<Class, DownloadListener> listeners = new HashMap<>();

    private ObserverHub() {
    }

    public static synchronized ObserverHub getInstance() {
        if (instance == null) {
            instance = new ObserverHub();
        }
        return instance;
    }

    public void persistEntity(Class<? extends DownloadEntityParent> downloadClass, DownloadEntityParent downloadEntry) {
        // Deletes the entity's stored record through EntityStore.delete. PhrikeDownloadService
        // calls this as the last step of a cancel.
        EntityStore.getInstance().delete(downloadClass, downloadEntry);
    }

    public void unregisterListener(Class downloadClass) {
        if (!listeners.containsKey(downloadClass)) {
            return;
        }
        listeners.remove(downloadClass);
    }

    public void notifyListener(Class downloadClass, DownloadEntityParent downloadEntry) {
        // A null entity, or a class with no registered listener, is dropped without any callback.
        if (downloadEntry == null) {
            return;
        }
        DownloadListener listener = listeners.get(downloadClass);
        if (listener == null) {
            return;
        }
        listener.onPhrikeUpdate(downloadEntry);
    }

    public void removeEntity(Class<? extends DownloadEntityParent> downloadClass, String downloadId) {
        EntityStore.getInstance().deleteById(downloadClass, downloadId);
    }

    public DownloadListener getListener(Class downloadClass) {
        return listeners.get(downloadClass);
    }

    public void registerListener(Class downloadClass, DownloadListener listener) {
        if (listeners.containsKey(downloadClass)) {
            return;
        }
        listeners.put(downloadClass, listener);
    }
}
