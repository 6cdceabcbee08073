/*
 * Frame layout that holds an expanded flag and tells registered listeners of each change.
 * setExpanded stores the flag before notifying, so a listener that reads getExpanded during its
 * callback already sees the new value.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.right;

import android.content.Context;
import android.util.AttributeSet;

import com.dalsaria.leradlauncher.rom.pro.control.view.XFrameLayout;

import java.util.ArrayList;
import java.util.List;

public class BaseRightContainer extends XFrameLayout {

    private List<OnExpandedChangeListener> listeners = new ArrayList<>();

    private boolean expanded = false;

    public BaseRightContainer(Context context) {
        super(context);
    }

    public boolean getExpanded() {
        return expanded;
    }

    public void addListener(OnExpandedChangeListener listener) {
        // The contains check keeps a listener from being registered twice, so it is notified once
        // per change.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(OnExpandedChangeListener listener) {
        listeners.remove(listener);
    }

    public void setExpanded(boolean expanded) {
        // Listeners are notified on every call, even when the value is unchanged, in the order
        // they were added; null entries are skipped.
        this.expanded = expanded;
        for (OnExpandedChangeListener listener : listeners) {
            if (listener == null) {
                continue;
            }
            listener.onExpandedChanged(expanded);
        }
    }

    public BaseRightContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseRightContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public interface OnExpandedChangeListener {
        void onExpandedChanged(boolean data);
    }

}
