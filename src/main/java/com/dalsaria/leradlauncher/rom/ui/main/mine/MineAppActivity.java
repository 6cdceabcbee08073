/*
 * Shows installed apps in a six-column grid and keeps each tile's install and download state
 * current. onCreate injects and binds the presenter, builds the views, hands the presenter this
 * activity once the launcher state query answers, and then subscribes to two event buses.
 * onRootLoaded fills the adapter and the shared updateList, which the event handlers, the title
 * view and the message actions all read and change. Install events update tile statuses and
 * refresh rows, and only successful events that pass further filters reach CarpoEventSubscriber,
 * which calls back into onPackageInstalled, onAppUninstalled or onAppUpdated. Grid row changes and
 * title message visibility move the whole layout, and onDestroy drops both subscriptions.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mine;

import android.animation.ObjectAnimator;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;

import com.dalsaria.carpo.paulwalker.InstallerManager;
import com.dalsaria.leard.leradlauncher.provider.bll.application.configuration.carpo.CarpoEvent;
import com.dalsaria.leard.leradlauncher.provider.bll.application.configuration.carpo.EmCarpoEventResultType;
import com.dalsaria.leard.leradlauncher.provider.bll.application.configuration.carpo.EmCarpoEventType;
import com.dalsaria.leard.leradlauncher.provider.bll.application.configuration.phrike.PhrikeAppDownloadEvent;
import com.dalsaria.leard.leradlauncher.provider.bll.inject.phrike.exception.DownloadException;
import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.appcomb.AppDownloadComb;
import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.appcomb.EmAppStatusType;
import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.mineapp.MineAppItemComb;
import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.mineapp.MineAppRootComb;
import com.dalsaria.leard.leradlauncher.provider.di.module.download.PhrikeDownloadController;
import com.dalsaria.leard.leradlauncher.provider.dal.prefs.SpUtil;
import com.dalsaria.leard.leradlauncher.provider.dal.util.collection.CollectionHelper;
import com.dalsaria.leard.leradlauncher.provider.support.rx.scheduler.RxSchedulers;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus2;
import com.dalsaria.leard.leradlauncher.provider.report.ReportBuilder;
import com.dalsaria.ralrerix.hades.dispatch.StatisticsManager;
import com.dalsaria.leradlauncher.rom.RalrerixApplication;
import com.dalsaria.leradlauncher.rom.colorado.ui.base.BaseActivity;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.AnimationLayout;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.focus.EdgeKeyHandler;
import com.dalsaria.leradlauncher.rom.ui.main.mine.adapter.MineAppAdapter;
import com.dalsaria.leradlauncher.rom.ui.main.mine.view.MineAppMessageView;
import com.dalsaria.leradlauncher.rom.ui.main.mine.view.MineAppTitleView;
import com.dalsaria.leradlauncher.rom.ui.setting.SettingPresenter;
import com.dalsaria.leradlauncher.rom.ui.view.EdgeXVerticalRecyclerView;
import com.dalsaria.leradlauncher.rom.util2.AnimUtils;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtil;
import com.dalsaria.palaemon.leanback.BaseGridView;
import com.dalsaria.palaemon.leanback.OnChildViewHolderSelectedListener;
import com.norlelor.video.lib.framework.core.utils.LogUtils;
import com.ralrerix.launcher.home.R;
import com.wangjie.rapidrouter.b.a.c_2;
import com.wangjie.seizerecyclerview.lazy.LazyLoadAdapter;

import com.dalsaria.mvparchitecture.viewer.Viewer;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

/**
 * Acts as the view for MineAppPresenter and as the listener for title message clicks, title
 * visibility, unhandled grid keys and adapter item clicks, so every callback below works on the
 * same adapter and updateList.
 */
