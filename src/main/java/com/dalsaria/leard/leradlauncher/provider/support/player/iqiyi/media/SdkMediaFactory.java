/*
 * Supplies a fresh SdkMedia on each get() call, so no two callers share one; create() likewise
 * returns a new factory each time.
 */
package com.dalsaria.leard.leradlauncher.provider.support.player.iqiyi.media;

import com.dalsaria.leard.leradlauncher.provider.module.player.provider.ValueProvider;
import com.norlelor.sdk.player.SdkMedia;

public class SdkMediaFactory implements ValueProvider<SdkMedia> {
    public static SdkMediaFactory create() {
        return new SdkMediaFactory();
    }

    @Override
    public SdkMedia get() {
        return new SdkMedia();
    }
}
