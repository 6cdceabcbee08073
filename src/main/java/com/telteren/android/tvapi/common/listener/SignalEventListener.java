/*
 * Paired callbacks for signal lock and loss, each given an event type and two integer values.
 */
package com.telteren.android.tvapi.common.listener;

/**
 * SignalEventListener
 */
public interface SignalEventListener {

    boolean onSignalLocked(int eventType, int value1, int value2);

    boolean onSignalLost(int eventType, int value1, int value2);
}
