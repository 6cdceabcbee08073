/*
 * Wraps one short-video feed item together with a playing flag, which is false until setPlaying
 * changes it.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.shortVideo.vm;

import android.support.annotation.NonNull;

import com.dalsaria.leard.leradlauncher.provider.bll.vm.VM;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.video.ShortVideoFeedItem;

public class ShortVideoFeedItemVM extends VM<ShortVideoFeedItem> {
    private boolean isPlaying;
    public ShortVideoFeedItemVM(@NonNull ShortVideoFeedItem shortVideoFeedItem) {
        super(shortVideoFeedItem);
    }

    public void setPlaying(boolean playing) {
        isPlaying = playing;
    }

    public boolean isPlaying() {
        return isPlaying;
    }
}
