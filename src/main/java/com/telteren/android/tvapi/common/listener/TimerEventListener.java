/*
 * Callbacks for a timer starting or stopping, identified only by an integer timer type.
 */
package com.telteren.android.tvapi.common.listener;

/**
 * TimerEventListener
 */
public interface TimerEventListener {

    boolean onTimerStart(int timerType);

    boolean onTimerStop(int timerType);

}
