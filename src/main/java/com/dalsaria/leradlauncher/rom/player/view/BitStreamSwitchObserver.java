/*
 * Handles requests to switch bit stream. While IqiyiPlayerManager has no bit stream map yet, the
 * requested id is parked in the view's pendingBitStreamId, which onStarted or
 * onBitStreamListUpdated later hands to the presenter. When the id is in the map, the player
 * switches at once and a toast names the target. An id missing from a known map is dropped.
 */
package com.dalsaria.leradlauncher.rom.player.view;

import android.util.Log;

import com.dalsaria.leard.leradlauncher.provider.module.player.iqiyi.IqiyiPlayerManager;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus2;
import com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.iqiyi.event.IQiyiPlaySwitchBitStreamEvent;
import com.norlelor.sdk.player.BitStream;
import com.norlelor.sdk.player.IMediaPlayer;

import java.util.Map;

class BitStreamSwitchObserver extends EventBus2<IQiyiPlaySwitchBitStreamEvent>.EventSubscriber<IQiyiPlaySwitchBitStreamEvent> {
    final IqiyiPlayView view;

    BitStreamSwitchObserver(IqiyiPlayView playView, EventBus2<IQiyiPlaySwitchBitStreamEvent> eventObservable) {
        // The superclass is an inner class of EventBus2, so the given bus is its enclosing
        // instance.
        eventObservable.super();
        view = playView;
    }

    @Override
    public void onEvent(IQiyiPlaySwitchBitStreamEvent event) {
        IMediaPlayer iMediaPlayer = view.getMediaPlayer();
        Map<Integer, BitStream> bitStreams = IqiyiPlayerManager.getInstance().getBitStreams();
        if (bitStreams == null) {
            view.pendingBitStreamId = event.getBitStreamId();
        } else if (bitStreams.get(event.getBitStreamId()) != null) {
            iMediaPlayer.switchBitStream(bitStreams.get(event.getBitStreamId()));
            Log.d("fx_test change :", "Value : " + event.getBitStreamId() + " key ：" + bitStreams.get(event.getBitStreamId()));
            view.showToast("正在切换" + event.getBitStreamStr());
        }
    }
}
