/*
 * Presenter for the video secondary screen: it fetches channel pages, child info and subscription
 * state from the injected VideoChannelService and reports back to an activity it holds weakly.
 * loadVideos maps each VideoChannel into a VideoChannelVM with menu, feed and filter view models
 * before mainTransformer is applied, and drives the activity's loading overlay. loadChildInfo may
 * open the child setup screen once, guarded by an app-config key. Every subscription passes its
 * Disposable to addDisposable of the ItemViewAdapter base.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.video;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.dalsaria.leard.leradlauncher.provider.core.app.AppContextHolder;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.ChildInfo;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.video.recommend.ChildVideoBannerThree;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.video.recommend.VideoChannel;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.video.recommend.VideoFeed;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.video.recommend.VideoFeedItemType;
import com.dalsaria.leard.leradlauncher.provider.dal.util.TextFormatUtil;
import com.dalsaria.leard.leradlauncher.provider.dal.util.collection.CollectionHelper;
import com.dalsaria.leard.leradlauncher.provider.support.rx.scheduler.RxSchedulers;
import com.dalsaria.leard.leradlauncher.provider.support.rx.compat.SimpleObserver;
import com.dalsaria.leard.leradlauncher.provider.support.bridge.compat.subscriber.RxCompatException;
import com.dalsaria.leradlauncher.rom.bll.api.VideoChannelService;
import com.dalsaria.leradlauncher.rom.pro.ui.base.item.adapter.ItemViewAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.leftmenu.vm.BaseSecondaryMenuItemVM;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.configure.ChildConfigureInfoActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.view.filter.vm.VideoFilterVM;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.view.recommend.adapter.banner.childmode.vm.ChildVideoBannerThreeVM;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.view.recommend.vm.VideoRecommendFeedVM;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.vm.VideoChannelVM;
import com.dalsaria.xfunc.func.Consumer2;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import com.dalsaria.mvparchitecture.viewer.Viewer;

public class VideoSecondaryPresenter extends ItemViewAdapter implements VideoSecondaryContract.SecondaryPresenter {
    /**
     * Pages at or below this value count as a first load and get the loading overlay.
     */
    private static final int INITIAL_PAGE = 1;

    /**
     * App-config key whose stored value marks that the child setup screen has already been opened.
     */
    private static final String LAUNCHED_CHILD_CHANNEL_KEY = "hasLaunchedChildChannel";

    @Inject
    VideoChannelService channelRepository;

    /**
     * Weak, so a pending request does not hold the activity; each callback reads it again and
     * skips its work once it is cleared.
     */
    private WeakReference<VideoSecondaryActivity> activityRef;
    private Disposable disposable;

    /**
     * The injected Viewer must be a VideoSecondaryActivity; any other Viewer fails this cast with
     * ClassCastException.
     */
    @Inject
    VideoSecondaryPresenter(Viewer view) {
        activityRef = new WeakReference<>((VideoSecondaryActivity) view);
    }

    /**
     * Fetches child info; as a side effect it opens the child setup screen once for a child with
     * no birthday, then hands the info to showChildInfo.
     */
    @Override
    public void loadChildInfo() {
        channelRepository.getChildInfo()
                .doOnNext(
                        new Consumer<ChildInfo>() {
                            @Override
                            public void accept(final ChildInfo childInfo) throws Exception {
                                final VideoSecondaryActivity activity = activityRef.get();
                                // With no activity or context nothing is launched, but the item
                                // still flows on to the subscriber.
                                final Context activityContext = activity == null ? null : activity.context();
                                if (activityContext == null) {
                                    return;
                                }
                                // 缓存记录 儿童模式详情跳转,默认只跳转一次.
                                if (TextFormatUtil.isEmpty(childInfo.getBirthday())
                                        && AppContextHolder.getInstance().component.getAppConfig()
                                        .getOrCreate(LAUNCHED_CHILD_CHANNEL_KEY, (String) null)
                                        .getValue() == null) {
                                    // Saving the key before launching keeps later loads from
                                    // opening the setup screen again.
                                    AppContextHolder.getInstance().component.getAppConfig()
                                            .save(LAUNCHED_CHILD_CHANNEL_KEY, "true");
                                    // doOnNext sits before mainTransformer in the chain, so the
                                    // launch is posted to the UI thread explicitly; a context that
                                    // is not an Activity gets no launch.
                                    if (activityContext instanceof Activity) {
                                        ((Activity) activityContext).runOnUiThread(
                                                new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        activityContext.startActivity(
                                                                new Intent(
                                                                        activityContext, ChildConfigureInfoActivity.class));
                                                    }
                                                }
                                        );
                                    }
                                }
                            }
                        }
                )
                .compose(RxSchedulers.mainTransformer())
                .subscribe(new SimpleObserver<ChildInfo>() {

                    @Override
                    public void onSubscribeCompat(Disposable d) {
                        VideoSecondaryPresenter.this.addDisposable(d);
                    }

                    @Override
                    public void onNextCompat(ChildInfo childInfo) {
                        if (activityRef.get() != null) {
                            activityRef.get()
                                    .showChildInfo(childInfo);
                        }
                    }
                });
    }

    /**
     * Fetches the subscription state for aid and reports it to onSubscribeResult; nothing is
     * reported once the activity is gone.
     */
    @Override
    public void checkSubscribe(int aid) {
        channelRepository.getChannelStatus(aid)
                .compose(RxSchedulers.mainTransformer())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribeCompat(Disposable d) {
                        VideoSecondaryPresenter.this.addDisposable(d);
                    }

                    @Override
                    public void onNextCompat(Boolean aBoolean) {
                        if (activityRef.get() == null) {
                            return;
                        }
                        activityRef.get()
                                .onSubscribeResult(aBoolean);
                    }
                });
    }

    /**
     * Loads one page of a channel: success calls showChannel with the focus view, failure toasts
     * the message and shows the net-error view.
     */
    @Override
    public void loadVideos(final int vodId, final int cid, int page, Map<String, String> pramas, int skip, final View defaultFocusView) {
        // Only first loads show the overlay; later pages load behind the current content.
        if (page <= INITIAL_PAGE) {
            boolean isMenuShown = activityRef.get().isMenuShown();
            activityRef.get()
                    .showLoadingWithMargins(true, isMenuShown ? 1095 : 925, 553);
        }
        // The child flag for toViewModel is cid == CHILD_CID, so menu types follow the channel,
        // not the launcher mode.
        channelRepository.getChannels(vodId, cid, page, pramas, skip)
                .compose(
                        RxSchedulers.compatTransformer()
                )
                .map(videoChannel -> toViewModel(videoChannel, cid == VideoSecondaryActivity.CHILD_CID))
                .compose(RxSchedulers.mainTransformer())
                .compose(RxSchedulers.completeTransformer(() -> {
                    VideoSecondaryActivity activity = activityRef.get();
                    if (activity != null) {
                        activity.dismissLoading();
                    }
                }))
                .subscribe(new SimpleObserver<VideoChannelVM>() {
                    @Override
                    public void onSubscribeCompat(Disposable disposable) {
                        VideoSecondaryPresenter.this.addDisposable(disposable);
                    }

                    @Override
                    public void onNextCompat(VideoChannelVM channelVM) {
                        VideoSecondaryActivity activity = activityRef.get();
                        if (activity == null) {
                            return;
                        }
                        activity.showChannel(channelVM, defaultFocusView);
                    }

                    // Base handling runs first; showLoading then turns on the activity's net-error
                    // view.
                    @Override
                    public void onErrorCompat(RxCompatException e) {
                        super.onErrorCompat(e);
                        VideoSecondaryActivity activity = activityRef.get();
                        if (activity == null) {
                            return;
                        }
                        activity.showToast(e.getMessage());
                        activity.showLoading();
                    }
                });

    }

    /**
     * Each of the three lists is built only when its source list is non-empty, so an empty source
     * leaves that list unset on the view model.
     */
    private VideoChannelVM toViewModel(VideoChannel channel, boolean isChildMode) {
        VideoChannelVM channelVM = new VideoChannelVM(channel);
        // 左侧类别构造
        if (!CollectionHelper.isEmpty(channel.getVideoLeftMenuList())) {
            List<BaseSecondaryMenuItemVM> menuItemVMList = new ArrayList<>();
            CollectionHelper.forEach(channel.getVideoLeftMenuList(), videoLeftMenu -> {
                // Types are rewritten by name and mode: an item named 筛选 gets 5 in child mode and
                // 3 otherwise, every other item 4 or 0; for example a normal item outside child
                // mode becomes 0.
                if (TextFormatUtil.equalsSafe(videoLeftMenu.getName(), "筛选")) {
                    if (isChildMode) {
                        videoLeftMenu.setType(5);
                    } else {
                        videoLeftMenu.setType(3);
                    }
                } else {
                    if (isChildMode) {
                        videoLeftMenu.setType(4);
                    } else {
                        videoLeftMenu.setType(0);
                    }
                }
                menuItemVMList.add(new BaseSecondaryMenuItemVM(videoLeftMenu));
            });
            channelVM.setMenuVMList(menuItemVMList);
        }
        // 影片Feed
        if (!CollectionHelper.isEmpty(channel.getVideoFeedList())) {
            List<VideoRecommendFeedVM> videoFeedVMList = new ArrayList<>();
            CollectionHelper.forEach(channel.getVideoFeedList(), new Consumer2<VideoFeed>() {
                @Override
                public void accept(VideoFeed videoFeed) {
                    // Every feed takes the channel's vodid before its view model is built.
                    videoFeed.setVodid(channel.getVodid());
                    VideoRecommendFeedVM recommendFeedVM = new VideoRecommendFeedVM(videoFeed);
                    // 儿童模式影片Feed构造
                    if (videoFeed.getType(VideoFeedItemType.UNKNOWN.getCode()) == VideoFeedItemType.VIDEO_CHILD_MODE.getCode()) {
                        recommendFeedVM.getItemVMList(ChildVideoBannerThree.class, ChildVideoBannerThreeVM::new);
                    }
                    videoFeedVMList.add(recommendFeedVM);
                }
            });
            channelVM.setFeedVMList(videoFeedVMList);
        }
        if (!CollectionHelper.isEmpty(channel.getVideoFilterList())) {
            List<VideoFilterVM> filterVMList = new ArrayList<>();
            CollectionHelper.forEach(channel.getVideoFilterList(), videoFilter -> {
                filterVMList.add(new VideoFilterVM(videoFilter));
            });
            channelVM.setFilterVMList(filterVMList);
        }
        return channelVM;
    }

}
