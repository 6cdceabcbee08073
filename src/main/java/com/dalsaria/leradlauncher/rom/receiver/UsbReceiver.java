/*
 * Converts storage-media broadcasts into BooleanEvent posts on the EventBus: true when media is
 * mounted, false on eject or removal, and nothing for any other action.
 */
package com.dalsaria.leradlauncher.rom.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus;
import com.dalsaria.leradlauncher.rom.bean.event.BooleanEvent;

public class UsbReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // Guards the switch below, since switching on a null String throws NullPointerException.
        if (intent == null || intent.getAction() == null) return;
        Log.d("UsbReceiver", "UsbReceiver.onReceive()-->" + intent.getAction());
        switch (intent.getAction()) {
            case Intent.ACTION_MEDIA_MOUNTED:
                EventBus.getInstance().post(new BooleanEvent(true));
                break;
            // Eject and removal fall through to the same false event, so one removal that delivers
            // both broadcasts posts false twice.
            case Intent.ACTION_MEDIA_EJECT:
            case Intent.ACTION_MEDIA_REMOVED:
                EventBus.getInstance().post(new BooleanEvent(false));
                break;
            default:
                break;
        }
    }
}
