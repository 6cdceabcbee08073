/*
 * Carries a single VideoReleaseVM, set once in the constructor and read back through getVm. The
 * class implements Serializable so the event can be passed where a Serializable is required.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.view.recommend.adapter.release.event;

import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.view.recommend.adapter.release.vm.VideoReleaseVM;

import java.io.Serializable;

public class VideoReleaseSixEvent implements Serializable {
    private VideoReleaseVM vm;

    public VideoReleaseSixEvent(VideoReleaseVM vm) {
        this.vm = vm;
    }

    public VideoReleaseVM getVm() {
        return vm;
    }
}
