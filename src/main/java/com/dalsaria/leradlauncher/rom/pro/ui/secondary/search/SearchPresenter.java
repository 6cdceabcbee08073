/*
 * Loads search recommendations and paged search results from SearchApi, turns each response into
 * view models and hands them to a view held through a weak reference. loadRootData and search
 * share one chain: map the entity to a root view model, attach converted child view models, switch
 * threads with ioToMain, show a loading indicator on subscribe, cancel it in doFinally, then
 * deliver to the view unless it was collected. Every subscription is registered through
 * addDisposable, and search also keeps its latest one so a new query cancels the previous.
 * SearchApi is field-injected after construction, so neither load method may run before injection.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.search;

import com.dalsaria.gonzalez.AutoLayout;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.search.SearchFeed;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.search.SearchFilterItem;
import com.dalsaria.leard.leradlauncher.provider.dal.util.collection.CollectionHelper;
import com.dalsaria.leard.leradlauncher.provider.support.rx.scheduler.RxSchedulers;
import com.dalsaria.leard.leradlauncher.provider.support.rx.compat.SimpleObserver;
import com.dalsaria.leard.leradlauncher.provider.support.bridge.compat.subscriber.RxCompatException;
import com.dalsaria.leradlauncher.rom.bll.api.SearchApi;
import com.dalsaria.leradlauncher.rom.pro.ui.base.item.adapter.ItemViewAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.view.content.recommend.vm.SearchRecommendVM;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.vm.SearchFeedVM;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.vm.SearchFilterItemVM;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.vm.SearchRootVM;
import com.dalsaria.xfunc.func.Converter;

import com.dalsaria.mvparchitecture.viewer.Viewer;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.lang.ref.WeakReference;
import java.util.List;

import javax.inject.Inject;

public class SearchPresenter
        extends ItemViewAdapter
        implements SearchContract.Presenter2 {
    @Inject
    SearchApi searchApi;

    /**
     * Held weakly so a pending request does not keep the view alive; result callbacks check it for
     * null before delivering anything.
     */
    private WeakReference<SearchContract.View2> viewRef;
    /**
     * Subscription of the most recent search call, set in its onSubscribeCompat and used to cancel
     * a still-running search when the next one starts.
     */
    private Disposable searchDisposable;

    @Inject
    public SearchPresenter(Viewer view) {
        // The injected Viewer must be a SearchContract.View, otherwise this cast throws
        // ClassCastException at construction.
        viewRef = new WeakReference<>((SearchContract.View2) view);
    }

    /**
     * Title 相关转换器
     */
    private Converter<SearchFilterItem, SearchFilterItemVM> filterItemConverter = searchFilterItem -> {
        SearchFilterItemVM searchFilterItemVM = new SearchFilterItemVM(searchFilterItem);
        // Starts the check state equal to the item's selected flag, so the filter initially marked
        // as checked is the one the response marks selected.
        searchFilterItemVM.setCheck(searchFilterItemVM.isSelected());
        return searchFilterItemVM;
    };

    /**
     * Feed 相关转换器
     */
    private Converter<SearchFeed, SearchFeedVM> feedConverter = SearchFeedVM::new;

    /**
     * True once the view has been garbage-collected; result callbacks use it to drop data meant
     * for a view that no longer exists.
     */
    private boolean isViewReleased() {
        return viewRef.get() == null;
    }

    /**
     * Fetches recommendations for realName, wraps them in SearchRecommendVM and binds its feeds to
     * SearchFeedVM through feedConverter before the thread switch, then shows a scaled 450 by 450
     * loading indicator in the content layout.
     */
    @Override
    public void loadRootData(String realName) {
        searchApi.searchRecommend(realName)
                .map(SearchRecommendVM::new)
                .doOnNext(new Consumer<SearchRecommendVM>() {
                    @Override
                    public void accept(SearchRecommendVM searchRecommendVM) throws Exception {
                        searchRecommendVM.bindFeeds(SearchFeed.class, feedConverter);
                    }
                })
                .compose(RxSchedulers.ioToMain())
                .doOnSubscribe(disposable ->
                        viewRef.get().showLoadingInLayout(
                                true,
                                AutoLayout.getInstance().scaleX(450),
                                AutoLayout.getInstance().scaleY(450),
                                viewRef.get().getContentLayout()))
                .compose(RxSchedulers.doFinally(() -> {
                    // Cancels the loading dialog when the stream finishes, but only while the view
                    // still exists.
                    SearchContract.View2 view = viewRef.get();
                    if (view != null) {
                        view.cancelLoadingDialog();
                    }
                }))
                .subscribe(new SimpleObserver<SearchRecommendVM>() {
                    @Override
                    public void onSubscribeCompat(Disposable disposable) {
                        SearchPresenter.this.addDisposable(disposable);
                    }

                    @Override
                    public void onNextCompat(SearchRecommendVM searchRecommendVM) {
                        if (isViewReleased()) {
                            return;
                        }
                        // Clears the full loading state first, so the recommendation content is
                        // not hidden behind it.
                        viewRef.get().showLoading(false);
                        viewRef.get().showRecommend(searchRecommendVM);
                    }

                    @Override
                    public void onErrorCompat(RxCompatException e) {
                        super.onErrorCompat(e);
                        // Only error code 10061874 puts the view into its loading state; every
                        // other error is left to the SimpleObserver base handling.
                        if (e.getCode() == 10061874) {
                            if (viewRef.get() != null) {
                                viewRef.get().showLoading(true);
                            }
                        }
                    }
                });
    }

    @Override
    public void search(String text, String types, int pageNum) {
        // Disposing the previous search first means only the latest query's results reach
        // showRoot, even when an earlier request would have finished later.
        if (searchDisposable != null
                && !searchDisposable.isDisposed()) {
            searchDisposable.dispose();
        }

        searchApi.search(text, types, pageNum)
                .map(SearchRootVM::new)
                .map(vm -> {
                    // After the titles are converted, selectPosition becomes the index of the
                    // first selected title; for example selected flags false, true, true give 1,
                    // and with no titles or none selected the position keeps whatever the view
                    // model already had.
                    vm.loadTitles(SearchFilterItem.class, filterItemConverter);
                    List<SearchFilterItemVM> titles = vm.getTitles();
                    if (titles == null) {
                        return vm;
                    }
                    for (int i = 0; i < titles.size(); i++) {
                        if (titles.get(i).isSelected()) {
                            vm.setSelectPosition(i);
                            break;
                        }
                    }
                    return vm;
                })
                .map(vm -> {
                    vm.loadItemVMs(SearchFeed.class, feedConverter);
                    return vm;
                })
                .map(vm -> {
                    // 把总数和总页数同步到每个 Feed 条目
                    if (!CollectionHelper.isEmpty(vm.getItemVMList())) {
                        // Each feed view model gets the response's total and totalPage, so a
                        // single row knows the overall result count; the loop is skipped when
                        // CollectionHelper reports the item list empty.
                        Integer totalPage = vm.getModel().getTotalPage();
                        Integer total = vm.getModel().getTotal();
                        for (SearchFeedVM feedVM : vm.getItemVMList()) {
                            feedVM.setTotal(total);
                            feedVM.setTotalPage(totalPage);
                        }
                    }
                    return vm;
                })
                .compose(RxSchedulers.ioToMain())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The in-layout loading indicator appears only for the first page, that is
                        // pageNum 1 or lower; pageNum 2 returns here and loads without it.
                        if (pageNum > 1) {
                            return;
                        }
                        viewRef.get().showLoadingInLayout(
                                true,
                                450,
                                450,
                                viewRef.get().getContentLayout());
                    }
                })
                .compose(RxSchedulers.doFinally(() -> {
                    SearchContract.View2 view = viewRef.get();
                    if (view != null) {
                        view.cancelLoadingDialog();
                    }
                }))
                .subscribe(new SimpleObserver<SearchRootVM>() {
                    @Override
                    public void onSubscribeCompat(Disposable disposable) {
                        SearchPresenter.this.addDisposable(disposable);
                        // Stored so that the next call to search can dispose this subscription.
                        SearchPresenter.this.searchDisposable = disposable;
                    }

                    @Override
                    public void onNextCompat(SearchRootVM searchRootVM) {
                        if (isViewReleased()) {
                            return;
                        }
                        viewRef.get().showLoading(false);
                        viewRef.get().showRoot(searchRootVM);
                    }

                    @Override
                    public void onErrorCompat(RxCompatException e) {
                        super.onErrorCompat(e);
                        if (e.getCode() == 10061874) {
                            if (viewRef.get() != null) {
                                viewRef.get().showLoading(true);
                            }
                        }
                    }
                });
    }
}
