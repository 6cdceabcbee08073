/*
 * Shows a prompt when a BooleanEvent arrives with its flag set, offering to open the file manager.
 * A false flag does nothing. Confirming sets the shared file-manager config's local-USB flag to
 * false and starts YggDrasillFileManagerActivity from the home activity.
 */
package com.ralrerix.launcher.home;

import android.content.Intent;

import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus2;
import com.dalsaria.leradlauncher.rom.bean.event.BooleanEvent;
import com.dalsaria.leradlauncher.rom.ui.wifi.common.ConfirmDialog;
import com.dalsaria.yggdrasill.filemanager.YggdrasillFileManagerSettingsConfig;
import com.dalsaria.yggdrasill.filemanager.usblist.YggDrasillFileManagerActivity;

class UsbPromptSubscriber extends EventBus2<BooleanEvent>.EventSubscriber<BooleanEvent> {
    final HomeActivity homeActivity;

    UsbPromptSubscriber(HomeActivity homeActivity, EventBus2<BooleanEvent> eventBus) {
        eventBus.super();
        this.homeActivity = homeActivity;
    }

    @Override
    public void onEvent(BooleanEvent booleanEvent) {
        if (booleanEvent.getFlag()) {
            //弹窗提醒用户使用U盘,且可以跳转到USB
            new ConfirmDialog.Builder()
                    .setMessage("检测到外接设备，是否打开？")
                    .setPositiveCallback(()->{
                        YggdrasillFileManagerSettingsConfig yggdrasillFileManagerSettingsConfig = YggdrasillFileManagerSettingsConfig.getInstance();
                        // Set to false here, while the FILE_MANAGER click in HomeActivity sets it
                        // to true before opening the same activity.
                        yggdrasillFileManagerSettingsConfig.setHasLocalUsb(false);
                        Intent intent = new Intent(homeActivity, YggDrasillFileManagerActivity.class);
                        homeActivity.startActivity(intent);
                    })
                    .create(homeActivity).show();
        }
    }
}
