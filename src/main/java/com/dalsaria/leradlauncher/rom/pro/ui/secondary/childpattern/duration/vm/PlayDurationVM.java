/*
 * View-model wrapper around a PlayDuration. Its -1 time constant marks the unlimited choice, which
 * callers store as a zero limit or show with the no-limit label.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.duration.vm;

import android.support.annotation.NonNull;

import com.dalsaria.leard.leradlauncher.provider.bll.vm.VM;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.duration.model.PlayDuration;

public class PlayDurationVM extends VM<PlayDuration>{

    public final static int NO_LIMIT_TIME = -1;
    public final static String NO_LIMIT_TEXT = "不限制";

    public PlayDurationVM(@NonNull PlayDuration model) {
        super(model);
    }
}
