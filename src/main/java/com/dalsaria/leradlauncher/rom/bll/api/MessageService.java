/*
 * Declares reactive message calls that read the latest, unread or all messages, save one, set one
 * message's read status and delete a batch.
 */
package com.dalsaria.leradlauncher.rom.bll.api;

import com.dalsaria.leard.leradlauncher.provider.dal.db.model.message.Message;

import io.reactivex.Observable;

import java.util.List;

public interface MessageService {
    Observable<Message> getLatestMessage();
    Observable<List<Message>> getUnreadMessages();
    Observable<List<Message>> getMessages();
    Observable<Message> saveMessage(Message message);
    /**
     * This call and deleteMessages return Observable<Void>, which in RxJava 2 can only complete or
     * error and never emits an item.
     */
    Observable<Void> setMessageRead(Message message, boolean status);
    Observable<Void> deleteMessages(List<Message> messages);
}
