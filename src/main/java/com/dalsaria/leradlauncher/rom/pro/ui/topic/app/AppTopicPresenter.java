/*
 * Loads one app topic and hands it to the view. loadFeed fetches the entity from AppTopicService,
 * wraps it in AppTopicRootVM, builds the item view models and then the footer view model with the
 * same converter, and applies the ioToMain scheduler transform. A loading indicator is shown on
 * subscribe and dismissed by the withFinally transform. repository is field-injected after
 * construction, so loadFeed must not run before injection completes.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.topic.app;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.topic.start.app.AppTopicFeedItem;
import com.dalsaria.leard.leradlauncher.provider.support.rx.scheduler.RxSchedulers;
import com.dalsaria.leard.leradlauncher.provider.support.rx.compat.SimpleObserver;
import com.dalsaria.leradlauncher.rom.bll.api.AppTopicService;
import com.dalsaria.mvparchitecture.presenter.BasePresenter;
import com.dalsaria.leradlauncher.rom.pro.ui.topic.app.vm.AppTopicFeedItemVM;
import com.dalsaria.leradlauncher.rom.pro.ui.topic.app.vm.AppTopicRootVM;

import com.dalsaria.xfunc.func.Converter;

import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

import com.dalsaria.mvparchitecture.viewer.Viewer;

public class AppTopicPresenter extends BasePresenter implements AppTopicContract.Presenter {

    @Inject
    AppTopicService repository;
    /**
     * Turns each AppTopicFeedItem entity into an AppTopicFeedItemVM, for the list items and for
     * the footer.
     */
    private Converter<AppTopicFeedItem, AppTopicFeedItemVM> itemCreator = AppTopicFeedItemVM::new;
    /**
     * Held weakly so the presenter does not keep the view alive. Callbacks check for null because
     * the view may be collected before the result arrives.
     */
    WeakReference<AppTopicContract.View> viewRef;

    @Inject
    public AppTopicPresenter(Viewer view) {
        // The injected Viewer must implement AppTopicContract.View, or this cast throws
        // ClassCastException.
        viewRef = new WeakReference<>((AppTopicContract.View) view);
    }

    @Override
    public void loadFeed(int topicId) {
        repository.getAppTopic(topicId)
                .map(AppTopicRootVM::new)
                .map(appTopicRootVM -> {
                    // Item view models are built before the footer view model, and both are built
                    // before the result reaches the view.
                    appTopicRootVM.loadItemVMs(AppTopicFeedItem.class, itemCreator);
                    return appTopicRootVM;
                })
                .map(appTopicRootVM -> {
                    appTopicRootVM.loadFootVM(AppTopicFeedItem.class, itemCreator);
                    return appTopicRootVM;
                })
                .compose(RxSchedulers.<AppTopicRootVM>ioToMain())
                .doOnSubscribe(disposable -> viewRef.get().showLoading(true))
                .compose(RxSchedulers.<AppTopicRootVM>withFinally(() -> {
                    // Hides the loading indicator shown on subscribe, but only if the view still
                    // exists.
                    AppTopicContract.View view = viewRef.get();
                    if (view != null) {
                        view.dismissLoading();
                    }
                }))
                .subscribe(new SimpleObserver<AppTopicRootVM>() {
                    @Override
                    public void onSubscribeCompat(Disposable disposable) {
                        // Hands the subscription to BasePresenter's disposable tracking.
                        AppTopicPresenter.this.addDisposable(disposable);
                    }

                    @Override
                    public void onNextCompat(AppTopicRootVM appTopicRootVM) {
                        // The reference is read twice, and the check guards against a view
                        // collected since the request started.
                        if (viewRef.get() != null) {
                            viewRef.get().showTopic(appTopicRootVM);
                        }
                    }
                });
    }
}
