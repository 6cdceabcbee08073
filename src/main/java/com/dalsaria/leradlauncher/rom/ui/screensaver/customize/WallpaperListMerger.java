/*
 * An RxJava function holding a view-model list. Applied to a list of screensavers, it passes both
 * to WallpaperIndexer.assignIndices and returns the held list itself, not a copy.
 */
package com.dalsaria.leradlauncher.rom.ui.screensaver.customize;

import com.dalsaria.leradlauncher.rom.ui.screensaver.animation.WallpaperIndexer;

import io.reactivex.functions.Function;

import java.util.List;

public  final  class  WallpaperListMerger implements Function {

    private final List wallpapers;

    public WallpaperListMerger(List wallpapers) {

        this.wallpapers = wallpapers;
    }

    @Override
    public final Object apply(Object it) throws Exception {
        List wallpapers = this.wallpapers;
        WallpaperIndexer.assignIndices(wallpapers, (List)it);
        return wallpapers;
    }
}
