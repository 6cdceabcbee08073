/*
 * Hosts the duration dialog as a screen of its own: onCreate shows the dialog with the activity as
 * its listener, and a successful choice dismisses the dialog and closes the activity.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.duration;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.dalsaria.leradlauncher.rom.pro.ui.base.BaseActivity;

/**
 * Description:设置限制时间页面   配置
 */
public class SetPlayDurationActivity extends BaseActivity implements PlayDurationDialog.Listener {
    public static void start(Context context) {
        Intent intent = new Intent(context, SetPlayDurationActivity.class);
        context.startActivity(intent);
    }

    private PlayDurationDialog dialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dialog = new PlayDurationDialog(this, this);
        dialog.show();
    }

    @Override
    public void onSetSuccess(long time) {
        // The chosen time is not stored here; the dialog is dismissed before the activity
        // finishes.
        dialog.dismiss();
        finish();
    }

}
