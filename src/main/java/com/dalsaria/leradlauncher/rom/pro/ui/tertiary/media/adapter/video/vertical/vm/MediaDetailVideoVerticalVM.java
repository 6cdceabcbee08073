/*
 * Wraps a vertical video model with two playback flags set by callers and a tag background colour
 * that is parsed lazily.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.adapter.video.vertical.vm;

import android.support.annotation.NonNull;

import com.dalsaria.leard.leradlauncher.provider.bll.vm.VM;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media.BaseMediaDetailVideoExtra;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media.MediaDetailVideoVertical;
import com.dalsaria.leradlauncher.rom.util2.ColorParser;

public class MediaDetailVideoVerticalVM extends VM<MediaDetailVideoVertical> {

    /**
     * Stays null until getTagBgColor parses a colour.
     */
    private Integer tagBgColor;
    private boolean paused;
    private boolean isPlaying;

    public MediaDetailVideoVerticalVM(@NonNull MediaDetailVideoVertical model) {
        super(model);
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    public void setPlaying(boolean playing) {
        this.isPlaying = playing;
    }
    /**
     * Parses the extra info's tag colour once and caches it. When the model has no extra info, it
     * returns null and leaves the cache empty, so a later call tries again.
     */
    public Integer getTagBgColor() {
        if (tagBgColor == null) {
            BaseMediaDetailVideoExtra extra = getModel().getExtraInfo();
            if (extra == null) {
                return tagBgColor;
            }
            tagBgColor = ColorParser.parseColor(extra.getTagColor());
        }
        return tagBgColor;
    }

    public boolean isPlaying() {
        return isPlaying;
    }

    public boolean isPaused() {
        return paused;
    }
}
