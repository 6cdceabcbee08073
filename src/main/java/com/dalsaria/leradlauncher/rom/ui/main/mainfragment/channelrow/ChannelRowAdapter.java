/*
 * Presenter that builds channel row holders wired to a shared listener and opts out of the default
 * select effect.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.channelrow;

import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.ui.main.base.TransitionRowPresenter;

public class ChannelRowAdapter extends TransitionRowPresenter<ChannelRowHolder> {
    private ChannelRowHolder.ChannelRowListener listener;

    @Override
    public ChannelRowHolder createViewHolder(ViewGroup parent) {
        // Each holder keeps the listener current at its creation, so setListener must come before
        // holders are built.
        return new ChannelRowHolder(parent, listener);
    }

    public void setListener(ChannelRowHolder.ChannelRowListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean isUsingDefaultSelectEffect() {
        return false;
    }
}
