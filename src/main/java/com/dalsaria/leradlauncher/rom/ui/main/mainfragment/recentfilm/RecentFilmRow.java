/*
 * Home-screen row that shows recently watched films. The constructor injects the film presenter
 * and starts a load. showFilms caches whatever list it is given and refreshes the view holder if
 * one exists, and createViewHolder builds the holder from that cached list. While the row's view
 * is attached, the row listens on the event bus for RecentFilmEvent and ReceiverManagerEvent, both
 * of which trigger a reload, and it drops both subscriptions on detach.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.recentfilm;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.gonzalez.AutoLayout;
import com.dalsaria.leanback.component.widget.ArrayObjectAdapter;
import com.dalsaria.leanback.component.widget.Presenter;
import com.dalsaria.leard.leradlauncher.provider.bll.event.RecentFilmEvent;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.convenientkey.ReceiverManagerEvent;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.usercenter.film.UserCenterFilmItem;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus2;
import com.dalsaria.leard.leradlauncher.provider.support.rx.scheduler.RxSchedulers;
import com.dalsaria.leradlauncher.rom.home.message.AbstractMessagePresenter;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.cards.usercenter.anim.LocalAppAnimations;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.cards.usercenter.content.film.presenter.UserCenterFilmContract;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.cards.usercenter.content.film.presenter.UserCenterFilmPresenterImpl;

import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

public class RecentFilmRow extends AbstractMessagePresenter<RecentFilmViewHolder> implements UserCenterFilmContract.UserCenterFilmView {
    /**
     * Last list given to showFilms; kept so that a holder created after a load has finished still
     * starts with the films.
     */
    private List<UserCenterFilmItem> films;
    @Inject
    UserCenterFilmPresenterImpl presenter;
    private EventBus2<RecentFilmEvent> recentFilmEvents;
    private EventBus2<ReceiverManagerEvent> receiverEvents;
    private ArrayObjectAdapter rowAdapter;
    private RecentFilmViewHolder viewHolder;

    public RecentFilmRow(Context context, ArrayObjectAdapter arrayObjectAdapter) {
        super(context);
        this.rowAdapter = arrayObjectAdapter;
        // Injection must come before loadFilms, since presenter is set only by the component.
        createComponent().inject(this);
        this.presenter.loadFilms();
    }

    private void subscribeReceiverEvents() {
        this.receiverEvents = EventBus.getInstance().observe(ReceiverManagerEvent.class);
        // The same bus instance is both the source being subscribed to and the enclosing instance
        // of the observer, which is why it must be non-null here.
        this.receiverEvents.observeOn(RxSchedulers.mainScheduler()).subscribe(new ReceiverEventObserver(this, Objects.requireNonNull(this.receiverEvents)));
    }

    private void subscribeRecentEvents() {
        this.recentFilmEvents = EventBus.getInstance().observe(RecentFilmEvent.class);
        this.recentFilmEvents.subscribeOn(RxSchedulers.ioScheduler()).observeOn(RxSchedulers.mainScheduler()).subscribe(new RecentFilmEventObserver(this, Objects.requireNonNull(this.recentFilmEvents)));
    }

    private void unsubscribeReceiverEvents() {
        // Removes the bus instances stored at attach; each attach overwrites these fields, so
        // attach and detach must alternate for the stored instances to be the live ones.
        EventBus.getInstance().unobserve(ReceiverManagerEvent.class, this.receiverEvents);
    }

    private void unsubscribeRecentEvents() {
        EventBus.getInstance().unobserve(RecentFilmEvent.class, this.recentFilmEvents);
    }

    @Override
    public void onViewAttachedToWindow(Presenter.ViewHolder viewHolder) {
        super.onViewAttachedToWindow(viewHolder);
        subscribeRecentEvents();
        subscribeReceiverEvents();
    }

    @Override
    public void onViewDetachedFromWindow(Presenter.ViewHolder viewHolder) {
        super.onViewDetachedFromWindow(viewHolder);
        unsubscribeRecentEvents();
        unsubscribeReceiverEvents();
    }

    @Override
    public void showFilms(List<UserCenterFilmItem> list) {
        this.films = list;
        if (this.viewHolder != null) {
            this.viewHolder.refreshFilms(list);
        }
    }

    @Override
    public RecentFilmViewHolder createViewHolder(ViewGroup viewGroup) {
        this.viewHolder = new RecentFilmViewHolder(viewGroup, new RecentFilmViewHolder.FilmFocusListener() {
            @Override
            public void onItemFocus(View view, boolean hasFocus, int index) {
                // The translation goes through presenter.runWhenLoggedIn instead of running
                // directly. Example: focus on index 2 passes 3, and an index of -1 from the holder
                // passes 0.
                RecentFilmRow.this.presenter.runWhenLoggedIn(() -> {
                    if (hasFocus) {
                        // On focus, item index + 1 is shifted from 0 to the scaled 16; on blur it goes
                        // back.
                        LocalAppAnimations.animateItemTranslation(view, index + 1, 0, AutoLayout.getInstance().scale(16));
                    } else {
                        LocalAppAnimations.animateItemTranslation(view, index + 1, AutoLayout.getInstance().scale(16), 0);
                    }
                });
            }
        }, this.rowAdapter, this.films);
        // The holder is also kept in viewHolder so later showFilms calls can refresh it; another
        // createViewHolder call replaces it.
        return this.viewHolder;
    }
}
