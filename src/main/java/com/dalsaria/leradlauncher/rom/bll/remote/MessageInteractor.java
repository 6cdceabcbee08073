/*
 * Loads the device's message list from the server, merges it with messages kept in the injected
 * AccountDao store, and offers writes to that store, all as RxJava observables. getUnreadMessages
 * holds the main pipeline: it requests the list and runs bizTransformer on the response. It then
 * saves and reports messages the store does not know yet, copies over each stored status and drops
 * DELETE and UNKNOWN ones. Last, it adds recent stored messages the server left out and sorts the
 * result. getLatestMessage flattens that list to unread messages, and injection in the constructor
 * sets both fields before any method runs.
 */
package com.dalsaria.leradlauncher.rom.bll.remote;

import android.util.Log;

import com.dalsaria.ralrerix.util.TimeUtils;
import com.dalsaria.leard.leradlauncher.provider.core.app.AppContextHolder;
import com.dalsaria.leard.leradlauncher.provider.support.db.dao.contract.AccountDao;
import com.dalsaria.leard.leradlauncher.provider.gson.GsonFactory;
import com.dalsaria.leard.leradlauncher.provider.request.RequestFactory;
import com.dalsaria.leard.leradlauncher.provider.url.UrlBuilder;
import com.dalsaria.leard.leradlauncher.provider.url.UrlConfig;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.message.Message;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.message.MessageStatus;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.message.MessageRoot;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.secondary.message.MessageListResponse;
import com.dalsaria.leard.leradlauncher.provider.dal.util.collection.CollectionHelper;
import com.dalsaria.leard.leradlauncher.provider.support.rx.scheduler.RxSchedulers;
import com.dalsaria.leradlauncher.rom.bean.JumpConfig;
import com.dalsaria.leradlauncher.rom.bll.api.MessageService;
import com.dalsaria.leradlauncher.rom.bll.net.rx.RxTransformers;
import com.dalsaria.leradlauncher.rom.bll.manager.DeviceInfo2;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 处理消息相关的业务
 */

public class MessageInteractor extends RxTransformers implements MessageService {
    /**
     * Used only by getUnreadMessages to build the message-list request.
     */
    @Inject
    RequestFactory httpClient;
    /**
     * Message store read or written by every method except getMessages; setMessageRead uses it
     * only when isRead is false.
     */
    @Inject
    AccountDao messageCache;

    /**
     * Component injection fills httpClient and messageCache here, so the app component must be
     * available whenever an instance is created.
     */
    public MessageInteractor() {
        getAppComponent().inject(this);
    }

    /**
     * 获取从服务器转过来未阅读的消息
     */
    @Override
    public Observable<Message> getLatestMessage() {
        // Each subscription runs the whole getUnreadMessages pipeline, including its network
        // request and store writes, then emits only the UNREAD messages one at a time in the
        // merged list's sorted order.
        return getUnreadMessages()
                .flatMap(new Function<List<Message>, ObservableSource<Message>>() {
                    @Override
                    public ObservableSource<Message> apply(List<Message> messages) throws Exception {
                        return Observable.fromIterable(messages);
                    }
                })
                .filter(new Predicate<Message>() {
                    @Override
                    public boolean test(Message message) throws Exception {
                        // Statuses are ints compared with enum ordinals, so the order of the
                        // MessageStatus constants is part of the stored data.
                        return message.getStatus() == MessageStatus.UNREAD.ordinal();
                    }
                });
    }


