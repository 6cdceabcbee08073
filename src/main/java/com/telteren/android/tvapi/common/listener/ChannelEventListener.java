/*
 * A single callback for channel events, given only an integer event type and returning a boolean.
 */
package com.telteren.android.tvapi.common.listener;

/**
 * ChannelEventListener
 */
public interface ChannelEventListener {

    boolean onChannelEvent(int eventType);

}
