/*
 * Posts a ReceiverManagerEvent named TIME_CHANGE_RECEIVER on the EventBus for each minute tick and
 * each time change.
 */
package com.dalsaria.leradlauncher.rom.receiver2;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.convenientkey.ReceiverManagerEvent;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus;
import com.dalsaria.leradlauncher.rom.common.util.receiver.base.BaseActionReceiver;

public class TimeReceiver extends BaseActionReceiver {
    public TimeReceiver() {
        filter = new IntentFilter();
        // ACTION_TIME_TICK is only delivered to receivers registered at runtime, which matches
        // registration through a Context.
        filter.addAction(Intent.ACTION_TIME_TICK);
        filter.addAction(Intent.ACTION_TIME_CHANGED);
    }

    @Override
    public void handleIntent(Context context, Intent intent) {
        // Both actions post an identical event, with 0 as the first argument and 2 as the third,
        // so subscribers cannot tell a tick from a clock change.
        if (Intent.ACTION_TIME_TICK.equals(intent.getAction()) ||
                Intent.ACTION_TIME_CHANGED.equals(intent.getAction())) {
            ReceiverManagerEvent receiverManagerEvent = new ReceiverManagerEvent(0, "TIME_CHANGE_RECEIVER", 2);
            EventBus.getInstance().post(receiverManagerEvent);
        }
    }

    @Override
    public IntentFilter getFilter() {
        return filter;
    }
}
