package com.ralrerix.launcher.home.ui.view;

import android.content.Context;

import com.dalsaria.leard.leradlauncher.provider.dal.db.model.message.Message;
import com.dalsaria.leradlauncher.rom.home.message.MessageItemView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.message.vm.MessageVM;
import com.dalsaria.leradlauncher.rom.secondary.message.holder.MessageListHolder;

import java.util.List;

/**
 * Home hover card showing the latest message of a MessageListHolder.
 */
public class MessageView extends MessageItemView {

    public MessageView(Context context) {
        super(context);
    }

    /**
     * Shows the first message of the holder; an empty holder leaves the view as it was.
     */
    public void bindData(MessageListHolder holder) {
        List<MessageVM> messages = holder.getMessages();
        if (messages == null || messages.isEmpty()) {
            return;
        }
        Message message = messages.get(0).getModel();
        setMessage(message);
        setTitle(message.getTitle());
        setDescription(message.getSubTitle());
        if (message.getImg() != null) {
            loadImage(message.getImg());
        }
    }

    public Message getCurrentMessage() {
        return getMessage();
    }
}
