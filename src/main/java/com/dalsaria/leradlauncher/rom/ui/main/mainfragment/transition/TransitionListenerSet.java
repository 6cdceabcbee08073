/*
 * Fans out browse header transition callbacks to every registered listener, in the order they were
 * added. Adding the same listener twice makes it fire twice, and there is no way to remove one.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.transition;

import com.dalsaria.leanback.component.app.BrowseSupportFragment;

import java.util.ArrayList;
import java.util.List;

public class TransitionListenerSet implements BrowseSupportFragment.BrowseTransitionListener{
    /**
     * Not synchronized; adding a listener while a callback loop runs would fail that iteration.
     */
    private final List<BrowseSupportFragment.BrowseTransitionListener> listeners = new ArrayList<>();

    public void addListener(BrowseSupportFragment.BrowseTransitionListener listener) {
        listeners.add(listener);
    }

    @Override
    public void onHeadersTransitionStart(boolean withHeaders) {
        for (BrowseSupportFragment.BrowseTransitionListener listener : listeners) {
            listener.onHeadersTransitionStart(withHeaders);
        }
    }

    @Override
    public void onHeadersTransitionStop(boolean withHeaders) {
        for (BrowseSupportFragment.BrowseTransitionListener listener : listeners) {
            listener.onHeadersTransitionStop(withHeaders);
        }
    }
}
