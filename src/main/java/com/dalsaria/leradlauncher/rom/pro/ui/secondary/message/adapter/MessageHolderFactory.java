/*
 * Creates the message list's view holders. Each new MessageViewHolder gets the adapter it uses to
 * look items up by source position, and the one action listener given at construction, so every
 * row reports its actions to the same place.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.message.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.FocusRefreshAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.message.vm.MessageVM;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.diff.ViewHolderFactory;

public class MessageHolderFactory extends ViewHolderFactory {

    private MessageViewHolder.ItemActionListener listener;
    private FocusRefreshAdapter<MessageVM> vmProvider;

    public MessageHolderFactory(Context context, FocusRefreshAdapter<MessageVM> vmProvider, MessageViewHolder.ItemActionListener listener) {
        super(context);
        this.vmProvider = vmProvider;
        this.listener = listener;
    }

    @Override
    public SeizeViewHolder createViewHolder(ViewGroup root) {
        MessageViewHolder viewHolder = new MessageViewHolder(root, vmProvider);
        // The listener is set right after creation because a holder without one ignores clicks.
        viewHolder.setListener(listener);
        return viewHolder;
    }
}
