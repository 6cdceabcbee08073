/*
 * Base for broadcast receivers tied to one install result; subclasses supply the intent filter and
 * the handling, while this class registers itself and keeps a soft reference to itself on the
 * result's task.
 */
package com.dalsaria.carpo.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.dalsaria.carpo.result.InstallResult;

import java.lang.ref.SoftReference;

public abstract class InstallReceiver extends BroadcastReceiver {
    protected InstallResult result;

    public InstallReceiver(InstallResult result) {
        this.result = result;
        // Requires result and its task to be non-null; unregister clears this reference.
        this.result.getTask().setReceiverRef(new SoftReference<InstallReceiver>(this));
    }

    @Override
    public void onReceive(Context context, Intent intent) {

    }

    public void register(Context context) {
        if (context == null) {
            return;
        }
        try {
            IntentFilter intentFilter = createFilter();
            if (intentFilter != null) {
                context.registerReceiver(this, intentFilter);
            }
        } catch (Exception e) {

        }
    }

    /**
     * Any exception, such as unregistering a receiver that was never registered, is swallowed, and
     * the reference is then left uncleared.
     */
    public void unregister(Context context) {
        try {
            context.unregisterReceiver(this);
            result.getTask().getReceiverRef().clear();
        } catch (Exception e) {
        }
    }

    protected abstract IntentFilter createFilter();
}
