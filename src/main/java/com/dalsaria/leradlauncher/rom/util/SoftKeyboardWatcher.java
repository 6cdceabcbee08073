/*
 * Detects the soft keyboard appearing and disappearing from changes in the window's visible
 * height. The constructor registers a global-layout listener on the decor view. On each layout,
 * the listener compares the visible frame height with the last recorded height and reports drops
 * or rises of more than 200 pixels to keyboardListener. attach builds a watcher and sets its
 * listener; the view tree's listener registration keeps the watcher reachable, and the shown code
 * never removes it.
 */
package com.dalsaria.leradlauncher.rom.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;

import java.lang.ref.WeakReference;

/**
 * 键盘监听类
 */
public class SoftKeyboardWatcher {
    private WeakReference<View> decorViewRef;
    /**
     * A value of 0 means no baseline exists yet, so the first layout only records a height.
     */
    int previousVisibleHeight;
    private KeyboardHeightListener keyboardListener;

    public interface KeyboardHeightListener {
        void onKeyboardHidden(int keyboardHeight);

        void onKeyboardShown(int keyboardHeight);
    }

    /**
     * Nothing holds the new instance except the layout listener registered in the constructor.
     */
    public static void attach(Activity activity, KeyboardHeightListener l) {
        new SoftKeyboardWatcher(activity).setKeyboardListener(l);
    }

    public SoftKeyboardWatcher(Activity activity) {
        Window window = activity.getWindow();
        decorViewRef = new WeakReference<>(window.getDecorView());
        decorViewRef.get().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();

                decorViewRef.get().getWindowVisibleDisplayFrame(rect);
                int visibleHeight = rect.height();

                if (previousVisibleHeight == 0) {
                    previousVisibleHeight = visibleHeight;
                    return;
                }

                if (previousVisibleHeight == visibleHeight) {
                    return;
                }

                // A 200-pixel threshold: going from 1080 to 600 reports shown(480). Smaller
                // changes leave the baseline untouched, so 1080→1000 is ignored, and a later 850
                // is still compared with 1080 and reports shown(230).
                if (previousVisibleHeight - visibleHeight > 200) {
                    if (keyboardListener != null) {
                        keyboardListener.onKeyboardShown(previousVisibleHeight - visibleHeight);
                    }
                    previousVisibleHeight = visibleHeight;
                    return;
                }

                // Mirror case: going from 600 to 1080 reports hidden(480) and resets the baseline
                // to 1080.
                if (visibleHeight - previousVisibleHeight > 200) {
                    if (keyboardListener != null) {
                        keyboardListener.onKeyboardHidden(visibleHeight - previousVisibleHeight);
                    }
                    previousVisibleHeight = visibleHeight;
                }
            }
        });
    }

    private void setKeyboardListener(KeyboardHeightListener keyboardListener) {
        this.keyboardListener = keyboardListener;
    }
}
