/*
 * Contract between the USB wallpaper transfer screen and its presenter. The presenter starts a
 * transfer and saves the chosen wallpapers. It reports back by listing wallpaper view models,
 * asking for exit confirmation, or signalling the transfer result.
 */
package com.dalsaria.leradlauncher.rom.ui.screensaver.usb;

import com.dalsaria.mvparchitecture.viewer.Viewer;

import com.dalsaria.leradlauncher.rom.bean.WallpaperBean;
import com.dalsaria.leradlauncher.rom.ui.screensaver.customize.vm.WallpaperBeanVm;

import java.util.List;

public interface UTransmissionContract {

    interface View2 extends Viewer {

        void showWallpapers(List<WallpaperBeanVm> wallpaperBeanVms);

        void confirmExit();

        void onTransferFinished(Integer integer);
    }

    interface Presenter extends com.dalsaria.mvparchitecture.presenter.Presenter {
        void startTransfer();

        void saveWallpapers(List<WallpaperBean> wallpaperBeans);

    }

}
