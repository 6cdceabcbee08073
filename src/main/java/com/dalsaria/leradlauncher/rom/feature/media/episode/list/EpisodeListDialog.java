/*
 * Shows a bottom episode list over playback and keeps the now-playing mark in step with selection
 * events. onCreate injects and binds the presenter, asks it for episodes by the start index,
 * builds the typed list adapter and subscribes to EpisodeSelectEvent on the event bus. The
 * presenter then calls showEpisodes, which stores the items, marks the playing entry through
 * refreshSelection and sizes the list. A five-second timer, restarted on show and on key releases,
 * closes the dialog. dismiss cancels that timer and unregisters from the bus.
 */
package com.dalsaria.leradlauncher.rom.feature.media.episode.list;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.jump.IQiyiJumpParam;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media.MediaDetailStage;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media.MediaDetailVideoVertical;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media.videoplay.EpisodeListType;
import com.dalsaria.leard.leradlauncher.provider.support.rx.scheduler.RxSchedulers;
import com.dalsaria.leard.leradlauncher.provider.support.rx.compat.SimpleObserver;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus2;
import com.dalsaria.leradlauncher.rom.episode.stage.StageGroupFactory;
import com.dalsaria.leradlauncher.rom.episode.title.TitleItemFactory;
import com.dalsaria.leradlauncher.rom.episode.vertical.VerticalVideoGroupFactory;
import com.dalsaria.leradlauncher.rom.pro.control.view.XVerticalRecyclerView;
import com.dalsaria.leradlauncher.rom.pro.ui.base.BlurBackgroundLayout;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyLoadAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.adapter.episode.vm.MediaDetailStageVM;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.adapter.video.vertical.vm.MediaDetailVideoVerticalVM;
import com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.dialog.event.EpisodeSelectEvent;
import com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.dialog.vm.EpisodeInfoFeedVM;
import com.dalsaria.leradlauncher.rom.util2.KeyUtils;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtil;
import com.ralrerix.launcher.home.R;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class EpisodeListDialog extends BlurBackgroundLayout implements EpisodeListContract.View2, DialogInterface.OnKeyListener {

    /**
     * Set by EpisodeListDialogMembersInjector when onCreate calls inject; it is null before that.
     */
    @Inject
    EpisodePresenter presenter;

    /**
     * Passed unchanged to presenter.loadEpisodes, which sends it as a string id to the detail
     * service.
     */
    private int startIndex;
    /**
     * Identifies what is playing; refreshSelection reads its tv id and play episode when
     * showEpisodes runs, so it must be set before the episodes arrive.
     */
    private IQiyiJumpParam jumpParam;
    /**
     * Last list handed to showEpisodes; refreshSelection walks it, including on later selection
     * events.
     */
    private List<EpisodeInfoFeedVM> episodes;

    private EpisodeListAdapter episodeAdapter;

    private XVerticalRecyclerView episodeListView;
    private EventBus2<EpisodeSelectEvent> episodeSelectSubscription;

    private View focusView;
    private Disposable autoDismissDisposable;
    /**
     * Paused state given to the matching video entry when showEpisodes refreshes the marks.
     */
    private boolean paused;

    public EpisodeListDialog(Context context, int startIndex) {
        super(context);
        this.startIndex = startIndex;
    }

    /**
     * Paints the list background and picks the height from the item types. Each matching item
     * overwrites the previous height, so for TITLE, STAGES, VIDEO the height ends at 512, and for
     * VIDEO then STAGES it ends at 300. With neither type present the height stays as laid out.
     */
    private void updateListHeight(List<EpisodeInfoFeedVM> episodes) {
        episodeListView.setBackgroundColor(ResourceUtil.getAppColor(R.color.CC000000));
        for (EpisodeInfoFeedVM episode : episodes) {
            int type3 = episode.getViewType();
            if (type3 == EpisodeListType.VIDEO.getCode()) {
                episodeListView.setGonHeight(512);
            } else if (type3 == EpisodeListType.STAGES.getCode()) {
                episodeListView.setGonHeight(300);
            }
        }
    }

    /**
     * Restarts the auto-close timer. The pending timer is disposed first so only one is alive,
     * then a single value delayed 5000 ms triggers dismiss, delivered through the project's
     * scheduler transformers.
     */
    private void scheduleAutoDismiss() {
        cancelAutoDismiss();
        Observable.just("")
                .delay(5000, TimeUnit.MILLISECONDS)
                .compose(RxSchedulers.observableCompat())
                .compose(RxSchedulers.observableSchedulers())
                .subscribe(new SimpleObserver<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept so cancelAutoDismiss and later reschedules can stop this timer.
                        autoDismissDisposable = d;
                    }

                    @Override
                    public void onNext(String s) {
                        dismiss();
                    }
                });
    }

    private void cancelAutoDismiss() {
        if (autoDismissDisposable != null && !autoDismissDisposable.isDisposed()) {
            autoDismissDisposable.dispose();
        }
    }

    /**
     * Starts the async load; the result returns through showEpisodes, or the presenter dismisses
     * the dialog on an error or an empty list.
     */
    private void requestEpisodes() {
        presenter.loadEpisodes(startIndex);
    }

    /**
     * Needs setContentView to have run, for findViewById. Registers one item factory per list type
     * and routes each item to one by getViewType; the list view gets a LazyLoadAdapter wrapping
     * the typed adapter.
     */
    private void initList() {
        episodeListView = (XVerticalRecyclerView) findViewById(R.id.dialog_episode_bottom_hr);
        episodeAdapter = new EpisodeListAdapter();
        episodeAdapter.setTypeMapper(EpisodeInfoFeedVM::getViewType);
        episodeAdapter.registerFactory(EpisodeListType.TITLE.getCode(), new TitleItemFactory(getContext(), episodeAdapter));
        episodeAdapter.registerFactory(EpisodeListType.STAGES.getCode(), new StageGroupFactory(getContext(), episodeAdapter));
        episodeAdapter.registerFactory(EpisodeListType.VIDEO.getCode(), new VerticalVideoGroupFactory(getContext(), episodeAdapter));
        LazyLoadAdapter lazyLoadAdapter = LazyLoadAdapter.create(episodeAdapter);
        episodeAdapter.addAttachListener(episodeListView);
        episodeListView.setAdapter(lazyLoadAdapter);
    }

    /**
     * Events are received on the bus scheduler and handled on the main thread, where
     * EpisodeSelectSubscriber calls refreshSelection.
     */
    private void subscribeEpisodeSelect() {
        episodeSelectSubscription = EventBus.getInstance().register(EpisodeSelectEvent.class);
        episodeSelectSubscription.subscribeOn(RxSchedulers.busScheduler())
                .observeOn(RxSchedulers.mainScheduler())
                .subscribe(new EpisodeSelectSubscriber(this, episodeSelectSubscription));
    }

    public void setJumpParam(IQiyiJumpParam jumpParam) {
        this.jumpParam = jumpParam;
    }

    /**
     * Stops the pending timer and unregisters from the bus, so neither a late timer nor a
     * selection event acts on the closed dialog.
     */
    @Override
    public void dismiss() {
        cancelAutoDismiss();
        super.dismiss();
        EventBus.getInstance().unregister(EpisodeSelectEvent.class, episodeSelectSubscription);
    }

    @Override
    public void showEpisodes(List<EpisodeInfoFeedVM> episodes) {
        this.episodes = episodes;
        episodeAdapter.setItems(episodes);
        // Runs after the list is stored because refreshSelection iterates this.episodes.
        refreshSelection(jumpParam, paused);
        updateListHeight(episodes);
    }

    /**
     * After the base back handling, focus returns to the view given by setFocusView, if one was
     * set.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (focusView != null) {
            focusView.requestFocus();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setOnKeyListener(this);
        setHookDisabled(true);
        setContentView(R.layout.dialog_episode_list);

        // presenter stays null until this inject runs, so it must come before bind and
        // requestEpisodes.
        createComponent().inject(this);
        presenter.bind(this);

        requestEpisodes();
        initList();
        subscribeEpisodeSelect();
    }

    /**
     * Never consumes a key. A first, non-repeated release of a special key per KeyUtils leaves the
     * timer as it is. Every other key release restarts the five-second auto-close, so the dialog
     * stays open while the user navigates.
     */
    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (KeyUtils.isSpecialKey(keyCode)) {
            if (event.getRepeatCount() == 0 && event.getAction() == KeyEvent.ACTION_UP) {
                return false;
            }
        }
        if (event.getAction() == KeyEvent.ACTION_UP) {
            scheduleAutoDismiss();
        }
        return false;
    }

    @Override
    public void show() {
        super.show();
        scheduleAutoDismiss();
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    /**
     * Clears every playing mark, then marks video entries whose tv id equals the jump param's and
     * stage entries whose play episode equals it. Only a matching video entry also gets the paused
     * flag.
     */
    void refreshSelection(IQiyiJumpParam jumpParam, boolean paused) {
        String currentEpisode = jumpParam.getPlayEpisode();
        String currentVideo = jumpParam.getTvId();
        for (int i = 0; i < episodes.size(); i++) {
            EpisodeInfoFeedVM episode = episodes.get(i);
            int type3 = episode.getViewType();
            if (type3 == EpisodeListType.VIDEO.getCode()) {
                for (MediaDetailVideoVerticalVM videoVerticalVM : episode.getItemVMs(MediaDetailVideoVertical.class, MediaDetailVideoVerticalVM::new)) {
                    videoVerticalVM.setPlaying(false);
                    // 与当前播放的视频相同时标记为播放中
                    if (((IQiyiJumpParam) videoVerticalVM.getModel().getJumpConfig().getParam()).getTvId().equals(currentVideo)) {
                        videoVerticalVM.setPlaying(true);
                        videoVerticalVM.setPaused(paused);
                    }
                }
            } else if (type3 == EpisodeListType.STAGES.getCode()) {
                for (MediaDetailStageVM mediaDetailStageVM : episode.getItemVMs(MediaDetailStage.class, MediaDetailStageVM::new)) {
                    mediaDetailStageVM.setPlaying(false);
                    // 与当前播放的剧集相同时标记为播放中
                    if (((IQiyiJumpParam) mediaDetailStageVM.getModel().getJumpConfig().getParam()).getPlayEpisode().equals(currentEpisode)) {
                        mediaDetailStageVM.setPlaying(true);
                    }
                }
            }
        }
        // Full rebind, since an item in any group may have changed.
        episodeAdapter.notifyDataSetChanged();

    }

    /**
     * View that regains focus after back is pressed.
     */
    public void setFocusView(View focusView) {
        this.focusView = focusView;
    }

    @Override
    public void onVideoChanged(int size) {
    }

    @Override
    public void onStageChanged(int size) {
    }
}
