/*
 * Activity that closes itself when an ACTION_FINISH broadcast arrives. The receiver is registered
 * in onCreate and unregistered in onDestroy, so it listens only while the activity exists.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.voicebox;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.dalsaria.leradlauncher.rom.pro.ui.base.BaseActivity;

public class IntelligentBoxActivity extends BaseActivity {

    public static final String ACTION_FINISH = "com.dalsaria.leard.leradlauncher.intelligent.box.finish";

    private BroadcastReceiver finishReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The IntentFilter already admits only ACTION_FINISH, and this check repeats that test
            // before finish() is called.
            if (intent != null && intent.getAction().equals(ACTION_FINISH)) {
                finish();
            }
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setUseContainer(false);
        super.onCreate(savedInstanceState);
        registerReceiver(finishReceiver, new IntentFilter(ACTION_FINISH));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Must stay paired with the registration in onCreate, because Android throws
        // IllegalArgumentException when a receiver that is not registered is unregistered.
        unregisterReceiver(finishReceiver);
    }

}
