/*
 * Bus subscriber that forwards each episode selection event to the dialog, which re-marks the
 * playing entry using the event's jump param and paused state.
 */
package com.dalsaria.leradlauncher.rom.feature.media.episode.list;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.jump.IQiyiJumpParam;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus2;
import com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.dialog.event.EpisodeSelectEvent;

class EpisodeSelectSubscriber extends EventBus2<EpisodeSelectEvent>.EventSubscriber<EpisodeSelectEvent> {

    final EpisodeListDialog episodeListDialog;

    EpisodeSelectSubscriber(EpisodeListDialog episodeListDialog,
                                   EventBus2<EpisodeSelectEvent> episodeSelectEventEventBus2) {
        // EventSubscriber is an inner class of EventBus2, so this qualified super call has to name
        // the outer bus instance.
        episodeSelectEventEventBus2.super();
        this.episodeListDialog = episodeListDialog;
    }

    @Override
    public void onNext(EpisodeSelectEvent episodeSelectEvent) {
        episodeListDialog.refreshSelection((IQiyiJumpParam) episodeSelectEvent.getJumpConfig().getParam(),
                episodeSelectEvent.isPaused());
    }
}
