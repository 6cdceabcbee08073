/*
 * Pre-filter that can consume a broadcast and also reports its own actions.
 */
package com.dalsaria.leradlauncher.rom.common.util.receiver.base;

import android.content.Context;
import android.content.Intent;

public interface ReceiverInterceptor extends ActionSource {

    boolean intercept(Context context, Intent intent);

}
