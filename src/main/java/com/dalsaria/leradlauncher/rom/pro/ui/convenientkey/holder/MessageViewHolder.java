/*
 * Holder for one message row. It wraps a new MessageItemView and binds it from the MessageVM at
 * the row's source position in the FocusRefreshAdapter. On click it looks up the same position
 * again and passes that MessageVM to the OnMessageClickListener, which may be unset.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.convenientkey.holder;

import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.db.model.message.Message;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.FocusRefreshAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.convenientkey.view.MessageItemView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.message.vm.MessageVM;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.SeizeViewHolder;

public class MessageViewHolder extends SeizeViewHolder implements View.OnClickListener {

    private MessageItemView messageView;
    private FocusRefreshAdapter<MessageVM> adapter;

    private OnMessageClickListener listener;

    public MessageViewHolder(ViewGroup parent, FocusRefreshAdapter<MessageVM> adapter) {
        super(new MessageItemView(parent.getContext()));
        this.adapter = adapter;
        messageView = (MessageItemView) itemView;
        messageView.setOnClickListener(this);
    }

    public void setOnMessageClickListener(OnMessageClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            // The position is resolved when the click happens, so the item handed on is whatever
            // the adapter holds there at that moment.
            int pos = getSeizePosition().getSourcePosition();
            MessageVM messageVM = adapter.getItem(pos);
            if (messageVM != null) {
                listener.onMessageClick(messageVM);
            }
        }
    }

    @Override
    public void onBindViewHolder(SeizeViewHolder holder, SeizePosition seizePosition) {
        MessageVM messageVM = adapter.getItem(seizePosition.getSourcePosition());
        // With no item, the previous texts and image stay on the view.
        if (messageVM == null) {
            return;
        }
        Message model = messageVM.getModel();

        String subTitle = model.getSubTitle();
        String img = model.getImg();
        String title = model.getTitle();
        // bind takes an int, so innerType is unboxed on the next call and must not be null.
        Integer innerType = model.getInnerType();
        messageView.bind(title, subTitle, img, innerType);
    }

    public interface OnMessageClickListener {
        /**
         * 消息点击
         */
        void onMessageClick(MessageVM messageVM);
    }

}
