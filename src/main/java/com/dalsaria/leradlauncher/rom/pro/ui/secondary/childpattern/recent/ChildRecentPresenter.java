/*
 * Loads one page of the user's film history and routes the result to the activity. fetchFilms
 * guards with a loading flag, shows the loading indicator, then queries the service. When the
 * first feed is a film line, it is mapped to FilmItemVMs and sent to showFilms on the UI thread.
 * When the first feed is of the empty type, it becomes a FilmEmptyVM tagged for the recent view
 * and is shown through showEmptyView. Errors switch the activity to its network error view.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.recent;

import android.annotation.SuppressLint;

import com.dalsaria.mvparchitecture.viewer.Viewer;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.usercenter.film.UserCenterEmptyItem;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.usercenter.film.UserCenterFilmItem;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.usercenter.film.UserCenterFilmRoot;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.usercenter.film.UserCenterItemType;
import com.dalsaria.leard.leradlauncher.provider.dal.util.UserUtil;
import com.dalsaria.leard.leradlauncher.provider.dal.util.collection.CollectionHelper;
import com.dalsaria.leard.leradlauncher.provider.support.rx.scheduler.RxSchedulers;
import com.dalsaria.leard.leradlauncher.provider.support.rx.compat.SimpleObserver;
import com.dalsaria.leard.leradlauncher.provider.support.bridge.compat.subscriber.RxCompatException;
import com.dalsaria.leradlauncher.rom.bll.api.UserCenterService;
import com.dalsaria.leradlauncher.rom.pro.ui.base.item.adapter.ItemViewAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.UserCenterViewDelegate;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.film.vm.FilmEmptyVM;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.film.vm.FilmFeedVM;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.film.vm.FilmItemVM;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Predicate;

import java.lang.ref.WeakReference;
import java.util.List;

import javax.inject.Inject;

public class ChildRecentPresenter extends ItemViewAdapter implements
    ChildRecentContract.Presenter2 {
  @Inject UserCenterService repository;
  /**
   * Held weakly so the presenter does not on its own keep the activity reachable.
   */
  private WeakReference<ChildRecentActivity> activityRef;
  private boolean loading;

  @Inject public ChildRecentPresenter(Viewer view) {
    // The injected Viewer must be a ChildRecentActivity; anything else fails this cast with
    // ClassCastException.
    activityRef = new WeakReference<>((ChildRecentActivity) view);
  }

  @SuppressLint("CheckResult") private void fetchFilms(int page, int pageSize) {
    // Calls made while a request is in flight are dropped. The flag is cleared in
    // onCompleteCompat and onErrorCompat.
    if (loading) {
      return;
    }
    long userId = UserUtil.getUserId();

    activityRef.get().showLoading(true);
    // The flag is set before subscribing, so a second loadPage during the request returns at the
    // guard.
    loading = true;

    ChildRecentPresenter self = this;
    // Responses with no feeds are dropped here, so nothing is shown, but the chain still completes
    // and clears loading.
    repository.getFilmHistory(userId, page, pageSize)
        .filter(root -> !CollectionHelper.isEmpty(root.getFilmFeedList()))
        // Film lines are shown directly; only non-film feeds continue down the chain
        .filter(new Predicate<UserCenterFilmRoot>() {
          List<FilmItemVM> items;

          @Override public boolean test(UserCenterFilmRoot root) throws Exception {
            // Only the first feed of the response is inspected.
            FilmFeedVM feedVM = new FilmFeedVM(root.getFilmFeedList().get(0));
            if (feedVM.getModel().getType(UserCenterItemType.UNKNOWN.getCode()) ==
                UserCenterItemType.FiLM_LINE.getCode()) {
              items =
                  feedVM.mapItems(UserCenterFilmItem.class,
                      item -> {
                        FilmItemVM vm = new FilmItemVM(item);
                        vm.setType(UserCenterViewDelegate.UcViewType.UC_VIEW_TYPE_RECENT);
                        return vm;
                      });
              // Film results leave the chain here: the UI update is posted with runOnUiThread
              // rather than emitted downstream.
              activityRef.get().runOnUiThread(() -> {
                activityRef.get().dismissLoading();
                activityRef.get().showFilms(items, root.getPage(), root.getPageNum());
              });
            }
            // True only while no film items have been mapped, so a film-line response goes no
            // further and the later stages see only other feed types.
            return items == null;
          }
        })
        .map(root -> new FilmFeedVM(root.getFilmFeedList().get(0)))
        .filter(vm ->
            vm.getModel().getType(UserCenterItemType.UNKNOWN.getCode())
                == UserCenterItemType.EMPTY.getCode()
        )
        .map(vm -> self.toEmptyVm(vm))
        .filter(new Predicate<FilmEmptyVM>() {
          @Override public boolean test(FilmEmptyVM vm) throws Exception {
            return vm != null;
          }
        })
        .map(RecentEmptyMapper.INSTANCE)
        .compose(RxSchedulers.observableIoToMain())
        .compose(RxSchedulers.observableFinally(() -> { if (activityRef.get() != null) activityRef.get().dismissLoading(); }))
        .subscribe(new SimpleObserver<FilmEmptyVM>() {
          @Override public void onSubscribeCompat(Disposable disposable) {
            ChildRecentPresenter.this.addDisposable(disposable);
          }

          @Override public void onNextCompat(FilmEmptyVM filmEmptyVM) {
            activityRef.get().showEmptyView(filmEmptyVM);
          }

          @Override public void onCompleteCompat() {
            super.onCompleteCompat();
            loading = false;
          }

          @Override public void onErrorCompat(RxCompatException e) {
            super.onErrorCompat(e);
            loading = false;
            if (activityRef.get() != null) {
              // A failed request reaches the activity's own setFullScreen override, which shows
              // the network error view.
              activityRef.get().setFullScreen(true);
            }
          }
        });
  }

  /**
   * Returns the first empty item of an EMPTY-type feed, or null when the type differs or the feed
   * maps to no empty items.
   */
  private FilmEmptyVM toEmptyVm(FilmFeedVM vm) {
    if (vm.getModel().getType(UserCenterItemType.UNKNOWN.getCode())
        != UserCenterItemType.EMPTY.getCode()) {
      return null;
    }
    List<FilmEmptyVM> emptyItems = vm.mapItems(UserCenterEmptyItem.class, FilmEmptyVM::new);
    if (!CollectionHelper.isEmpty(emptyItems)) {
      return emptyItems.get(0);
    }
    return null;
  }

  @Override public void loadPage(int page) {
    // Page numbers come from the activity: 1 on the first load and after bus events, and
    // currentPage + 1 when the selection nears the end.
    fetchFilms(page, 1);
  }
}
