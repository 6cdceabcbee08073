/*
 * Bridges episode-selection events from the event bus to the detail activity. It refreshes the
 * feed highlight with the event's jump config and paused flag, and loads the chosen episode only
 * when the event is not paused.
 */
package com.dalsaria.leradlauncher.rom.media.detail;

import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus2;
import com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.dialog.event.EpisodeSelectEvent;

/**
 * EpisodeSelectEvent 订阅者
 */
class EpisodeSelectSubscriber extends EventBus2<EpisodeSelectEvent>.EventSubscriber<EpisodeSelectEvent> {
    final MediaDetailPlayActivity activity;

    EpisodeSelectSubscriber(MediaDetailPlayActivity activity, EventBus2<EpisodeSelectEvent> bus) {
        // EventSubscriber is an inner class of EventBus2, so each subscriber must be bound to the
        // bus instance it listens on.
        bus.super();
        this.activity = activity;
    }

    @Override
    public void onEvent(EpisodeSelectEvent event) {
        // Both presenter calls below need a jump config, so events without one are dropped.
        if (null == event || null == event.getJumpConfig()) {
            return;
        }

        // 更新 feed 列表选中状态
        activity.getPresenter().showFeeds(activity.feedItems, event.getJumpConfig(), event.isPaused());

        // A paused selection only updates the feed highlight and does not reload playback.
        if (!event.isPaused()) {
            // 加载指定集 jump（以 mediaId + jumpConfig 构造）
            activity.getPresenter().showJumpAt(activity.mediaId, event.getJumpConfig());
        }
    }
}
