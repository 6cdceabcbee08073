/*
 * Declares the two sides of the message list screen. The view also handles clicks, focus changes
 * and row actions from the list. It receives loaded messages, an empty signal, or the id of a
 * finished bulk operation. The presenter loads messages, runs a bulk operation on a list under an
 * operation id, and saves a single message as read.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.message;

import android.view.View;

import com.dalsaria.leard.leradlauncher.provider.dal.db.model.message.Message;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.message.adapter.MessageViewHolder;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.message.vm.MessageVM;

import java.util.List;

import com.dalsaria.mvparchitecture.viewer.Viewer;

public class MessageContract {
    interface MessageView
            extends Viewer,
            View.OnClickListener,
            View.OnFocusChangeListener,
            MessageViewHolder.ItemActionListener {
        void showMessages(List<MessageVM> messages);

        void onOperationDone(int operationId);

        void showEmpty();
    }

    interface Presenter extends com.dalsaria.mvparchitecture.presenter.Presenter {

        void loadMessages();

        void operateMessages(List<Message> messages, int operationId);

        void markRead(Message model);
    }
}
