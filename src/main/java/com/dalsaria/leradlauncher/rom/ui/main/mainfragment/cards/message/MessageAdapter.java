/*
 * Row presenter that builds one MessageViewHolder per message row, removes the header presenter by
 * passing null, and turns off the default selection effect.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.cards.message;

import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.ui.main.base.TransitionRowPresenter;

public class MessageAdapter extends TransitionRowPresenter<MessageViewHolder> {
    public MessageAdapter() {
        setHeaderPresenter(null);
    }

    @Override
    public MessageViewHolder createViewHolder(ViewGroup parent) {
        return new MessageViewHolder(parent);
    }

    @Override
    public boolean isUsingDefaultSelectEffect() {
        return false;
    }
}
