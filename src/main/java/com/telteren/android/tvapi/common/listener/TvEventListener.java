/*
 * General TV callbacks. Source, state and standby changes carry only an event type. The data,
 * block, command, device, error, handle, notify, session and update events add two integer values.
 * Every method returns a boolean.
 */
package com.telteren.android.tvapi.common.listener;

/**
 * TvEventListener
 */
public interface TvEventListener {

    boolean onSourceChanged(int eventType);

    boolean onStateChanged(int eventType);

    boolean onDataReceived(int eventType, int value1, int value2);

    boolean onStandbyChanged(int eventType);

    boolean onBlockEvent(int eventType, int value1, int value2);

    boolean onCommandEvent(int eventType, int value1, int value2);

    boolean onDeviceEvent(int eventType, int value1, int value2);

    boolean onErrorEvent(int eventType, int value1, int value2);

    boolean onHandleEvent(int eventType, int value1, int value2);

    boolean onNotifyEvent(int eventType, int value1, int value2);

    boolean onSessionEvent(int eventType, int value1, int value2);

    boolean onUpdateEvent(int eventType, int value1, int value2);

}
