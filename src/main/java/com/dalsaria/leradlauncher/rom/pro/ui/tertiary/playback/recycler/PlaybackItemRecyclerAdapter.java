/*
 * Creates playback-item view holders for a seize recycler view and keeps them up to date from two
 * event streams. createViewHolder gives each holder the shared PlaybackItemAdapter and select
 * listener, then records it in viewHolders. Download events are matched by app id against each
 * holder's package name and passed to updateAppEntity. Successful install or update events mark
 * the matching combs INSTALLED_RUN and rebind their item views. Subscriptions start in the
 * constructor, stop in onDetach and restart in onAttach. Events are received on the io scheduler
 * and handled on the main thread.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.playback.recycler;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.bll.application.configuration.carpo.CarpoEvent;
import com.dalsaria.leard.leradlauncher.provider.bll.application.configuration.carpo.EmCarpoEventResultType;
import com.dalsaria.leard.leradlauncher.provider.bll.application.configuration.carpo.EmCarpoEventType;
import com.dalsaria.leard.leradlauncher.provider.bll.application.configuration.phrike.PhrikeAppDownloadEvent;
import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.appcomb.EmAppStatusType;
import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.tertiary.playback.PlaybackItemComb;
import com.dalsaria.leard.leradlauncher.provider.dal.phrike.PhrikeAppEntity;
import com.dalsaria.leard.leradlauncher.provider.dal.util.TextFormatUtil;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus2;
import com.dalsaria.leard.leradlauncher.provider.support.rx.scheduler.RxSchedulers;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.playback.itemview.PlaybackItemView;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.diff.ViewHolderFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * 播放源Item.
 */
public class PlaybackItemRecyclerAdapter extends ViewHolderFactory {
    /**
     * Shared data source. Every holder reads its comb from it by source position.
     */
    private PlaybackItemAdapter adapter;
    /**
     * Handed to each new holder, so a click on any item reports that item's comb to this listener.
     */
    private PlaybackItemViewHolder.SelectListener selectListener;

    /**
     * Every holder created in createViewHolder() is added here and this class never removes one, so event
     * handlers walk all holders ever created.
     */
    private List<PlaybackItemViewHolder> viewHolders;

    //订阅一些数据回调
    private EventBus2<PhrikeAppDownloadEvent> appDownloadEvents;
    /**
     * Null while unsubscribed. Together with appDownloadEvents, this field tells subscribeEvents
     * and unsubscribeEvents whether a subscription exists.
     */
    private EventBus2<CarpoEvent> carpoEvents;

    public PlaybackItemRecyclerAdapter(Context context, PlaybackItemAdapter adapter, PlaybackItemViewHolder.SelectListener selectListener) {
        super(context);
        this.adapter = adapter;
        this.selectListener = selectListener;
        viewHolders = new ArrayList<>();

        // Subscribing here lets events arrive as soon as the factory exists, before any onAttach
        // call.
        subscribeEvents();
    }

    @Override
    public SeizeViewHolder createViewHolder(ViewGroup viewGroup) {
        PlaybackItemViewHolder viewHolder = new PlaybackItemViewHolder(viewGroup, adapter);
        viewHolder.setSelectListener(selectListener);
        viewHolders.add(viewHolder);
        return viewHolder;
    }

    void subscribeEvents() {
        // appDownloadEvents serves as the guard. Once it is set, a second call (such as onAttach
        // right after construction) registers neither stream again.
        if (appDownloadEvents != null) {
            return;
        }

        appDownloadEvents = EventBus.get().register(PhrikeAppDownloadEvent.class);
        // Events are received on io and handled on main, so holders change their views on the UI
        // thread.
        appDownloadEvents
                .observable(RxSchedulers.io())
                .observeOn(RxSchedulers.main())
                .subscribe(appDownloadEvent -> {
                    if (appDownloadEvent == null) {
                        return;
                    }

                    PhrikeAppEntity appEntity = appDownloadEvent.getAppEntity();
                    for (PlaybackItemViewHolder viewHolder : viewHolders) {
                        // Compares the entity id with the package name each holder recorded in
                        // bindView. Every holder with a matching name is updated, not just the
                        // first one.
                        if (TextFormatUtil.equalsSafe(viewHolder.getPackageName(), (appEntity.getId()))) {
                            viewHolder.updateAppEntity(appEntity);
                        }
                    }
                });

        //安装回调通知
        carpoEvents = EventBus.get().register(CarpoEvent.class);
        // Only successful INSTALL or UPDATE results pass the two filters. Failures and other event
        // types are dropped before anything reaches the main thread.
        carpoEvents
                .observable(RxSchedulers.io())
                .filter(carpoEvent -> carpoEvent.getCarpoEventResultType() == EmCarpoEventResultType.SUCCESS)
                .filter(carpoEvent -> carpoEvent.getCarpoEventType() == EmCarpoEventType.INSTALL || carpoEvent.getCarpoEventType() == EmCarpoEventType.UPDATE)
                .observeOn(RxSchedulers.main())
                .subscribe(carpoEvent -> {
                    for (PlaybackItemViewHolder viewHolder : viewHolders) {
                        PlaybackItemComb comb = viewHolder.getComb();
                        // Holders that have not been bound yet have no comb and are skipped.
                        if (comb == null) {
                            continue;
                        }

                        // This match uses the download comb's package name, not the holder's
                        // packageName field as the download handler does.
                        if (TextFormatUtil.equalsSafe(viewHolder.getComb().getAppDownloadComb().getPackageName(),
                                carpoEvent.getPackageName())) {
                            // Both install and update end as INSTALLED_RUN. bindPlaybackItem then
                            // runs bindDownloadState again, so the tile switches to the play icon
                            // and hides the mask and ring.
                            comb.getAppDownloadComb().setEmAppStatusType(EmAppStatusType.INSTALLED_RUN);
                            ((PlaybackItemView) viewHolder.itemView).bindPlaybackItem(comb);
                        }
                    }
                });
    }

    /**
     * Unregisters both subscriptions and clears the fields.
     */
    void unsubscribeEvents() {
        if (appDownloadEvents != null) {
            EventBus.get().unregister(PhrikeAppDownloadEvent.class, appDownloadEvents);
            appDownloadEvents = null;
        }
        if (carpoEvents != null) {
            EventBus.get().unregister(CarpoEvent.class, carpoEvents);
            carpoEvents = null;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Event delivery stops after the base class work in onDetach(); onAttach() subscribes again.
        unsubscribeEvents();
    }

    @Override
    public void onAttach() {
        super.onAttach();
        // Registers again after a detach. The guard in subscribeEvents prevents a second
        // registration while a subscription is still active.
        subscribeEvents();
    }
}
