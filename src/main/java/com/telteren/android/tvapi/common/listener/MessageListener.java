/*
 * A single callback that hands an Android Message to the listener and returns a boolean.
 */
package com.telteren.android.tvapi.common.listener;

import android.os.Message;

/**
 * MessageListener
 */
public interface MessageListener {

    boolean onMessage(Message msg);
}
