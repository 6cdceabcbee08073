/*
 * Callbacks, one for each picture adjustment. Each receives an event type and two integer
 * arguments and returns a boolean.
 */
package com.telteren.android.tvapi.common.listener;

/**
 * PictureEventListener
 */
public interface PictureEventListener {

    boolean onPictureModeChanged(int eventType, int arg1, int arg2);

    boolean onBrightnessChanged(int eventType, int arg1, int arg2);

    boolean onContrastChanged(int eventType, int arg1, int arg2);

    boolean onSharpnessChanged(int eventType, int arg1, int arg2);

    boolean onHueChanged(int eventType, int arg1, int arg2);

    boolean onColorChanged(int eventType, int arg1, int arg2);

}
