/*
 * Base broadcast receiver in which an optional interceptor can consume each broadcast before the
 * subclass's handleIntent runs. It also reports its IntentFilter's actions as one string.
 */
package com.dalsaria.leradlauncher.rom.common.util.receiver.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.Iterator;

public abstract class BaseActionReceiver extends BroadcastReceiver implements FilterSource, ActionSource {
    /**
     * Must be set by subclasses; getActions throws while it is null.
     */
    protected IntentFilter filter;

    protected ReceiverInterceptor interceptor;

    public void setInterceptor(ReceiverInterceptor interceptor) {
        this.interceptor = interceptor;
    }

    public abstract void handleIntent(Context context, Intent intent);

    @Override
    public void onReceive(Context context, Intent intent) {
        if (null != interceptor){
            // True from intercept consumes the broadcast and skips handleIntent.
            if (interceptor.intercept(context, intent)){
                return;
            }
        }
        handleIntent(context, intent);
    }

    @Override
    public String getActions() {
        if (null == filter)
            throw new NullPointerException("intent filter can't be null");
        // Actions are joined with no separator; actions A and B give "AB".
        StringBuffer sb = new StringBuffer();
        Iterator<String> it = filter.actionsIterator();
        while (it.hasNext()) {
            sb.append(it.next());
        }
        return sb.toString();
    }

}
