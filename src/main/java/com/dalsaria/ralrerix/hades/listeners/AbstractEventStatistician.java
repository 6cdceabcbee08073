/*
 * Adds event reporting by event id, with or without a label, on top of the statistician base, so
 * subclasses that send events through their own SDK supply those two methods.
 */
package com.dalsaria.ralrerix.hades.listeners;

import android.content.Context;
import android.support.annotation.Nullable;

import com.dalsaria.ralrerix.hades.dispatch.ActivationCallback;
import com.dalsaria.ralrerix.hades.provider.dal.net.http.entity.CustomEventRoot;

public abstract class AbstractEventStatistician extends BaseStatistician {

    public abstract void onEvent(Context context, String eventId);

    public abstract void onEventWithLabel(Context context, String eventId, String label);

    /**
     * Left empty, so statisticians built on this class drop any CustomEventRoot handed to them and
     * never call the ActivationCallback.
     */
    @Override
    public void reportStatistic(Context context, CustomEventRoot customEventRoot, @Nullable ActivationCallback activationCallback) {

    }
}
