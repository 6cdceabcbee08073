/*
 * Handles account login events. For a VIP login with a controller present, it copies the
 * controller's jump config into the view's pending slot. If that parameter is a VIP
 * IQiyiJumpParam, it records the current player position as the start time and replays the config,
 * so playback resumes at the same point.
 */
package com.dalsaria.leradlauncher.rom.player.view;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.jump.IQiyiJumpParam;
import com.dalsaria.leard.leradlauncher.provider.dal.thirdplay.iqiyi.event.IQiyiAccountLoginEvent;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus2;

class AccountLoginObserver extends EventBus2<IQiyiAccountLoginEvent>.EventSubscriber<IQiyiAccountLoginEvent> {
    final IqiyiPlayView view;

    AccountLoginObserver(IqiyiPlayView playView, EventBus2<IQiyiAccountLoginEvent> eventObservable) {
        // EventSubscriber is an inner class of EventBus2, so the bus passed in must serve as its
        // enclosing instance.
        eventObservable.super();
        view = playView;
    }

    @Override
    public void onEvent(IQiyiAccountLoginEvent event) {
        if (event.isVip && view.playController != null) {
            // The pending config stays set even when the parameter turns out not to be a VIP one;
            // only playPendingJump clears it.
            view.pendingJumpConfig = view.playController.getJumpConfig();
            if (view.pendingJumpConfig != null && view.pendingJumpConfig.getParam() != null && view.pendingJumpConfig.getParam() instanceof IQiyiJumpParam && ((IQiyiJumpParam) view.pendingJumpConfig.getParam()).isVip()) {
                ((IQiyiJumpParam) view.pendingJumpConfig.getParam()).setPlayStartTime(view.getMediaPlayer().getCurrentPosition());
                view.playPendingJump();
            }
        }
    }
}
