/*
 * Drives the message screen. It reads messages from MessageService, wraps them as MessageVM rows
 * and hands the result to the view, and it writes bulk or single-message changes back. Each
 * subscription's Disposable goes to addDisposable, inherited from ItemViewAdapter. The view is
 * held through a WeakReference set in the constructor. The service field is filled only after
 * construction, so no method here may run before injection completes.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.message;

import com.dalsaria.leard.leradlauncher.provider.bll.event.message.MessageChangeEvent;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.message.Message;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.message.MessageStatus;
import com.dalsaria.leard.leradlauncher.provider.dal.util.collection.CollectionFinder;
import com.dalsaria.leard.leradlauncher.provider.dal.util.collection.CollectionHelper;
import com.dalsaria.leard.leradlauncher.provider.support.bridge.compat.subscriber.RxCompatException;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus;
import com.dalsaria.leard.leradlauncher.provider.support.rx.compat.SimpleObserver;
import com.dalsaria.leard.leradlauncher.provider.support.rx.scheduler.RxSchedulers;
import com.dalsaria.leradlauncher.rom.bll.api.MessageService;
import com.dalsaria.leradlauncher.rom.pro.ui.base.item.adapter.ItemViewAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.message.vm.MessageVM;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.lang.ref.WeakReference;
import java.util.List;

import javax.inject.Inject;

import com.dalsaria.mvparchitecture.viewer.Viewer;

public class MessagePresenter
        extends ItemViewAdapter
        implements MessageContract.Presenter {

    /**
     * Being weak, it does not keep the activity reachable; get() returns null once the view has
     * been collected.
     */
    WeakReference<MessageContract.MessageView> view;
    @Inject
    MessageService repository;

    @Inject
    public MessagePresenter(Viewer view) {
        super();
        // The injected Viewer must be a MessageView; any other type fails here with
        // ClassCastException.
        this.view = new WeakReference<>((MessageContract.MessageView) view);
    }

    @Override
    public void loadMessages() {
        // For example, if the service emits [a, b] with b unread, MessageChangeEvent(0, null,
        // true) is posted. The list is then flattened, each message is wrapped in a MessageVM and
        // collected back, so showMessages receives [VM(a), VM(b)]. An emitted empty list collects
        // to an empty list and leads to showEmpty; an error also ends in showEmpty. Loading is
        // shown on subscribe and dismissed in doFinally, which checks the view for null.
        repository
                .getUnreadMessages()
                .doOnSubscribe(disposable -> view.get().showLoadingWithMargins(true, 894, 474))
                .doOnNext(new Consumer<List<Message>>() {
                    @Override
                    public void accept(List<Message> messages) throws Exception {
                        // The unread check runs on the raw list before flattening, so the event
                        // reflects every message the service returned.
                        Message findResult = CollectionFinder.findFirst(MessageStatus.UNREAD,
                                messages, (status, message) -> message.getStatus() == status.ordinal());
                        if (findResult != null) {
                            EventBus.getInstance().post(new MessageChangeEvent(0, null, true));
                        } else {
                            EventBus.getInstance().post(new MessageChangeEvent(0, null, false));
                        }
                    }
                })
                .flatMap(Observable::fromIterable)
                .map(MessageVM::new)
                .toList()
                .toObservable()
                .compose(RxSchedulers.mainThread())
                .compose(RxSchedulers.doFinally(() -> { if (view.get() != null) view.get().dismissLoading(); }))
                .subscribe(new SimpleObserver<List<MessageVM>>() {
                    @Override
                    public void onSubscribeCompat(Disposable d) {
                        MessagePresenter.this.addDisposable(d);
                    }

                    @Override
                    public void onNextCompat(List<MessageVM> models) {
                        if (CollectionHelper.isEmpty(models)) {
                            view.get().showEmpty();
                        } else {
                            view.get().showMessages(models);
                        }
                    }

                    @Override
                    public void onErrorCompat(RxCompatException e) {
                        super.onErrorCompat(e);
                        view.get().showEmpty();
                    }
                });
    }

    @Override
    public void operateMessages(List<Message> messages, int operationId) {
        // The list goes to deleteMessages whatever the id. The id is only handed back to
        // onOperationDone on completion. This observer reacts only to completion, so a failure
        // does not reach onOperationDone from here.
        repository
                .deleteMessages(messages)
                .compose(RxSchedulers.ioThread())
                .compose(RxSchedulers.mainThread())
                .subscribe(new SimpleObserver<Void>() {
                    @Override
                    public void onSubscribeCompat(Disposable disposable) {
                        MessagePresenter.this.addDisposable(disposable);
                    }

                    @Override
                    public void onCompleteCompat() {
                        view.get().onOperationDone(operationId);
                    }
                });
    }

    @Override
    public void markRead(Message message) {
        // Saves the model with the status the caller gave it. Nothing is reported back to the
        // view; the caller updates its own list.
        repository.saveMessage(message)
                .compose(RxSchedulers.ioThread())
                .compose(RxSchedulers.mainThread())
                .subscribe(new SimpleObserver<Message>() {
                    @Override
                    public void onSubscribeCompat(Disposable disposable) {
                        MessagePresenter.this.addDisposable(disposable);
                    }

                    @Override
                    public void onCompleteCompat() {
                    }
                });
    }
}
