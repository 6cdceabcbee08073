/*
 * Contract for objects that take click, long-click and press listeners and are fed key and touch
 * events, each call returning whether it consumed the event.
 */
package com.dalsaria.leradlauncher.rom.events;

import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

public interface ClickTarget {
    void setOnClickListener(View.OnClickListener listener);
    void setOnLongClickListener(View.OnLongClickListener listener);
    void setPressCallback(PressCallback callback);
    boolean handleKeyEvent(KeyEvent event);
    boolean dispatchTouchEvent(MotionEvent event);
}
