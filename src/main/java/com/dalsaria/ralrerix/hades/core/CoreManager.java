/*
 * Holds the process-wide application context, configuration and injection component, and wires up
 * scheduling, the event bus and the HTTP client at startup. Callers set a configuration, then call
 * init; isDebugMode and getContext read what those two calls stored.
 */
package com.dalsaria.ralrerix.hades.core;

import android.annotation.SuppressLint;
import android.content.Context;

import com.dalsaria.ralrerix.hades.dispatch.StatisticsManager;
import com.dalsaria.ralrerix.hades.dispatch.schedulers.DefaultSchedulers;
import com.dalsaria.ralrerix.hades.provider.bll.application.configuration.ApplicationConfiguration;
import com.dalsaria.ralrerix.hades.provider.bll.application.configuration.interceptor.CommonParamsInterceptor;
import com.dalsaria.ralrerix.hades.provider.bll.application.configuration.interceptor.HeadersInterceptor;
import com.dalsaria.ralrerix.hades.provider.bll.application.configuration.interceptor.SubmitParamsInterceptor;
import com.dalsaria.ralrerix.hades.provider.bll.application.configuration.interceptors.response.LogResponseInterceptor;
import com.dalsaria.ralrerix.hades.provider.bll.application.configuration.interceptors.response.ResponseCodeInterceptor;
import com.dalsaria.ralrerix.hades.di.component.AppComponent;
import com.dalsaria.ralrerix.hades.di.component.DaggerAppComponent;
import com.dalsaria.ralrerix.hades.http.GsonHolder;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus;
import com.allalor.dal.request.XHttpManager;
import com.allalor.dal.request.gson.DefaultGsonResponseConverter;

public class CoreManager {

    @SuppressWarnings("unused")
    private static final String TAG = "CoreManager";

    /**
     * Null until init runs; set from the context passed to init.
     */
    private Context appContext;
    private ApplicationConfiguration configuration;

    /**
     * Built fresh by each init call and null before the first one, so readers such as trackers
     * must run after init.
     */
    public AppComponent appComponent;

    public static CoreManager getInstance() {
        return CoreManagerHolder.instance;
    }

    /**
     * Returns this so init can be chained, as StatisticsManager does.
     */
    public CoreManager setConfiguration(ApplicationConfiguration configuration) {
        this.configuration = configuration;
        return this;
    }

    /**
     * Reports false rather than throwing when no configuration has been set yet.
     */
    public boolean isDebugMode() {
        return configuration != null && configuration.isBuildConfigDebug();
    }

    private CoreManager() {
    }

    /**
     * Holder idiom: the JVM creates the instance lazily and once, on the first getInstance call,
     * without explicit locking.
     */
    private static class CoreManagerHolder {
        @SuppressLint("StaticFieldLeak")
        private static CoreManager instance = new CoreManager();
    }

    public Context getContext() {
        return appContext;
    }

    /**
     * 单例初始化
     *
     * @param isInitHttp 是否初始化网络工具
     */
    public void init(Context context, boolean isInitHttp) {

        appContext = context;

        appComponent = DaggerAppComponent.builder().build();


        // Unlike isDebugMode, this reads the configuration without a null check, so
        // setConfiguration must run before init.
        boolean isDebugMode = configuration.isBuildConfigDebug();

        // 未设置 Scheduler 时使用默认线程调度器
        if (StatisticsManager.getInstance().getSchedulerProvider() == null) {
            // Only filled when empty, so a provider set on StatisticsManager before init is kept
            // rather than replaced.
            StatisticsManager.getInstance().setSchedulerProvider(new DefaultSchedulers());
        }

        // 初始化事件总线
        EventBus.init(isDebugMode);

        // When false, XHttpManager is left untouched, so none of the interceptors, the Gson
        // converter or the debug flag below are applied.
        if (isInitHttp) {
            // 网络工具 初始化
            XHttpManager.getInstance()
                    // 添加请求头拦截器
                    .addRequestHeadInterceptor(new HeadersInterceptor())
                    // 添加公共请求参数拦截器
                    .addRequestParamsInterceptor(new CommonParamsInterceptor())
                    // 请求提交参数拦截器
                    .setRequestSubmitParamsInterceptor(new SubmitParamsInterceptor())
                    // 原始 response 拦截器
                    .setOriginResponseInterceptor(new LogResponseInterceptor())
                    // 网络请求返回的 response 拦截处理
                    .addResponseInterceptor(new ResponseCodeInterceptor())
                    // 设置自定义Gson解析
                    .setResponseConverter(DefaultGsonResponseConverter.create(GsonHolder.getGson()))
                    // 是否debug模式
                    .setDebug(isDebugMode);
        }
    }

    /**
     * 始终返回 true
     */
    public static boolean isAvailable() {
        return true;
    }
}
