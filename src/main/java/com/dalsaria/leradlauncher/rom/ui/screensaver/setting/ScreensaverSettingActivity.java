/*
 * Screen for switching the screensaver on or off and choosing its idle timeout. On open it asks
 * the presenter for the stored enable flag and, when the flag is on, for the timeout label. It
 * then binds both setting rows with this activity as their click handler. Clicking the state row
 * opens TimeSettingDialog. The choice is written through the presenter and reflected in three
 * places: the row text, the enabled state of the customize row, and stopping or restarting
 * ScreensaverService.
 */
package com.dalsaria.leradlauncher.rom.ui.screensaver.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.dalsaria.leradlauncher.rom.colorado.ui.base.BaseViewerActivity;
import com.dalsaria.leradlauncher.rom.ui.screensaver.animation.ServiceChecker;
import com.dalsaria.leradlauncher.rom.ui.screensaver.customize.CustomizeScreensaverActivity;
import com.dalsaria.leradlauncher.rom.ui.screensaver.dialog.TimeSettingDialog;
import com.dalsaria.leradlauncher.rom.ui.screensaver.service.ScreensaverService;
import com.dalsaria.leradlauncher.rom.ui.wifi.view.FitSettingItemFrameView;
import com.dalsaria.xfunc.func.Consumer2;
import com.ralrerix.launcher.home.R;

import javax.inject.Inject;

public class ScreensaverSettingActivity extends BaseViewerActivity implements Consumer2<View> {

    @Inject
    ScreensaverSettingPresenter presenter;

    private FitSettingItemFrameView stateItem;
    private FitSettingItemFrameView customItem;

    /**
     * Click handler for both rows, passed to each row's config in onCreate.
     */
    @Override
    public void accept(View view) {
        switch (view.getId()) {
            case R.id.selectScreensaverState://屏保状态

                new TimeSettingDialog.TimeSettingDialogBuilder()
                        .setZeroCallback(() -> {
                            stateItem.setSwitchText("已关闭");
                            customItem.setItemEnabled(false);
                            presenter.setEnabled(false, ScreensaverService::stopScreensaver);
                        })
                        .setTimeCallback(times -> {
                            customItem.setItemEnabled(true);
                            presenter.setEnabled(true, () -> presenter.setTimeout(times, () -> {
                                stateItem.setSwitchText(presenter.getTimeoutLabel(times));
                                if (ServiceChecker.isServiceRunning(ScreensaverService.class)) {
                                    ScreensaverService.stopScreensaver();
                                }
                                ScreensaverService.startScreensaver();
                            }));

                        })
                        .build(this).show();
                break;
            case R.id.onClickByMyScreensaver://我的屏保
                CustomizeScreensaverActivity.start(this);
                break;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screensaver_setting);
        // Injection must come before any presenter call below.
        createComponent().inject(this);
        stateItem = (FitSettingItemFrameView) findViewById(R.id.selectScreensaverState);
        customItem = (FitSettingItemFrameView) findViewById(R.id.onClickByMyScreensaver);

        // Both rows are bound inside this asynchronous callback, so they stay unconfigured until
        // the flag arrives. When the flag is on, the state row also waits on a second read for its
        // label.
        presenter.fetchEnabled(enabled -> {
            if (enabled) {
                presenter.fetchTimeoutLabel(label -> stateItem.bindConfig(new FitSettingItemFrameView.SettingItemConfig()
                        .setClickListener(this)
                        .setTitle(label)));
            } else {
                stateItem.bindConfig(new FitSettingItemFrameView.SettingItemConfig()
                        .setClickListener(this)
                        .setTitle("已关闭"));
            }

            customItem.bindConfig(new FitSettingItemFrameView.SettingItemConfig()
                    .setClickListener(this));
            customItem.setItemEnabled(enabled);
        });

    }

    public static void launch(Context context) {
        Intent intent = new Intent(context, ScreensaverSettingActivity.class);
        context.startActivity(intent);
    }
}
