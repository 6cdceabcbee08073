/*
 * Creates the app header row and passes download events and install, update and uninstall events
 * from the default EventBus to the header holder this adapter created last. Events are received on
 * the background scheduler and observed on the main scheduler, where each one is forwarded only if
 * it is non-null and a holder exists. The subscriptions belong to the adapter, not to a holder, so
 * events that arrive before createViewHolder runs are dropped.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.detail.header;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.bll.application.configuration.carpo.CarpoEvent;
import com.dalsaria.leard.leradlauncher.provider.bll.application.configuration.phrike.PhrikeAppDownloadEvent;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus2;
import com.dalsaria.leard.leradlauncher.provider.support.rx.scheduler.RxSchedulers;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.feed.AppDetailFeedAdapter;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.diff.ViewHolderFactory;

/**
 * Owns the event bus subscriptions for the header. They are registered in the constructor and
 * unregistered in onDetach(), so each instance needs onDetach() to run to release them.
 */
public class HeaderAdapter extends ViewHolderFactory {

  private AppDetailFeedAdapter feedSource;
  private HeaderViewHolder.HeaderListener headerListener;

  /**
   * Only the holder created last is kept. If a second header holder is created, the earlier one
   * stops receiving events.
   */
  HeaderViewHolder headerHolder;

  public HeaderAdapter(Context context, AppDetailFeedAdapter feedSource, HeaderViewHolder.HeaderListener headerListener) {
    super(context);
    this.feedSource = feedSource;
    this.headerListener = headerListener;

    subscribeEvents();
  }

  @Override
  public SeizeViewHolder createViewHolder(ViewGroup viewGroup) {
    headerHolder = new HeaderViewHolder(viewGroup, feedSource, headerListener);
    return headerHolder;
  }

  @Override
  public void onDetach() {
    super.onDetach();
    // Without this call both bus streams stay registered with the default EventBus after detach.
    unsubscribeEvents();
  }

  //----- 事件接收 --------------------------------------------------------------------------------

  EventBus2<PhrikeAppDownloadEvent> downloadEvents;
  EventBus2<CarpoEvent> carpoEvents;

  void subscribeEvents() {
    //接收下载事件
    downloadEvents = EventBus.getDefault().register(PhrikeAppDownloadEvent.class);
    downloadEvents.runOn(RxSchedulers.background()).observeOn(RxSchedulers.main()).subscribe(e -> {
      // Ignores null events and events that arrive before any header holder exists.
      if (e != null && headerHolder != null) {
        headerHolder.updateAppEntity(e.getAppEntity());
      }
    });

    //接收app包名操作事件 安装,卸载事件
    carpoEvents = EventBus.getDefault().register(CarpoEvent.class);
    carpoEvents.runOn(RxSchedulers.background()).observeOn(RxSchedulers.main()).subscribe(e -> {
      if (e != null && headerHolder != null) {
        headerHolder.handleCarpoEvent(e);
      }
    });


  }

  void unsubscribeEvents() {
    // Each registration is checked and removed on its own, so a null field does not stop the other
    // one from being unregistered.
    if (downloadEvents != null) {
      EventBus.getDefault().unregister(PhrikeAppDownloadEvent.class, downloadEvents);
    }
    if (carpoEvents != null) {
      EventBus.getDefault().unregister(CarpoEvent.class, carpoEvents);
    }


  }
}