@c_2(uri = "db://mineapp")
public class MineAppActivity extends BaseActivity implements MineAppContract.IViewer, MineAppMessageView.MessageClickListener,
        MineAppTitleView.TitleVisibilityListener, BaseGridView.OnUnhandledKeyListener, MineAppAdapter.MineAppAdapterListener {

    @Inject
    MineAppPresenter mineAppPresenter;
    @Inject
    SettingPresenter settingsManager;
    /**
     * Created in init and read by both subscribers, so every event path depends on init having
     * run.
     */
    MineAppAdapter adapter;
    private EdgeXVerticalRecyclerView appsRecyclerView;
    private MineAppTitleView titleView;
    private AnimationLayout animationLayout;
    /**
     * Row of the selected tile, counted from 1; it starts at 0, so the first selection never
     * triggers a slide.
     */
    private int selectedRow;
    private EventBus2<PhrikeAppDownloadEvent> phrikeDownloadEvents;
    private EventBus2<CarpoEvent> carpoEvents;
    /**
     * Apps flagged for update, taken from the last root load; it is null until then, and when it
     * has entries it is changed in place by the uninstall and item-change callbacks and by the
     * install status stage.
     */
    private List<MineAppItemComb> updateList;
    /**
     * Supplied by the title view on each visibility change and told the new row on every grid
     * selection.
     */
    private SelectionListener selectionListener;
    /**
     * Set in onPause and consumed in onResume, so the installing-to-running switch only happens
     * when the activity returns after a pause.
     */
    private boolean paused2;

    public static void start(Context context) {
        context.startActivity(new Intent(context, MineAppActivity.class));
    }

    /**
     * Finds the first adapter item whose package matches the event and posts a redraw of that row
     * to the grid's message queue, so it runs after the current callback; a match at index 4 posts
     * notifyItemChanged(4). Nothing happens when no item matches.
     */
    private void refreshMineApp(CarpoEvent carpoEvent) {
        LogUtils.d("devLog", "刷新我的应用---" + carpoEvent.getPackageName() + "---" + carpoEvent.getCarpoEventResultType());
        int index = 0;
        for (MineAppItemComb item : adapter.getItems()) {
            if (item.getApp().getPackageName().equals(carpoEvent.getPackageName())) {
                // Copied into a final local because the anonymous Runnable can't capture the
                // changing loop counter.
                final int position = index;
                appsRecyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        adapter.notifyItemChanged(position);
                    }
                });
                break;
            }
            index++;
        }
    }

    /**
     * Must run after setContentView because it looks up three views from the inflated layout; the
     * 6 columns set here match the position / 6 row arithmetic and the position >= 6 check in
     * onVisibilityChanged.
     */
    private void init() {
        titleView = (MineAppTitleView) findViewById(R.id.activity_mine_app_apps_title_view);
        appsRecyclerView = (EdgeXVerticalRecyclerView) findViewById(R.id.activity_mine_app_apps_rv);
        animationLayout = (AnimationLayout) findViewById(R.id.activity_mine_app_root_view);
        // Matches the hidden-message offset that onVisibilityChanged switches against 390.
        animationLayout.setOffset(190);
        titleView.setMessageClickListener(this);
        titleView.setVisibilityListener(this);
        appsRecyclerView.setNumColumns(6);
        adapter = new MineAppAdapter(this);
        appsRecyclerView.setAdapter(LazyLoadAdapter.create(adapter));
        appsRecyclerView.setOnUnhandledKeyListener(this);
        // Pressing up on the top row hands focus to the title view; pressing down on the last row
        // is consumed, so focus stays in the grid.
        appsRecyclerView.setEdgeKeyHandler(new EdgeKeyHandler() {
            @Override
            public boolean onTopEdge() {
                return titleView.requestFocus();
            }

            @Override
            public boolean onBottomEdge() {
                return true;
            }
        });
        appsRecyclerView.addOnChildViewHolderSelectedListener(new OnChildViewHolderSelectedListener() {
            @Override
            public void onChildViewHolderSelected(RecyclerView parent, RecyclerView.ViewHolder child,
                                                  int position, int subposition) {
                // six apps per row, rows counted from 1
                final int selectedRow = position / 6 + 1;
                // Slides only on a move between rows 1 and 2: going from position 3 (row 1) to
                // position 9 (9 / 6 + 1 = 2) slides up, the reverse slides down, and moves between
                // row 2 and lower rows leave the layout where it is.
                if (selectedRow == 2 && MineAppActivity.this.selectedRow == 1
                        || MineAppActivity.this.selectedRow == 2 && selectedRow == 1) {
                    slideLayout(selectedRow > MineAppActivity.this.selectedRow);
                }
                MineAppActivity.this.selectedRow = selectedRow;
                if (selectionListener != null) {
                    selectionListener.onPositionChanged(selectedRow);
                }
                super.onChildViewHolderSelected(parent, child, position, subposition);
            }
        });
    }

    /**
     * Records the current time and sets the used-after-update flag to true for the package, both
     * through the presenter.
     */
    private void saveAppTimestamp(String pkg) {
        mineAppPresenter.onTimestampSaved(pkg, System.currentTimeMillis());
        mineAppPresenter.onFlagSaved(pkg, true);
    }

    /**
     * Called by CarpoEventSubscriber for successful install events and passes the package name on
     * to the presenter's onPackageRemoved.
     */
    final void onPackageInstalled(String packageName) {
        mineAppPresenter.onPackageRemoved(packageName);
    }

    /**
     * Starts the controller's queued downloads only when the last root load reported apps to
     * update; a DownloadException is printed and the screen keeps running.
     */
    private void startPendingUpdates() {
        if (CollectionHelper.isEmpty(updateList)) {
            return;
        }
        try {
            PhrikeDownloadController.getInstance().startAll();
        } catch (DownloadException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the install event pipeline: a first stage updates statuses in updateList, a second
     * redraws the matching row, and filters then pass only successful events with a loaded adapter
     * and the launcher category flag on to CarpoEventSubscriber.
     */
    private void subscribeCarpoEvents() {
        carpoEvents = EventBus.getInstance().register(CarpoEvent.class);
        carpoEvents.toObservable(RxSchedulers.io())
                .observeOn(RxSchedulers.main())
                .doOnNext(carpoEvent -> {
                    // For START or WAITING results on an install or update of a package in
                    // updateList, the tile is marked INSTALLING; the early returns only leave this
                    // lambda, so every event still flows on to the refresh stage.
                    if (carpoEvent.getCarpoEventResultType() == EmCarpoEventResultType.START
                            || carpoEvent.getCarpoEventResultType() == EmCarpoEventResultType.WAITING) {
                        if (updateList == null || updateList.isEmpty()) {
                            return;
                        }
                        for (MineAppItemComb mineAppItemComb : updateList) {
                            if (mineAppItemComb.getApp().getPackageName().equals(carpoEvent.getPackageName())) {
                                if (carpoEvent.getCarpoEventType() != EmCarpoEventType.INSTALL
                                        && carpoEvent.getCarpoEventType() != EmCarpoEventType.UPDATE) {
                                    return;
                                }
                                mineAppItemComb.getAppDownloadComb().setEmAppStatusType(EmAppStatusType.INSTALLING);
                                LogUtils.d("devLog", "安装状态---" + carpoEvent.getCarpoEventResultType() + "---" + mineAppItemComb.getApp().getPackageName());
                                return;
                            }
                        }
                    } else if (carpoEvent.getCarpoEventResultType() == EmCarpoEventResultType.FAILURE) {
                        // FAILURE results use the same matching as above but mark the tile
                        // INSTALL_ERROR.
                        if (updateList == null || updateList.isEmpty()) {
                            return;
                        }
                        for (MineAppItemComb mineAppItemComb : updateList) {
                            if (mineAppItemComb.getApp().getPackageName().equals(carpoEvent.getPackageName())) {
                                if (carpoEvent.getCarpoEventType() != EmCarpoEventType.INSTALL
                                        && carpoEvent.getCarpoEventType() != EmCarpoEventType.UPDATE) {
                                    return;
                                }
                                mineAppItemComb.getAppDownloadComb().setEmAppStatusType(EmAppStatusType.INSTALL_ERROR);
                                LogUtils.d("devLog", "安装状态---" + carpoEvent.getCarpoEventResultType() + "---" + mineAppItemComb.getApp().getPackageName());
                                return;
                            }
                        }
                    }
                })
                .subscribeOn(RxSchedulers.main())
                .doOnNext(carpoEvent -> refreshMineApp(carpoEvent))
                .filter(carpoEvent -> carpoEvent.getCarpoEventResultType() == EmCarpoEventResultType.SUCCESS)
                .filter(carpoEvent -> !CollectionHelper.isEmpty(adapter.getItems()))
                .filter(CarpoEvent::isHasCategroyLauncher)
                .observeOn(RxSchedulers.main())
                .subscribe(new CarpoEventSubscriber(MineAppActivity.this, Objects.requireNonNull(carpoEvents)));

    }

    /**
     * Maps each download event to the adapter index of its app, copying the event's entity into
     * that item's download data on the way, and hands the index to PhrikeDownloadSubscriber, which
     * redraws that row. Events are dropped while the adapter has no items.
     */
    private void subscribePhrikeDownloads() {
        phrikeDownloadEvents = EventBus.getInstance().register(PhrikeAppDownloadEvent.class);
        phrikeDownloadEvents.toObservable(RxSchedulers.io())
                .observeOn(RxSchedulers.main())
                .filter(phrikeAppDownloadEvent -> !CollectionHelper.isEmpty(adapter.getItems()))
                .map(PhrikeAppDownloadEvent::getAppEntity)
                .map(entity -> {
                            List<MineAppItemComb> items = adapter.getItems();
                            for (MineAppItemComb item : items) {
                                if (item.getApp().getPackageName().equals(entity.getPackageName())) {
                                    if (item.getAppDownloadComb() != null) {
                                        // The entity is not copied while the tile is installing or
                                        // waiting to install, so a late download event can't
                                        // overwrite the install state.
                                        if (item.getAppDownloadComb().getEmAppStatusType() != EmAppStatusType.INSTALLING && !(item.getAppDownloadComb().getEmAppStatusType() == EmAppStatusType.INSTALL_WAITING)) {
                                            item.getAppDownloadComb().setAppEntity(entity);
                                            LogUtils.d("devLog", "设置下载信息---" + entity.getPackageName());
                                        }
                                    }
                                    return items.indexOf(item);
                                }
                            }
                            // Returned when no adapter item has the event's package.
                            return -1;
                        }
                )
                .observeOn(RxSchedulers.main())
                .subscribe(new PhrikeDownloadSubscriber(MineAppActivity.this, Objects.requireNonNull(phrikeDownloadEvents)));
    }

    /**
     * Unregisters each bus registration made in onCreate, skipping any that was never made.
     */
    private void unsubscribeEvents() {
        if (phrikeDownloadEvents != null) {
            EventBus.getInstance().unregister(PhrikeAppDownloadEvent.class, phrikeDownloadEvents);
        }
        if (carpoEvents != null) {
            EventBus.getInstance().unregister(CarpoEvent.class, carpoEvents);
        }
    }

    /**
     * The ignore button stores a persistent flag, reports the close and hides the message. Any
     * other action hides the message first; once the title view reports completion, it reports the
     * event and passes updateList and the adapter's items to the presenter, provided all three
     * exist.
     */
    @Override
    public void onMessageAction(int action) {
        if (action != R.id.view_mine_app_ignore_tv) {
            titleView.showMessage(false, new MineAppTitleView.ShowCallback() {
                @Override
                public void onComplete() {
                    StatisticsManager.getInstance().reportCustomEvent(MineAppActivity.this, "myapp_allupdate");
                    if (updateList != null && mineAppPresenter != null && adapter != null) {
                        mineAppPresenter.onListsUpdated(updateList, adapter.getItems());
                    }
                }
            });
        } else {
            SpUtil.putBoolean(SpUtil.SpKey.MINE_APP_IGNORE_UPDATE, true);
            StatisticsManager.getInstance().reportCustomEvent(MineAppActivity.this, "myapp_allupdate_closed");
            titleView.setMessageVisible(false);
        }
    }

    /**
     * Order matters: injection fills the presenter before bind, the layout must be set before init
     * looks up views, and init must create the adapter before either subscription reads
     * adapter.getItems().
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        createComponent().inject(this);
        this.mineAppPresenter.bind((Viewer) this);
        setContentView(R.layout.activity_mine_app);
        init();
        // The presenter gets this activity as its context only when the launcher state query calls
        // back; the returned state is not used.
        settingsManager.queryLauncherState(state -> mineAppPresenter.onContextReady(MineAppActivity.this));
        // Turns off child clipping on the content container, so the layout moved by slideLayout is
        // not cut at the container's edges.
        getOrCreateContentContainer().setClipChildren(false);
        subscribePhrikeDownloads();
        subscribeCarpoEvents();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unsubscribeEvents();
    }

    @Override
    protected void onPause() {
        super.onPause();
        paused2 = true;
    }

    /**
     * Resumes the installer's pending tasks on every resume. After a pause, the first tile still
     * marked INSTALLING becomes INSTALLED_RUN and its row is redrawn; the loop stops there, so at
     * most one tile changes per resume.
     */
    @Override
    protected void onResume() {
        super.onResume();
        InstallerManager.getInstance().resumePendingTasks();
        if (paused2) {
            paused2 = false;
            for (int i = 0; i < adapter.getItems().size(); i++) {
                AppDownloadComb downloadComb = adapter.getItems().get(i).getAppDownloadComb();
                if (downloadComb != null) {
                    if (downloadComb.getEmAppStatusType() == EmAppStatusType.INSTALLING) {
                        downloadComb.setEmAppStatusType(EmAppStatusType.INSTALLED_RUN);
                        adapter.notifyItemChanged(i);
                        break;
                    }
                }
            }
        }
    }

    /**
     * Animates the whole layout over 280 ms. Sliding up goes from 0 to scaleY(-380) when the title
     * message is shown, or to scaleY(-180) when it is not, and sliding down runs the same values
     * in reverse. The start value is set to these fixed numbers, not the current translation.
     */
    public void slideLayout(boolean up) {
        float translateYFrom = animationLayout.getTranslationY();

        // already moved in the requested direction
        if (up && translateYFrom < 0) {
            return;
        }

        // Down is already done once the translation is 0 or positive.
        if (!up && translateYFrom >= 0) {
            return;
        }

        final boolean messageVisible = titleView.isMessageVisible();
        float translateYTo = 0;
        if (!up) {
            if (messageVisible) {
                translateYFrom = ResourceUtil.scaleY(-380);
            } else {
                translateYFrom = ResourceUtil.scaleY(-180);
            }
        } else {
            translateYFrom = 0;
        }

        if (up) {
            if (messageVisible) {
                translateYTo = ResourceUtil.scaleY(-380);
            } else {
                translateYTo = ResourceUtil.scaleY(-180);
            }
        }
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(animationLayout, "translationY", translateYFrom, translateYTo);

        objectAnimator.setDuration(280);
        objectAnimator.setInterpolator(AnimUtils.easeOutQuint);
        objectAnimator.start();
    }

    /**
     * Returning false leaves every unhandled grid key to the default handling.
     */
    @Override
    public boolean onUnhandledKey(KeyEvent event) {
        return false;
    }

    /**
     * Removes the first adapter item whose package matches through the iterator, so the list is
     * not changed behind an active for-each. It then tells the presenter and drops the same item
     * from updateList and the title when that list has entries. The whole grid is redrawn even
     * when nothing matched.
     */
    void onAppUninstalled(CarpoEvent carpoEvent) {
        final Iterator<MineAppItemComb> it = adapter.getItems().iterator();
        while (it.hasNext()) {
            final MineAppItemComb next = it.next();
            String packageName = next.getApp().getPackageName();
            if (carpoEvent.getPackageName().equals(packageName)) {
                it.remove();
                mineAppPresenter.onMessage(packageName);
                if (!CollectionHelper.isEmpty(updateList)) {
                    updateList.remove(next);
                    titleView.updateApps(updateList);
                }
                break;
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Only a matching item that has download data is switched to INSTALLED_RUN, flagged
     * used-after-update, redrawn at its index and given a fresh timestamp; a matching item without
     * download data is passed over and the search goes on.
     */
    final void onAppUpdated(CarpoEvent carpoEvent) {
        int index = 0;
        for (MineAppItemComb item : adapter.getItems()) {
            if (item.getApp().getPackageName().equals(carpoEvent.getPackageName())) {
                AppDownloadComb appDownloadComb = item.getAppDownloadComb();
                if (appDownloadComb != null) {
                    appDownloadComb.setEmAppStatusType(EmAppStatusType.INSTALLED_RUN);
                    item.getApp().setUsedAfterUpdate(true);
                    adapter.notifyItemChanged(index);
                    saveAppTimestamp(item.getApp().getPackageName());
                    return;
                }
            }
            index++;
        }
    }

    /**
     * Two package names get a fixed intent, one by action and one by explicit component; every
     * other package uses the package manager's launch intent. When the result is null the click
     * does nothing. After launching, the used-after-update flag is cleared both on the item and
     * through the presenter, and the report gives a 1-based position, so the item at index 0 is
     * reported as 1.
     */
    @Override
    public void onMoreClick(MineAppItemComb item) {
        String packageName = item.getApp().getPackageName();
        Intent launchIntent = null;
        switch (packageName) {
            case "com.xiaomi.smarthome.tv":
                launchIntent = new Intent("com.xiaomi.smarthome.tv.action.MAIN");
                break;
            case "com.xiaomi.mitv.mediaexplorer":
                launchIntent = new Intent();
                launchIntent.setComponent(new ComponentName("com.xiaomi.mitv.mediaexplorer",
                        "com.xiaomi.mitv.mediaexplorer.NewScraperMainEntryActivity"));
                break;
            default:
                launchIntent = RalrerixApplication.instance.getPackageManager().getLaunchIntentForPackage(item.getApp().getPackageName());
                break;
        }

        if (launchIntent == null) {
            return;
        }
        startActivity(launchIntent);
        item.getApp().setUsedAfterUpdate(false);
        LogUtils.d("devLog", "onMineAppClick,点击应用" + item.getApp().getAppName());
        adapter.notifyItemChanged(adapter.getItems().indexOf(item));
        mineAppPresenter.onFlagSaved(item.getApp().getPackageName(), false);
        new ReportBuilder()
                .add("model", "home_myapp")
                .add("funtype", "0")
                .add("function", item.getApp().getPackageName())
                .add("position", String.valueOf(adapter.getItems().indexOf(item) + 1))
                .add("operate", "0")
                .report();
        StatisticsManager.getInstance().reportCustomEvent(this, "myapp_allclick");
    }


    /**
     * Tapping update on a tile only hides the title message.
     */
    @Override
    public void onUpdateClick(MineAppItemComb itemComb) {
        titleView.setMessageVisible(false);
    }

    /**
     * Opening an app goes through the same launch and reporting path as onMoreClick.
     */
    @Override
    public void onOpenClick(MineAppItemComb item) {
        onMoreClick(item);
    }

    @Override
    public void onRefresh() {
    }

    /**
     * Replaces the grid's items and keeps the root's update list as the shared updateList. It then
     * starts queued downloads if that list has entries and shows the list in the title.
     */
    @Override
    public void onRootLoaded(MineAppRootComb rootComb) {
        adapter.setItems(rootComb.getItemList());
        adapter.notifyDataSetChanged();
        updateList = rootComb.getUpdateList();
        startPendingUpdates();
        titleView.updateApps(updateList);
    }

    /**
     * Inserts the new item at the top of the grid, marks it used-after-update and stores its
     * timestamp. It joins updateList only when that list already has entries and the item has
     * download data, so a null or empty list stays as it is.
     */
    @Override
    public void onItemChanged(MineAppItemComb itemComb) {
        adapter.getItems().add(0, itemComb);
        itemComb.getApp().setUsedAfterUpdate(true);
        adapter.notifyDataSetChanged();
        saveAppTimestamp(itemComb.getApp().getPackageName());
        if (!CollectionHelper.isEmpty(updateList) && itemComb.getAppDownloadComb() != null) {
            updateList.add(itemComb);
            titleView.updateApps(updateList);
        }
    }

    /**
     * Keeps the listener for later row reports, then switches the layout offset to 390 when the
     * message is shown and 190 when it is hidden, and does nothing when the offset already
     * matches.
     */
    @Override
    public void onVisibilityChanged(boolean visible, SelectionListener listener) {
        this.selectionListener = listener;
        if (visible && animationLayout.getOffset() == 390) {
            return;
        }
        if (!visible && animationLayout.getOffset() == 190) {
            return;
        }
        animationLayout.setOffset(visible ? 390 : 190);
        animationLayout.requestLayout();
        // With the selection on row 2 or below, the extra 190 of offset is matched by moving the
        // layout up, and the move is undone when the message is hidden.
        if (appsRecyclerView.getSelectedPosition() >= 6) {
            animationLayout.setTranslationY(animationLayout.getTranslationY() + (visible ? -190.0F : 190.0F));
        }
    }

    /**
     * Told the 1-based row each time the grid selection changes.
     */
    public interface SelectionListener {
        void onPositionChanged(int selectedRow);
    }

}
