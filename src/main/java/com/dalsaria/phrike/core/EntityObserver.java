/*
 * Adapts java.util.Observer so subclasses receive only DownloadEntityParent arguments, through
 * onEntityChanged. update ignores any other argument, including null.
 */
package com.dalsaria.phrike.core;

import com.dalsaria.phrike.aidl.entity.DownloadEntityParent;

import java.util.Observable;
import java.util.Observer;

public abstract class EntityObserver implements Observer {
    @Override
    public void update(Observable o, Object arg) {
        if (arg instanceof DownloadEntityParent) {
            onEntityChanged((DownloadEntityParent) arg);
        }
    }

    abstract public void onEntityChanged(DownloadEntityParent entry);
}
