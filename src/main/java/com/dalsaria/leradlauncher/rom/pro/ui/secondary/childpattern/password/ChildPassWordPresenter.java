/*
 * Presenter for the password screen that works with ChildPasswordService. savePassword stores
 * child info, and loadSubject fetches a question; each result is wrapped in a view model and
 * passed to the view. Both calls show a loading indicator, go through the shared scheduler
 * transformer and cancel the loading dialog when the stream ends. The view is held weakly, and
 * every callback checks that it still exists. Subscriptions are handed to addDisposable from the
 * base adapter.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.password;

import com.dalsaria.leard.leradlauncher.provider.core.app.AppContextHolder;
import com.dalsaria.leard.leradlauncher.provider.support.rx.scheduler.RxSchedulers;
import com.dalsaria.leard.leradlauncher.provider.support.rx.compat.SimpleObserver;
import com.dalsaria.leard.leradlauncher.provider.support.bridge.compat.subscriber.RxCompatException;
import com.dalsaria.leradlauncher.rom.bll.api.ChildPasswordService;
import com.dalsaria.leradlauncher.rom.pro.ui.base.item.adapter.ItemViewAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.password.vm.ChildInfoVM;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.password.vm.SubjectEntityVM;

import com.dalsaria.mvparchitecture.viewer.Viewer;

import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

public class ChildPassWordPresenter extends ItemViewAdapter implements PassWordContract.PassWordPresenter{

    /**
     * Weak reference, so it can return null once the view has been collected while a request is
     * still pending.
     */
    WeakReference<PassWordContract.PassWordView> viewRef;

    @Inject
    ChildPasswordService repository;

    /**
     * The Viewer is cast to PassWordView. The injected viewer must implement that interface, or
     * construction throws ClassCastException.
     */
    @Inject
    public ChildPassWordPresenter(Viewer baseView) {
        super();
        this.viewRef = new WeakReference<>((PassWordContract.PassWordView) baseView);

    }


    @Override
    public void savePassword(String password, String answer) {
        // The view is used directly here, so this must only be called while the view is still
        // alive.
        viewRef.get().showLoading(true);
        // Each non-null result is written to the local child info DAO before mapping, so it is
        // stored before onPasswordSaved receives it.
        repository.getChildInfo(password,answer).doOnNext(bean -> {
            if (bean != null){
                AppContextHolder.getInstance().component.childInfoDao().insertChildInfo(bean);
            }
        }).map(ChildInfoVM::new).compose(RxSchedulers.applySchedulers()).compose(RxSchedulers.onFinally(()->{ PassWordContract.PassWordView v = viewRef.get(); if (v != null) v.cancelLoadingDialog(); })).
                subscribe(new SimpleObserver<ChildInfoVM>(){
                    @Override
                    public void onSubscribeCompat(Disposable d) {
                        ChildPassWordPresenter.this.addDisposable(d);
                    }

                    // Errors run the base handling first and are then shown as a toast with the
                    // exception message.
                    @Override
                    public void onErrorCompat(RxCompatException e) {
                        super.onErrorCompat(e);
                        PassWordContract.PassWordView v = viewRef.get();
                        if (v != null){
                            v.showToastMessage(e.getMessage());
                        }
                    }

                    @Override
                    public void onNextCompat(ChildInfoVM childInfo) {
                        // the view may already be gone
                        if (viewRef.get() == null){
                            return;
                        }
                        viewRef.get().onPasswordSaved(childInfo);
                    }
                });
    }


    @Override
    public void loadSubject(int subjectId) {
        viewRef.get().showLoading(true);
        repository.getSubject(subjectId).map(SubjectEntityVM::new).compose(RxSchedulers.applySchedulers()).compose(RxSchedulers.onFinally(()->{ PassWordContract.PassWordView v = viewRef.get(); if (v != null) v.cancelLoadingDialog(); })).
                subscribe(new SimpleObserver<SubjectEntityVM>(){
                    @Override
                    public void onSubscribeCompat(Disposable d) {
                        ChildPassWordPresenter.this.addDisposable(d);
                    }

                    @Override
                    public void onErrorCompat(RxCompatException e) {
                        super.onErrorCompat(e);
                        PassWordContract.PassWordView v = viewRef.get();
                        if (v != null){
                            v.showSubjectError(e.getMessage());
                        }
                    }

                    @Override
                    public void onNextCompat(SubjectEntityVM subjectEntityVM) {
                        // the view may already be gone
                        if (viewRef.get()==null){
                            return;
                        }
                        // A response with no model is treated as a server error and shown as a
                        // toast instead of reaching onSubjectLoaded.
                        if (subjectEntityVM.getModel()==null){
                            viewRef.get().showToastMessage("服务器错误请重试");
                            return;
                        }
                        viewRef.get().onSubjectLoaded(subjectEntityVM);
                    }
                });
    }


}
