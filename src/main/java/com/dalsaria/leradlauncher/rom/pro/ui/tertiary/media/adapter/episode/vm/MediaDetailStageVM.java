/*
 * Wraps a MediaDetailStage with a view-side playing flag and reads the model's numeric tag to tell
 * VIP stages from trial stages.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.adapter.episode.vm;

import android.support.annotation.NonNull;

import com.dalsaria.leard.leradlauncher.provider.bll.vm.VM;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media.MediaDetailStage;

public class MediaDetailStageVM extends VM<MediaDetailStage> {
    private static final int TAG_VIP = 1;
    private static final int TAG_TRIAL = 2;

    private boolean isPlaying = false;

    public MediaDetailStageVM(@NonNull MediaDetailStage model) {
        super(model);
    }

    public void setPlaying(boolean playing) {
        isPlaying = playing;
    }

    public boolean isPlaying() {
        return isPlaying;
    }

    /**
     * The null check must come first because the tag is boxed, and comparing a null with an int
     * via == would throw on unboxing. A null tag, or any value other than 1 or 2, makes both
     * isTrial and isVip false.
     */
    public boolean isTrial() {
        return getModel().getTag() != null
                && getModel().getTag() == TAG_TRIAL;
    }

    public boolean isVip() {
        return getModel().getTag() != null
                && getModel().getTag() == TAG_VIP;
    }
}
