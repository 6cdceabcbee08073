/*
 * Forwards a video ratio change to the view's controller. It ignores events that carry
 * DEFAULT_RATION_ID or arrive before a controller is set. The comparison uses equals, so the id's
 * value decides rather than its identity.
 */
package com.dalsaria.leradlauncher.rom.player.view;

import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus2;
import com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.ui.ratio.event.IQiYiPlaySwitchVideoRationEvent;

class VideoRatioObserver extends EventBus2<IQiYiPlaySwitchVideoRationEvent>.EventSubscriber<IQiYiPlaySwitchVideoRationEvent> {
    final IqiyiPlayView view;

    VideoRatioObserver(IqiyiPlayView playView, EventBus2<IQiYiPlaySwitchVideoRationEvent> eventObservable) {
        eventObservable.super();
        view = playView;
    }

    @Override
    public void onEvent(IQiYiPlaySwitchVideoRationEvent event) {
        if (view.playController != null && !event.getRationId().equals(IQiYiPlaySwitchVideoRationEvent.DEFAULT_RATION_ID)) {
            view.playController.setVideoRatio(event.getRationId().intValue());
        }
    }
}
