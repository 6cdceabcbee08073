/*
 * The presenter for the evaluate dialog: it runs AppDetailService calls through RxJava and reports
 * the results to the view. The view is held only through a WeakReference set in the constructor,
 * and the repository is filled in afterwards by field injection. Each subscription passes its
 * Disposable to addDisposable from ItemViewAdapter. Loading evaluations, submitting a rating and
 * loading selected tags each end in one view callback, and errors from loading or submitting go to
 * onError.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.detaildialog.evaluate;

import android.support.annotation.NonNull;

import com.dalsaria.leard.leradlauncher.provider.dal.util.collection.CollectionHelper;
import com.dalsaria.leard.leradlauncher.provider.support.rx.scheduler.RxSchedulers;
import com.dalsaria.leard.leradlauncher.provider.support.rx.compat.SimpleObserver;
import com.dalsaria.leard.leradlauncher.provider.support.bridge.compat.subscriber.RxCompatException;
import com.dalsaria.leradlauncher.rom.bll.api.AppDetailService;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtil;
import com.dalsaria.leradlauncher.rom.pro.ui.base.item.adapter.ItemViewAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.dialog.evaluate.vm.EvaluateImpressionVM;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.vm.AppDetailsEvaluateEntityVM;
import com.ralrerix.launcher.home.R;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import com.dalsaria.mvparchitecture.viewer.Viewer;

public class EvaluatePresenterImpl extends ItemViewAdapter implements EvaluateContract.EvaluatePresenter {
    @Inject
    AppDetailService repository;

    WeakReference<EvaluateContract.EvaluateView> viewRef;
    @Inject
    public EvaluatePresenterImpl(Viewer view) {
        // The Viewer is cast to EvaluateView here, so passing any other kind of Viewer throws a
        // ClassCastException when the presenter is built.
        viewRef = new WeakReference<>((EvaluateContract.EvaluateView) view);
    }

    @Override
    public void loadImpressions(int appId, List<EvaluateImpressionVM> impressions) {
        // Fetches the ids of the tags already chosen for the app. ApplyTagFilter marks those tags
        // in the given list in place, so the caller's list holds the result and
        // onImpressionsLoaded only signals that the work is done.
        repository.getSelectedTags(appId)
                .map(new ApplyTagFilter(impressions))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new SimpleObserver<List<EvaluateImpressionVM>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void onNext(List<EvaluateImpressionVM> vms) {
                        viewRef.get().onImpressionsLoaded();
                    }
                });
    }

    // 标记出已选过的标签
    static List markSelectedTags(List list, Set set) throws Exception {
        // Only ever sets checked and never clears it. With selected ids {3, 7} and items tagged 3,
        // 5 and 7, the first and third items become checked and the second keeps whatever state it
        // had. The same list object is returned.
        CollectionHelper.forEach((List<EvaluateImpressionVM>) list, vm -> {
            if (set.contains(vm.getModel().getTagId())) {
                vm.setChecked(true);
            }
        });
        return list;
    }

    @Override
    public void submitEvaluate(int appId, int pageIndex, String evaluate, int grade, @NonNull String packageName) {
        // Shows a success or failure toast, then calls markEvaluate only after a successful
        // submit, and its result is what reaches the view; a failed submit passes false straight
        // through. applySchedulers is composed a second time after flatMap so that the
        // markEvaluate stream also goes through the scheduler setup before it reaches the
        // subscriber.
        repository.submitEvaluate(appId, pageIndex, evaluate, grade, packageName)
                .compose(RxSchedulers.applySchedulers())
                .doOnNext(aBoolean -> viewRef.get().showToast(aBoolean
                        ? ResourceUtil.getAppString(R.string.tertical_app_dialog_evalute_result_success)
                        : ResourceUtil.getAppString(R.string.tertical_app_dialog_evalute_result_fail)))
                .flatMap(aBoolean -> aBoolean ? repository.markEvaluate(appId, evaluate) : Observable.just(aBoolean))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onError(RxCompatException e) {
                        super.onError(e);
                        viewRef.get().onError();
                    }

                    @Override
                    public void onNext(Boolean value) {
                        viewRef.get().onSubmitResult(value);
                    }
                });
    }

    @Override
    public void loadEvaluate(int appId, int pageIndex, String packageName) {
        // Wraps each raw response in an AppDetailsEvaluateEntityVM, whose isSuccess decides which
        // view the dialog builds. Any error goes to the view's onError.
        repository.getEvaluates(appId, pageIndex, packageName)
                .map(AppDetailsEvaluateEntityVM::new)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new SimpleObserver<AppDetailsEvaluateEntityVM>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onError(RxCompatException e) {
                        super.onError(e);
                        viewRef.get().onError();
                    }

                    @Override
                    public void onNext(AppDetailsEvaluateEntityVM value) {
                        viewRef.get().showEvaluate(value);
                    }
                });
    }
}
