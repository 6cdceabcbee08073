package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.evaluate;

import com.dalsaria.leard.leradlauncher.provider.support.rx.compat.SimpleObserver;
import com.dalsaria.leard.leradlauncher.provider.support.rx.scheduler.RxSchedulers;
import com.dalsaria.leradlauncher.rom.bll.api.EvaluateService;
import com.dalsaria.leradlauncher.rom.pro.ui.base.item.adapter.ItemViewAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.evaluate.vm.EvaluateItemVM;
import com.dalsaria.mvparchitecture.viewer.Viewer;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.List;

import javax.inject.Inject;

/**
 * Loads the evaluations of one topic page by page and hands each page to the view.
 */
public class EvaluateDetailPresenter extends ItemViewAdapter implements EvaluateDetailContract.Presenter2 {

    @Inject
    EvaluateService repository;

    private WeakReference<EvaluateDetailContract.View2> viewRef;

    /**
     * The highest page asked for so far; the list asks again for a page while it is loading.
     */
    private int requestedPage;

    @Inject
    public EvaluateDetailPresenter(Viewer view) {
        this.viewRef = new WeakReference<>((EvaluateDetailContract.View2) view);
    }

    @Override
    public void loadEvaluates(long topicId, int page) {
        if (page <= requestedPage) {
            return;
        }
        requestedPage = page;
        repository.getEvaluateList(topicId, page)
                .flatMap(Observable::fromIterable)
                .map(EvaluateItemVM::new)
                .toList()
                .toObservable()
                .compose(RxSchedulers.observableIoToMain())
                .doOnError(e -> {
                    if (requestedPage == page) {
                        requestedPage = page - 1;
                    }
                })
                .subscribe(new SimpleObserver<List<EvaluateItemVM>>() {
                    @Override
                    public void onSubscribeCompat(Disposable d) {
                        EvaluateDetailPresenter.this.addDisposable(d);
                    }

                    @Override
                    public void onNextCompat(List<EvaluateItemVM> items) {
                        EvaluateDetailContract.View2 view = viewRef.get();
                        if (view != null) {
                            view.showEvaluates(page, items);
                        }
                    }
                });
    }
}
