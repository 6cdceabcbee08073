/*
 * Creates MessageViewHolders for the message list, giving each one the same FocusRefreshAdapter to
 * read items from and the same click listener.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.convenientkey.holder;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.FocusRefreshAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.message.vm.MessageVM;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.diff.ViewHolderFactory;

public class MessageViewHolderFactory extends ViewHolderFactory {

    private FocusRefreshAdapter<MessageVM> messageAdapter;
    private MessageViewHolder.OnMessageClickListener listener;


    public MessageViewHolderFactory(Context context, FocusRefreshAdapter<MessageVM> messageAdapter,
                                    MessageViewHolder.OnMessageClickListener listener) {
        super(context);
        this.messageAdapter = messageAdapter;
        this.listener = listener;
    }

    @Override
    public SeizeViewHolder createViewHolder(ViewGroup viewGroup) {
        MessageViewHolder messageViewHolder = new MessageViewHolder(viewGroup, messageAdapter);
        // Each holder gets the listener when it is created, so the listener given to the
        // constructor reaches every row with no later setter call.
        messageViewHolder.setOnMessageClickListener(listener);
        return messageViewHolder;
    }
}
