package com.dalsaria.leradlauncher.rom.ui.screensaver.usb;

import lib.mvp.arch.base.presenter.MvpPresenter;
import lib.mvp.arch.base.viewer.BaseView;

import com.dalsaria.leradlauncher.rom.bean.WallpaperBean;
import com.dalsaria.leradlauncher.rom.ui.screensaver.customize.vm.WallpaperBeanVm;

import java.util.List;

/**
 * Contract between the USB wallpaper transfer screen and its presenter.
 */
public interface UTransmissionContract {

    interface View2 extends BaseView {

        void showWallpapers(List<WallpaperBeanVm> wallpaperBeanVms);

        void confirmExit();

        /**
         * A null result means there is nothing to post, and the activity still finishes.
         */
        void onTransferFinished(Integer integer);
    }

    interface Presenter extends MvpPresenter {
        /**
         * The activity calls this from the storage-permission granted callback.
         */
        void startTransfer();

        void saveWallpapers(List<WallpaperBean> wallpaperBeans);

    }

}
