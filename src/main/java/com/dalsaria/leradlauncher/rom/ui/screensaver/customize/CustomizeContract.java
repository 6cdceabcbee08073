/*
 * Pairs the screensaver customising screen with its presenter. The view side receives screensaver
 * lists, wallpaper lists and changes to checked state. The presenter side loads wallpapers as
 * Observables and handles selecting, applying, removing and deleting them.
 */
package com.dalsaria.leradlauncher.rom.ui.screensaver.customize;

import com.dalsaria.mvparchitecture.presenter.Presenter;
import com.dalsaria.mvparchitecture.viewer.Viewer;

import com.dalsaria.leradlauncher.rom.bean.Screensaver;
import com.dalsaria.leradlauncher.rom.bean.WallpaperBean;
import com.dalsaria.leradlauncher.rom.ui.screensaver.customize.vm.WallpaperBeanVm;

import io.reactivex.Observable;

import java.util.List;

public interface CustomizeContract {

    interface ScreensaverListView extends Viewer {
        void showScreensavers(List<Screensaver> screensavers);

        void setItemChecked(boolean flag, int position);

        /**
         * Replaces the wallpapers shown, while appendWallpapers adds to the end of them.
         */
        void showWallpapers(List<WallpaperBeanVm> list);

        void appendWallpapers(List<WallpaperBeanVm> list);
    }

    /**
     * This one extends Presenter, so it is the presenter side despite its name.
     */
    interface WallpaperView extends Presenter {
        /**
         * Both load methods return a stream. The caller subscribes to get the list.
         */
        Observable<List<WallpaperBean>> loadWallpapers();

        boolean isEditMode();

        Observable<List<WallpaperBean>> loadSelectedWallpapers();

        void selectWallpaper(WallpaperBean wallpaperBean, int position);

        void removeWallpaper(WallpaperBeanVm wallpaperBeanVm, int position);

        void applyWallpaper(WallpaperBean wallpaperBean, int lastPosition);

        /**
         * Takes the ids of the wallpapers to delete.
         */
        void deleteWallpapers(List<String> deletdIds);

        void clearSelection();
    }
}
