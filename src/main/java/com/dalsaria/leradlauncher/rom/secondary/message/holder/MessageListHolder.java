/*
 * Plain holder for a list of message view models, set through the constructor or setter and
 * returned as the same reference without copying.
 */
package com.dalsaria.leradlauncher.rom.secondary.message.holder;

import com.dalsaria.leradlauncher.rom.pro.ui.secondary.message.vm.MessageVM;

import java.util.List;

/**
 * <p>
 *  消息列表数据持有类
 * </p>
 */
public class MessageListHolder {

    private List<MessageVM> messages;

    public List<MessageVM> getMessages() {
        return messages;
    }

    public MessageListHolder() {
    }

    public MessageListHolder(List<MessageVM> messages) {
        this.messages = messages;
    }

    public void setMessages(List<MessageVM> messages) {
        this.messages = messages;
    }


}
