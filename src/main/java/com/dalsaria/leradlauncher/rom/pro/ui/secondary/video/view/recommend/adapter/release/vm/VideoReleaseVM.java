/*
 * Turns a VideoReleaseSix model's subscribe flag into a boolean and one of two button labels. Only
 * the value 1 counts as subscribed.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.view.recommend.adapter.release.vm;

import android.support.annotation.NonNull;

import com.dalsaria.leard.leradlauncher.provider.bll.vm.VM;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.video.recommend.VideoReleaseSix;

public class VideoReleaseVM extends VM<VideoReleaseSix> {
    private static final String SUBSCRIBED_TEXT = "已预约";
    private static final String SUBSCRIBE_TEXT = "预约";

    public VideoReleaseVM(@NonNull VideoReleaseSix model) {
        super(model);
    }

    public boolean isSubscribed() {
        // Any value other than 1, such as 0 or 2, reads as not subscribed. The flag is unboxed
        // with intValue(), so a null subscribe value throws NullPointerException.
        return getModel().getSubscribe().intValue() == 1;
    }

    public String getSubscribeText() {
        return getModel().getSubscribe().intValue() == 1 ? SUBSCRIBED_TEXT : SUBSCRIBE_TEXT;
    }
}
