/*
 * Callback contract that reports a new width and height as integers.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.dialog.Thumbnail.view.callback;

public interface SizeChangeListener {
    void onSizeChanged(int w, int h);
}