    /**
     * 获取消息列表
     */
    @Override
    public Observable<List<Message>> getUnreadMessages() {

        Observable<List<Message>> observable = null;
        // The request sends the device id as deviceEid, and bizTransformer is applied to the raw
        // response before any of its fields are read.
        observable = httpClient.createRequest(UrlBuilder.ensureBaseUrl(UrlConfig.MessageUrls.messageListPath))
                .get()
                .addParameter("deviceEid", DeviceInfo2.getInstance().getDeviceId())
                .observable(MessageListResponse.class)
                .compose(bizTransformer())
                .map(new Function<MessageListResponse, MessageRoot>() {
                    @Override
                    public MessageRoot apply(MessageListResponse messageRecommendResponse) throws Exception {
                        return messageRecommendResponse.getMessageRoot();
                    }
                })
                .doOnNext(new Consumer<MessageRoot>() {
                    @Override
                    public void accept(MessageRoot messageRoot) throws Exception {

                        // Both the server date and each stored message's date are read with the
                        // local clock passed as the argument.
                        long currentTimeStamp = messageRoot
                                .getCurrentDate(System.currentTimeMillis());
                        List<Message> messages = messageCache.findRecent();
                        // findRecent may return null, which skips this pass; otherwise isExist is
                        // called for each stored message dated at or before the server date, e.g.
                        // server 1000 and message 1000 give 0 and it is included, while message
                        // 1001 gives -1 and is skipped.
                        if (messages != null) {
                            for (Message message : messages) {
                                if (currentTimeStamp - message
                                        .getDate(System.currentTimeMillis()) >= 0) {
                                    messageCache.isExist(message);
                                }
                            }
                        }
                    }
                })
                .map(new Function<MessageRoot, List<Message>>() {
                    @Override
                    public List<Message> apply(MessageRoot messageRoot) throws Exception {
                        return messageRoot.getMessageList();
                    }
                })
                .flatMap(new Function<List<Message>, ObservableSource<Message>>() {
                    @Override
                    public ObservableSource<Message> apply(List<Message> messages) throws Exception {
                        // From here on each server message is handled on its own until toList
                        // gathers the survivors back into one list.
                        return Observable.fromIterable(messages);
                    }
                })
                .doOnNext(new Consumer<Message>() {
                    @Override
                    public void accept(Message message) throws Exception {
                        // Only when checkMessage returns false is the message saved and its show
                        // reported, so a known message is not reported again on each refresh.
                        if (!messageCache.isExist(message)) {
                            messageCache.saveOrUpdate(message);
                            // The report sends the message id as a string, so id 42 is reported as
                            // "42".
                            AppContextHolder.AppDetailOpener.reportAppShow(AppContextHolder.getInstance().getContext(), String.valueOf(message.getId()));
                        }
                    }
                })
                .doOnNext(new Consumer<Message>() {
                    @Override
                    public void accept(Message message) throws Exception {
                        // Runs after the save step, so a message already in the store takes the
                        // stored status instead of the server's, and a status changed in the store
                        // lasts across refreshes.
                        Message oldMessage = messageCache.findById(message.getId());
                        if (oldMessage != null) {
                            message.setStatus(oldMessage.getStatus());
                        }
                    }
                })
                .filter(new Predicate<Message>() {
                    @Override
                    public boolean test(Message message) throws Exception {
                        // Because the stored status was copied in, a message marked DELETE in the
                        // store is dropped here even when the server still sends it.
                        return message.getStatus() != MessageStatus.DELETE.ordinal()
                                && message.getStatus() != MessageStatus.UNKNOWN.ordinal();
                    }
                })
                .toList()
                .toObservable()
                .doOnNext(new Consumer<List<Message>>() {
                    @Override
                    public void accept(List<Message> messages) throws Exception {
                        // Ids of the server's messages after filtering; a stored message whose id
                        // is missing here is a candidate to add. Duplicate ids keep the last
                        // message, which changes nothing since only the keys are checked.
                        Map<Integer, Message> datas = new HashMap<>();
                        for (Message message : messages) {
                            datas.put(message.getId(), message);
                        }
                        // Messages added below go into the same list object that doOnNext passes
                        // downstream, so subscribers get the server messages plus these stored
                        // ones.
                        List<Message> cachedMessages = messageCache.findRecent();
                        if (!CollectionHelper.isEmpty(cachedMessages)) {
                            for (Message message : cachedMessages) {
                                if (!datas.containsKey(message.getId())) {
                                    try {
                                        // The jump settings are rebuilt from the stored JSON; a
                                        // parse failure is only printed and the message is still
                                        // considered.
                                        JumpConfig config = GsonFactory.getGson()
                                                .fromJson(message.getJumpConfigJson(),
                                                        JumpConfig.class);
                                        message.setJumpConfig(config);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    // subtitle of this type is "<text>&<time>"
                                    if (message.getInnerType() == 3) {
                                        // Example: subtitle "Sale&500" splits into two parts, so
                                        // the shown subtitle becomes "Sale" and 500 is the expiry;
                                        // a subtitle without "&" gives one part and stays whole.
                                        String str[] = message.getSubTitle().split("&");

                                        if (str.length == 2) {
                                            message.setSubTitle(str[0]);
                                        }
                                        // The expiry in the subtitle is compared with this int, so
                                        // both must use the same unit.
                                        int currentTime = TimeUtils.getCurrentTime();


                                        // With current time 400, expiry 500 keeps the message and
                                        // expiry 400 or less marks it deleted; a single part
                                        // always keeps it. A second part that is not an integer
                                        // makes parseInt throw, and the stream ends with an error.
                                        if (str.length < 2 || Integer.parseInt(str[1]) > currentTime) {
                                            messages.add(message);
                                        } else {
                                            // Saving the DELETE status makes the status copy and
                                            // filter above drop this message on later refreshes
                                            // too.
                                            message.setStatus(MessageStatus.DELETE.ordinal());
                                            messageCache.saveOrUpdate(message);
                                        }
                                    } else {
                                        messages.add(message);
                                    }

                                }
                            }
                        }
                        // Uses Message's natural ordering, which is also the order
                        // getLatestMessage emits in.
                        Collections.sort(messages);
                        for (Message message : messages) {
                            // Debug log of each title with its creation time, after sorting.
                            Log.d("MessageInteractorImpl", "createTime:" + message.getTitle() + ":" + message.getCreateTime());
                        }
                    }
                })
                .compose(RxSchedulers.mainTransformer());
        return observable;
    }

    /**
     * 删除消息
     */
    @Override
    public Observable<Void> deleteMessages(List<Message> messages) {
        // Writes each given message back with saveOrUpdate on the io transformer's scheduler; any
        // status meant to mark it deleted must already be set by the caller. No items are emitted:
        // the observable completes after the last write, or at once for an empty list.
        return Observable.just(messages)
                .compose(RxSchedulers.ioTransformer())
                .flatMap(new Function<List<Message>, ObservableSource<Message>>() {
                    @Override
                    public ObservableSource<Message> apply(List<Message> messages) throws Exception {
                        return Observable.fromIterable(messages);
                    }
                })
                .doOnNext(new Consumer<Message>() {
                    @Override
                    public void accept(Message message) throws Exception {
                        messageCache.saveOrUpdate(message);
                    }
                })
                .flatMap(new Function<Message, ObservableSource<Void>>() {
                    @Override
                    public ObservableSource<Void> apply(Message message) throws Exception {
                        // Mapping every message to an empty source leaves subscribers only the
                        // completion or an error.
                        return Observable.empty();
                    }
                });
    }

    /**
     * 仅保存消息到本地
     */
    @Override
    public Observable<Message> saveMessage(Message message) {
        // Emits the same message object once saveOrUpdate has stored it.
        return Observable.just(message)
                .compose(RxSchedulers.ioTransformer())
                .doOnNext(new Consumer<Message>() {
                    @Override
                    public void accept(Message message) throws Exception {
                        messageCache.saveOrUpdate(message);
                    }
                });
    }

    @Override
    public Observable<Void> setMessageRead(Message message, boolean isRead) {
        // When isRead is true the message is saved through the message DAO from AppContextHolder's
        // component rather than messageCache; when false it is passed only to
        // messageCache.isExist. The observable then completes without emitting.
        return Observable.just(message)
                .compose(RxSchedulers.ioTransformer())
                .doOnNext(new Consumer<Message>() {
                    @Override
                    public void accept(Message message) throws Exception {
                       if (isRead){
                           AppContextHolder.getInstance().component.getMessageDao()
                                   .saveOrUpdate(message);
                       }else {
                           messageCache.isExist(message);
                       }
                    }
                })
                .flatMap(new Function<Message, ObservableSource<Void>>() {
                    @Override
                    public ObservableSource<Void> apply(Message message) throws Exception {
                        return Observable.empty();
                    }
                });
    }

    @Override
    public Observable<List<Message>> getMessages() {
        return null;
    }

}
