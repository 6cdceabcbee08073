/*
 * Front door for statistics reporting: callers register statisticians, optionally set a scheduler
 * provider and base URL, then call init. Init configures CoreManager, initialises each
 * statistician and hands them to the dispatcher. Afterward, lifecycle and page calls fan out
 * directly to every registered statistician. Report and send methods wrap their arguments in a
 * CustomEventRoot with an event type and route it through the EventDispatcher. Global parameters
 * are kept in a concurrent map for other code to read.
 */
package com.dalsaria.ralrerix.hades.dispatch;

import android.app.Application;
import android.content.Context;
import android.support.annotation.NonNull;

import com.dalsaria.ralrerix.hades.dispatch.schedulers.SchedulerProvider;
import com.dalsaria.ralrerix.hades.listeners.Statistician;
import com.dalsaria.ralrerix.hades.model.EventType;
import com.dalsaria.ralrerix.hades.provider.bll.application.configuration.ApplicationConfiguration;
import com.dalsaria.ralrerix.hades.provider.dal.net.http.entity.CustomEventRoot;
import com.dalsaria.ralrerix.hades.provider.dal.net.http.entity.DalviNoAppStatisticRoot;
import com.dalsaria.ralrerix.hades.core.CoreManager;
import com.dalsaria.ralrerix.hades.support.net.http.api.url.ApiPaths;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class StatisticsManager {

    /**
     * Returned live by getGlobalParams; ConcurrentHashMap rejects null keys and values, so
     * addGlobalParam throws on either.
     */
    private ConcurrentHashMap<String, String> globalParams = new ConcurrentHashMap<String, String>();
    /**
     * Statisticians added after init are not initialised or given to the dispatcher, but they
     * still receive the lifecycle and page notifications below.
     */
    private List<Statistician> listeners = new ArrayList<Statistician>();
    private EventDispatcher dispatcher;
    /**
     * Null until set here or by CoreManager.init, which installs DefaultSchedulers only when this
     * is still null.
     */
    private SchedulerProvider schedulerProvider;

    /**
     * Builds a fresh ApplicationConfiguration with isOpenLog as the debug flag, so the same flag
     * drives EventBus and HTTP debug mode in CoreManager.init.
     */
    private void configure(Application application, boolean isOpenLog, boolean isInitHttp){
        CoreManager.getInstance()
                .setConfiguration(new ApplicationConfiguration()
                        .setApplication(application)
                        .setBuildConfigDebug(isOpenLog))
                .init(application,isInitHttp);
    }

    private static class StatisticsManagerHolder {
        private static StatisticsManager instance = new StatisticsManager();
    }

    public static StatisticsManager getInstance() {
        return StatisticsManagerHolder.instance;
    }

    public StatisticsManager addListener(Statistician statistician) {
        listeners.add(statistician);
        return this;
    }

    private StatisticsManager() {
        dispatcher = new EventDispatcher();
    }

    /**
     * 初始化
     *
     * @param isOpenLog   是否调试模式
     * @param isInitHttp  是否初始化网络工具
     */
    public void init(Application application, boolean isOpenLog, boolean isInitHttp) {
        // Configuration runs first, so CoreManager's context, component and scheduler default
        // already exist when each statistician's init runs.
        configure(application,isOpenLog, isInitHttp);
        for (Statistician statistician : listeners) {
            statistician.init();
        }
        // The dispatcher receives the listeners registered at this point; calling init again
        // appends them again.
        dispatcher.addListeners(listeners);
    }

    public StatisticsManager setSchedulerProvider(SchedulerProvider sp) {
        schedulerProvider = sp;
        return this;
    }

    public ConcurrentHashMap<String, String> getGlobalParams() {
        return globalParams;
    }

    public StatisticsManager addGlobalParam(String key, String value) {
        globalParams.put(key, value);
        return this;
    }

    public void notifyStart(@NonNull Context context) {
        for (Statistician statistician : listeners) {
            statistician.onResume(context);
        }
    }

    public void notifyStop(@NonNull Context context) {
        for (Statistician statistician : listeners) {
            statistician.onPause(context);
        }
    }

    public void enableClass(@NonNull Class clazz) {
        for (Statistician statistician : listeners) {
            statistician.onPageStart(clazz);
        }
    }

    public void disableClass(@NonNull Class clazz) {
        for (Statistician statistician : listeners) {
            statistician.onPageEnd(clazz);
        }
    }

    /**
     * 自定义事件，单一key统计
     *
     * @param key     事件id
     */
    public void reportCustomEvent(Context context, String key) {
        CustomEventRoot customEventRoot = new CustomEventRoot();
        customEventRoot.setEventDotId(key);
        customEventRoot.setEventType(EventType.TYPE_SINGLE);
        // Dispatched as a single-key event to every event statistician, with no callback.
        dispatcher.dispatchCustomEvent(context, customEventRoot, null);
    }

    /**
     * 自定义事件，key-value统计
     *
     * @param key     事件id
     * @param value   事件的值
     */
    public void reportPairEvent(Context context, String key, String value) {
        CustomEventRoot customEventRoot = new CustomEventRoot();
        customEventRoot.setEventDotKey(key);
        customEventRoot.setEventDotValue(value);
        customEventRoot.setEventType(EventType.TYPE_PAIR);
        // Key and value travel together as a pair event, and the id field stays unset.
        dispatcher.dispatchCustomEvent(context, customEventRoot, null);
    }

    public StatisticsManager setBaseUrl(String eventBaseUrl) {
        ApiPaths.setBaseUrl(eventBaseUrl);
        return this;
    }

    /**
     * 自定义上传
     *
     * @param logicMap 统计制定参数
     * @param appKey   上传地址
     */
    public void sendEvent(Context context, @NonNull Map<String, String> logicMap, String appKey, ActivationCallback activationCallback) {
        CustomEventRoot customEventRoot = new CustomEventRoot();
        // The appKey argument is stored as the logical URL; EventTracker passes a full statistics
        // URL here.
        customEventRoot.setLogicalUrl(appKey);
        customEventRoot.setLogicMap(logicMap);
        customEventRoot.setEventType(EventType.TYPE_CUSTOM);
        // Custom events reach only market statisticians, which get the activation callback.
        dispatcher.dispatchCustomEvent(context, customEventRoot, activationCallback);
    }

    /**
     * 应用市场统计
     */
    public void dispatchStatistic(DalviNoAppStatisticRoot dalviNoAppStatisticRoot) {
        dispatcher.dispatchMarketStatistic(dalviNoAppStatisticRoot);
    }

    public SchedulerProvider getSchedulerProvider() {
        return schedulerProvider;
    }
}
