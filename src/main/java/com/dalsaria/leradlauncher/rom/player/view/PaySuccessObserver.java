/*
 * Handles payment success. When a controller is present, it copies the current jump config into
 * the view's pending slot. If the parameter is an IQiyiJumpParam with isTvod 1, it stores the
 * current player position as the start time and replays the config through playPendingJump, so the
 * paid title resumes at the same point.
 */
package com.dalsaria.leradlauncher.rom.player.view;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.jump.IQiyiJumpParam;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus2;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.pay.event.PaySuccessEvent;

class PaySuccessObserver extends EventBus2<PaySuccessEvent>.EventSubscriber<PaySuccessEvent> {
    final IqiyiPlayView view;

    PaySuccessObserver(IqiyiPlayView playView, EventBus2<PaySuccessEvent> eventObservable) {
        eventObservable.super();
        view = playView;
    }

    @Override
    public void onEvent(PaySuccessEvent event) {
        if (view.playController != null) {
            view.pendingJumpConfig = view.playController.getJumpConfig();
            if (view.pendingJumpConfig != null && view.pendingJumpConfig.getParam() != null && (view.pendingJumpConfig.getParam()) instanceof IQiyiJumpParam && Integer.valueOf(((IQiyiJumpParam) view.pendingJumpConfig.getParam()).getIsTvod()) == 1) {
                ((IQiyiJumpParam) view.pendingJumpConfig.getParam()).setPlayStartTime(view.getMediaPlayer().getCurrentPosition());
                view.playPendingJump();
            }
        }
    }
}
