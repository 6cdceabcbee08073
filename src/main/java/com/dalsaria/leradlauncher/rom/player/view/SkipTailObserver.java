/*
 * Applies a skip-head-and-tail setting event to both the player and the controller, so the two
 * hold the same setting. Both are dereferenced directly, so the view must already have a
 * controller with a player.
 */
package com.dalsaria.leradlauncher.rom.player.view;

import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus2;
import com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.iqiyi.event.IQiyiPlaySkipTailEvent;
import com.norlelor.sdk.player.IMediaPlayer;

class SkipTailObserver extends EventBus2<IQiyiPlaySkipTailEvent>.EventSubscriber<IQiyiPlaySkipTailEvent> {
    final IqiyiPlayView view;

    SkipTailObserver(IqiyiPlayView playView, EventBus2<IQiyiPlaySkipTailEvent> eventObservable) {
        eventObservable.super();
        view = playView;
    }

    @Override
    public void onEvent(IQiyiPlaySkipTailEvent event) {
        IMediaPlayer iMediaPlayer = view.getMediaPlayer();
        boolean skipTail = event.isSkipTail();
        iMediaPlayer.setSkipHeadAndTail(skipTail);
        view.playController.setSkipHeadAndTail(skipTail);
    }
}
