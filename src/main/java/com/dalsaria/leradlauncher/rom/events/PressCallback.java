/*
 * Called with the pressed view when a press completes, before its click fires.
 */
package com.dalsaria.leradlauncher.rom.events;

import android.view.View;

public interface PressCallback {
    void onPress(View view);
}
