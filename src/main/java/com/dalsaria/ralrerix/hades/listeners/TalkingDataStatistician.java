/*
 * Routes the statistician hooks to the TCAgent analytics SDK. initSdk registers the SDK with the
 * two values of the supplied payload, turns on crash reporting and enables logging. Page tracking
 * runs through onResume and onPause for Activity contexts, while the class-based page hooks stay
 * empty.
 */
package com.dalsaria.ralrerix.hades.listeners;

import android.app.Activity;
import android.content.Context;

import com.dalsaria.ralrerix.hades.core.CoreManager;
import com.dalsaria.ralrerix.hades.core.support.log.Logger;
import com.dalsaria.ralrerix.hades.model.Payload;
import com.dalsaria.ralrerix.hades.model.SimplePayload;
import com.tendcloud.tenddata.TCAgent;

public class TalkingDataStatistician extends AbstractEventStatistician {

    private final SimplePayload config;

    public TalkingDataStatistician(SimplePayload config) {
        this.config = config;
    }

    @Override
    protected void initSdk() {
        Logger.d("yl", TalkingDataStatistician.class.getName() + "--------initStatistician-------talkingdata: " + CoreManager.getInstance().getContext());

        Context context = CoreManager.getInstance().getContext();
        // Reads the config through its Payload type, so its key and value fields become the second
        // and third init arguments.
        Payload payload = config;
        TCAgent.init(context, payload.key, payload.value);
        // Crash reporting and SDK logging are switched on for every build; neither flag depends on
        // configuration.
        TCAgent.setReportUncaughtExceptions(true);
        TCAgent.LOG_ON = true;
    }

    @Override
    public void onResume(Context context) {
        // Only an Activity context opens a page, named after its simple class name: for example, a
        // MainActivity context yields page "MainActivity". Any other Context is ignored.
        if (context instanceof Activity) {
            TCAgent.onPageStart(context, context.getClass().getSimpleName());
        }
    }

    @Override
    public void onPause(Context context) {
        // Must use the same name as onResume so the SDK can pair the end with its start.
        if (context instanceof Activity) {
            TCAgent.onPageEnd(context, context.getClass().getSimpleName());
        }
    }

    @Override
    public void onEvent(Context context, String eventId) {
        TCAgent.onEvent(context, eventId);
    }

    @Override
    public void onEventWithLabel(Context context, String eventId, String label) {
        TCAgent.onEvent(context, eventId, label);
    }

    /**
     * Empty on purpose, so pages are not counted twice alongside the Activity-based tracking in
     * onResume and onPause.
     */
    @Override
    public void onPageEnd(Class clazz) {

    }

    @Override
    public void onPageStart(Class clazz) {

    }
}
