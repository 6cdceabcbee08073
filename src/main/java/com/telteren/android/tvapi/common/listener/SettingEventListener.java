/*
 * Callbacks for the read, write, reset, change and save stages of a setting. Each receives an
 * event type plus two integer values.
 */
package com.telteren.android.tvapi.common.listener;

/**
 * SettingEventListener
 */
public interface SettingEventListener {

    boolean onSettingRead(int eventType, int value1, int value2);

    boolean onSettingWrite(int eventType, int value1, int value2);

    boolean onSettingReset(int eventType, int value1, int value2);

    boolean onSettingChanged(int eventType, int value1, int value2);

    boolean onSettingSaved(int eventType, int value1, int value2);

}
