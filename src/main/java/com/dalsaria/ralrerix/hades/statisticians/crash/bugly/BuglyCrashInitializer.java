/*
 * Adapter that starts the Bugly crash-report SDK when initSdk runs, using the CoreManager
 * application context. The channel, device id, product id and user id all come from the BuglyRoot
 * supplied at construction.
 */
package com.dalsaria.ralrerix.hades.statisticians.crash.bugly;

import android.content.Context;
import android.support.annotation.Nullable;

import com.dalsaria.ralrerix.hades.core.CoreManager;
import com.dalsaria.ralrerix.hades.dispatch.ActivationCallback;
import com.dalsaria.ralrerix.hades.provider.dal.net.http.entity.CustomEventRoot;
import com.dalsaria.ralrerix.hades.statistics.adapter.base.BaseStatisticianAdapter;
import com.tencent.bugly.crashreport.CrashReport;

/**
 * Bugly sdk 初始化
 */
public class BuglyCrashInitializer extends BaseStatisticianAdapter {

    private BuglyRoot buglyRoot;

    public BuglyCrashInitializer(BuglyRoot buglyRoot) {
        this.buglyRoot = buglyRoot;
    }

    @Override
    protected void initSdk() {

        // A null root is rejected with a RuntimeException before the SDK is touched.
        if (buglyRoot == null) throw new RuntimeException("you must define the buglyRoot");

        Context context = CoreManager.getInstance().getContext();

        // Channel and device id are placed on the strategy before initCrashReport, because the
        // strategy is handed to the SDK at that call.
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(context);
        strategy.setAppChannel(buglyRoot.getChannel());
        strategy.setDeviceID(buglyRoot.getDeviceId());
        CrashReport.initCrashReport(CoreManager.getInstance().getContext()
                , buglyRoot.getProductId()
                , true
                , strategy
        );

        // The user id is set only after initialization has run.
        CrashReport.setUserId(buglyRoot.getUserId());
    }

    @Override
    public void reportStatistic(Context context, CustomEventRoot root, @Nullable ActivationCallback callback) {

    }
}
