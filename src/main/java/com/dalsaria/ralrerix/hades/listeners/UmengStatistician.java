/*
 * Routes the statistician hooks to the Umeng SDK. initSdk configures the SDK from UmengConfig,
 * using the application context from CoreManager. It also selects the normal scenario and turns on
 * crash catching. Unlike the TalkingData variant, resume and pause forward any Context, and page
 * tracking comes from the Class hooks.
 */
package com.dalsaria.ralrerix.hades.listeners;

import android.content.Context;

import com.dalsaria.ralrerix.hades.core.CoreManager;
import com.dalsaria.ralrerix.hades.core.support.log.Logger;
import com.dalsaria.ralrerix.hades.model.UmengConfig;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

public class UmengStatistician extends AbstractEventStatistician {

    private final UmengConfig config;

    public UmengStatistician(UmengConfig config) {
        this.config = config;
    }

    @Override
    protected void initSdk() {
        Logger.d("yl", UmengStatistician.class.getName() + "--------initStatistician-------umeng: " + CoreManager.getInstance().getContext());
        Context context = CoreManager.getInstance().getContext();
        // Passes appKey, channel and deviceType from the config, with an empty string as the last
        // argument.
        UMConfigure.init(context,
                config.appKey,
                config.channel,
                config.deviceType,
                "");

        // The scenario type and crash catching are set after UMConfigure.init, on the same
        // application context.
        MobclickAgent.setScenarioType(CoreManager.getInstance().getContext(), MobclickAgent.EScenarioType.E_UM_NORMAL);
        MobclickAgent.setCatchUncaughtExceptions(true);
    }

    @Override
    public void onPause(Context context) {
        // Forwards every Context unfiltered; callers should pair it with onResume on the same
        // context.
        MobclickAgent.onPause(context);
    }

    @Override
    public void onPageStart(Class clazz) {
        // Page names come from the simple class name, so two classes with the same simple name in
        // different packages report as one page.
        MobclickAgent.onPageStart(clazz.getSimpleName());
    }

    @Override
    public void onResume(Context context) {
        MobclickAgent.onResume(context);
    }

    @Override
    public void onPageEnd(Class clazz) {
        MobclickAgent.onPageEnd(clazz.getSimpleName());
    }

    @Override
    public void onEvent(Context context, String eventId) {
        MobclickAgent.onEvent(context, eventId);
    }

    @Override
    public void onEventWithLabel(Context context, String eventId, String label) {
        MobclickAgent.onEvent(context, eventId, label);
    }
}
