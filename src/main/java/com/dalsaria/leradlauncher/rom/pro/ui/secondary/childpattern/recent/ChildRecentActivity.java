/*
 * Shows the child-mode watch history as a six-column paged grid. onCreate injects and binds the
 * presenter, builds the views and adapter, subscribes to two event buses, then asks for page 1.
 * The presenter answers through showFilms, showEmptyView or setFullScreen. currentPage and
 * pageCount, set by showFilms, drive the selection listener that requests the next page near the
 * bottom. The two bus observers reset currentPage to 1 and reload from the start, and onDestroy
 * releases the bus registrations made in onCreate.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.recent;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.bll.event.RecentFilmEvent;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus2;
import com.dalsaria.leard.leradlauncher.provider.support.rx.scheduler.RxSchedulers;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.AnimationLayout;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.focus.FocusGate;
import com.dalsaria.leradlauncher.rom.util2.AnimUtils;
import com.dalsaria.leradlauncher.rom.util2.ViewUtils;
import com.dalsaria.leradlauncher.rom.pro.control.view.XVerticalRecyclerView;
import com.dalsaria.leradlauncher.rom.pro.ui.base.BaseActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyLoadAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.recent.view.RecentHeaderView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.empty.FilmEmptyView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.filmlist.FilmAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.filmlist.holder.film.FilmItemFactory;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.film.event.FilmDataChangeEvent;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.film.vm.FilmEmptyVM;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.film.vm.FilmItemVM;
import com.dalsaria.palaemon.axis.Axis;
import com.dalsaria.palaemon.leanback.OnChildViewHolderSelectedListener;
import com.ralrerix.launcher.home.R;
import com.wangjie.rapidrouter.b.a.c_2;

import io.reactivex.annotations.NonNull;

import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

@c_2(uri = "db://childrecent")
public class ChildRecentActivity extends BaseActivity implements FocusGate, ChildRecentContract.View2 {

  /**
   * Used as the grid's column count, so it is the number of items per row and the divisor that
   * turns an adapter position into a row.
   */
  public static final int PAGE_SIZE = 6;
  private XVerticalRecyclerView recyclerView;
  private FilmAdapter adapter;
  private RecentHeaderView headerView;
  private EventBus2<FilmDataChangeEvent> filmDataBus;
  private EventBus2<RecentFilmEvent> recentFilmBus;

  @Inject
  ChildRecentPresenter presenter;

  private AnimationLayout animationLayout;
  private FilmEmptyView emptyView;
  private boolean hasPendingRefresh;

  /**
   * Last page the presenter reported, starting at 1 for the first request; it is package-visible
   * so the bus observers can reset it to 1 before reloading.
   */
  int currentPage = 1;
  /**
   * Total pages from the latest response; it stays 0 until showFilms runs, which keeps the
   * next-page check false.
   */
  private int pageCount;

  @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The theme is set before setContentView so the inflated layout picks up its attributes.
    setTheme(R.style.RalrerixChildTheme);
    super.setFullScreen(true); // the window mode; this class's own setFullScreen shows the network error
    setContentView(R.layout.activity_recent_child);
    contentContainer.setBackgroundResource(R.drawable.bg_children);
    // Injection must come before presenter.bind and any loadPage call, because presenter is null
    // until then.
    createComponent().inject(this);
    presenter.bind(this);
    initView();
    initData();
    // Buses are subscribed only after the presenter is bound, since their observers call
    // presenter.loadPage.
    subscribeBuses();
    presenter.loadPage(currentPage);
  }

  /**
   * Called by the presenter when a request fails; it swaps the background and passes fullScreen on
   * to setNetErrorVisible for contentContainer.
   */
  @Override public void setFullScreen(boolean fullScreen) {
    contentContainer.setBackgroundResource(R.drawable.fullscreen_bg);
    setNetErrorVisible(fullScreen, contentContainer);
  }

  private void initView() {
    animationLayout = (AnimationLayout) findViewById(R.id.activity_recent_child_al);
    headerView = (RecentHeaderView) findViewById(R.id.activity_recent_child_recent_view);
    recyclerView = (XVerticalRecyclerView) findViewById(R.id.activity_recent_child_recent_rv);
    recyclerView.setNumColumns(PAGE_SIZE);
    animationLayout.setOffset(300);
  }

  private void initData() {
    adapter = new FilmAdapter();
    // All items share a single view type
    adapter.setTypeMapper(vm -> -214340);
    // The factory is registered under the same key that the type mapper returns, so every item
    // resolves to it.
    adapter.registerFactory(-214340, new FilmItemFactory(this, adapter));
    // The recycler gets the lazy-load wrapper, while paging counts and item updates go through the
    // inner FilmAdapter.
    LazyLoadAdapter finalAdapter = LazyLoadAdapter.create(adapter);
    finalAdapter.setHasLazyLoad(true);
    adapter.addAttachListener(recyclerView);
    recyclerView.setAdapter(finalAdapter);
    recyclerView.setOnChildViewHolderSelectedListener(new OnChildViewHolderSelectedListener() {
      // Row selected before this event; it starts at 0, so the first selection never triggers the
      // header slide.
      int prevRowIdx;

      @Override public void onChildViewHolderSelected(RecyclerView parent,
          RecyclerView.ViewHolder child, int position, int subposition) {
        super.onChildViewHolderSelected(parent, child, position, subposition);
        // 1-based row: position 13 with 6 columns gives 13 / 6 + 1 = 3.
        int rowIndex = position / PAGE_SIZE + 1;
        // Load the next page when the selection is within one row of the end
        if (currentPage < pageCount
            && (adapter.getSourceItemCount() / PAGE_SIZE) - rowIndex <= 1) {
          // Example: with 12 items loaded and position 7 selected, the row is 2 and 12 / 6 - 2 =
          // 0, so currentPage + 1 is requested; the presenter drops the call if a request is still
          // running.
          loadPage(currentPage + 1);
        }
        // Slide the header when moving between the first and second row
        if ((rowIndex == 2 && prevRowIdx == 1)
            || (prevRowIdx == 2 && rowIndex == 1)) {
          // Moving from row 1 to row 2 passes slideUp true and moves the header up; moving back
          // passes false.
          animateHeaderSlide(rowIndex > prevRowIdx, rowIndex);
        }
        prevRowIdx = rowIndex;
      }
    });
  }

  private void subscribeBuses() {
    // Each register call returns the bus object that onDestroy later hands back to unregister.
    filmDataBus = EventBus.getInstance().register(FilmDataChangeEvent.class);
    filmDataBus
        .toObservable(RxSchedulers.main())
        .observeOn(RxSchedulers.main())
        .subscribe(new FilmDataChangeObserver(this, Objects.requireNonNull(filmDataBus)));
    // Recent-film events are taken on the io scheduler and moved to the main thread, so the
    // observer touches the activity and presenter only on the UI thread.
    recentFilmBus = EventBus.getInstance().register(RecentFilmEvent.class);
    recentFilmBus
        .toObservable(RxSchedulers.io())
        .observeOn(RxSchedulers.main())
        .subscribe(new RecentFilmObserver(this, Objects.requireNonNull(recentFilmBus)));
  }

  public void loadPage(int page) {
    this.presenter.loadPage(page);
  }

  public void animateHeaderSlide(boolean slideUp, int rowIdx) {
    // An upward slide is skipped when the header is already above rest (negative translation), and
    // a downward slide is skipped when it sits below rest.
    if (slideUp && animationLayout.getTranslationY() < 0) {
      return;
    }
    if (!slideUp && animationLayout.getTranslationY() > 0) {
      return;
    }
    // Up animates from rest to the scaled -300 offset, and down animates from that offset back to
    // 0, each over 150 ms.
    float fromY = slideUp ? 0 : Axis.scaleY(-300);
    float toY = slideUp ? Axis.scaleY(-300) : 0;
    ObjectAnimator objectAnimator =
        ObjectAnimator.ofFloat(animationLayout, "translationY",
            new float[] {
                fromY, toY
            });
    objectAnimator.setDuration(150);
    objectAnimator.setInterpolator(AnimUtils.easeOutQuint);
    objectAnimator.start();
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    // Unregisters the same bus objects that subscribeBuses registered, so events stop reaching
    // this activity after it is destroyed.
    EventBus.getInstance().unregister(FilmDataChangeEvent.class, filmDataBus);
    EventBus.getInstance().unregister(RecentFilmEvent.class, recentFilmBus);
  }

  @Override public void showFilms(List<FilmItemVM> films, int currentPage, int pageCount) {
    // Stored first so the selection listener compares against the new page and page count.
    this.currentPage = currentPage;
    this.pageCount = pageCount;
    // An empty list leaves the empty view and the grid's visibility as they were.
    if (films.size() > 0) {
      ViewUtils.show(animationLayout);
      ViewUtils.makeGone(emptyView);
    }
    // Page 1 or lower replaces the list, as after a bus-triggered reload; later pages append to
    // it.
    if (currentPage <= 1) {
      adapter.setItems(films);
    } else {
      adapter.addItems(films);
    }
    adapter.notifyDataSetChanged();
  }

  @Override public void showEmptyView(FilmEmptyVM emptyVM) {
    showEmptyView2(emptyVM);
    // Clears the inner adapter's list in place and refreshes it, then hides the grid behind the
    // empty view.
    adapter.getItems().clear();
    adapter.notifyDataSetChanged();
    ViewUtils.makeInvisible(animationLayout);
  }

  public void showEmptyView2(@NonNull FilmEmptyVM emptyVM) {
    // The empty view is created once and reused across calls.
    if (emptyView == null) {
      emptyView = new FilmEmptyView(this);
    }
    ViewUtils.show(emptyView);
    emptyView.bind(emptyVM, emptyVM.getType());
    emptyView.setTitle("观看记录");

    emptyView.requestLookFocus();

    // A view can have only one parent, so it is detached from any earlier container before it is
    // added to contentContainer again.
    if (emptyView.getParent() instanceof ViewGroup) {
      ((ViewGroup) emptyView.getParent()).removeView(emptyView);
    }
    contentContainer.addView(emptyView);
  }

  /**
   * Returns false unconditionally to FocusGate queries.
   */
  @Override public boolean canFocus() {
    return false;
  }
}
