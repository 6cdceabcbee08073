/*
 * Runs once storage permission is granted. It unwraps the first count selected view models into
 * their WallpaperBean models and passes the list to the presenter for saving.
 */
package com.dalsaria.leradlauncher.rom.ui.screensaver.usb;

import com.dalsaria.leradlauncher.rom.bean.WallpaperBean;
import com.dalsaria.leradlauncher.rom.ui.screensaver.customize.vm.WallpaperBeanVm;
import com.dalsaria.leradlauncher.rom.ui.wifi.common.PermissionRequester;

import java.util.ArrayList;
import java.util.List;

class UTransmissionSetActivity$SaveCallback$SaveGranted implements PermissionRequester.GrantedListener {

    final UTransmissionSetActivity$SaveCallback saveCallback;

    UTransmissionSetActivity$SaveCallback$SaveGranted(UTransmissionSetActivity$SaveCallback saveCallback) {
        this.saveCallback = saveCallback;
    }

    @Override
    public void onGranted() {
        List<WallpaperBean> wallpaperBeans = new ArrayList<>();

        // count equals the size of selectedItems as built in confirmExit. The cast is needed
        // because the list is raw.
        for(int i = 0; i < saveCallback.count; ++i) {
            wallpaperBeans.add(((WallpaperBeanVm) saveCallback.selectedItems.get(i)).getModel());
        }

        saveCallback.activity.presenter.saveWallpapers(wallpaperBeans);
    }
}
