/*
 * Declares per-event queries and setters for scanned events, all keyed by an int index, with no
 * shared state or call order of its own. Every method returns a boolean and none declares a
 * checked exception.
 */
package com.telteren.android.dtv.eventscan;

import com.telteren.android.tvapi.dtv.vo.DtvEventScan;

public interface EventScanControl {
    boolean isEventLocked(int index);
    boolean isEventMuted(int index);
    boolean isEventNew(int index);
    boolean isEventRetained(int index);
    boolean isEventSkipped(int index);
    boolean isEventUpdated(int index);
    boolean isEventExpired(int index);
    boolean isEventZapped(int index);
    boolean isEventValid(int index);
    /**
     * Unlike the flag and value setters, this one supplies a whole DtvEventScan object for the
     * given index.
     */
    boolean setEventScan(int index, DtvEventScan eventScan);
    boolean isEventCurrent(int index);
    boolean setEventFlag(int index, boolean flag);
    boolean isEventPending(int index);
    boolean setEventEnabled(int index, boolean flag);
    boolean setEventVisible(int index, boolean flag);
    boolean isEventSaved(int index);
    boolean setEventRemind(int index, boolean flag);
    boolean isEventReserved(int index);
    boolean setEventPriority(int index, int value);
    boolean isEventRecording(int index);
    boolean setEventTimer(int index, int time);
    boolean isEventHidden(int index);
    boolean setEventRange(int index, int start, int end);
    boolean setEventIndex(int index, int newIndex);
    boolean setEventGroup(int index, int groupId);
    boolean setEventOrder(int index, int order);
    boolean setEventCount(int index, int count);
}
