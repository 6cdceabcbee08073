/*
 * Provides the process-wide entry point of the event-tracking library. init checks an AlpsConfig,
 * opens a database named after the package, registers a network receiver and builds the reporter,
 * uploader, deleter, watch manager and filter components. It then stores an init event, forces an
 * upload, marks stored events uploaded and starts the scheduler. Reporting calls check the
 * initialized flag and pass events to DefaultEventReporter, which writes them on the shared
 * executor. setInterceptor must be called before init, and most other methods need init to have
 * run.
 */
package com.dalsaria.alps;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import com.dalsaria.alps.config.AlpsConfig;
import com.dalsaria.alps.core.annotation.EventType;
import com.dalsaria.alps.core.delete.EventDeleter;
import com.dalsaria.alps.core.receiver.NetworkReceiver;
import com.dalsaria.alps.core.report.DefaultEventReporter;
import com.dalsaria.alps.database.AlpsDatabase;
import com.dalsaria.alps.device.filter.EventFilter;
import com.dalsaria.alps.device.status.DeviceStatusTask;
import com.dalsaria.alps.support.executor.ThreadPools;
import com.dalsaria.alps.util.AlpsLog;
import com.dalsaria.alps.support.http.interceptor.RequestParamsInterceptor;
import com.dalsaria.alps.upload.UploadCommander;
import com.dalsaria.alps.watch.WatchManager;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;

/**
 * Alps API
 */

public class Alps {
    /**
     * Set to true only after init has built all components and just before the init event is
     * reported; nothing sets it back to false.
     */
    private boolean initialized = false;

    /**
     * Before init completes, this prints the stack trace of a newly created exception and returns
     * false; it never throws to the caller, so guarded API calls do nothing before init.
     */
    private boolean checkInitialized() {
        if (!initialized) {
            try {
                throw new Exception("you should init first");
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }
        return true;
    }

    /**
     * Always returns the one instance held by InstanceHolder; the JVM creates it once, when that
     * class is first initialized.
     */
    public static Alps getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * Reads the context from config, so config must be assigned before this runs; the receiver is
     * not kept in a field.
     */
    private void registerNetworkReceiver() {
        final NetworkReceiver receiver = new NetworkReceiver();
        config.getContext().registerReceiver(receiver, receiver.getIntentFilter());
    }

    /**
     * Creates the objects that the upload, delete, executor and scheduling methods use; until this
     * runs those fields are null.
     */
    private void initCoreComponents() {
        executors = new ThreadPools();
        eventReporter = new DefaultEventReporter();
        uploadCommander = new UploadCommander();
        eventDeleter=new EventDeleter();
        watchManager = new WatchManager();
    }

    private void initFilterComponents() {
        deviceStatusTask = new DeviceStatusTask();
        eventFilter = new EventFilter();
    }

    /**
     * Callback for messages sent through notifyListener; EventWriteTask calls it with level 1 and
     * code 1 after each stored event when reporting is enabled.
     */
    interface Listener {
        void onLog(int level, int code, String message);
    }

    public static class InstanceHolder {
        /**
         * The static instance is created when this class is initialized; the lint suppression
         * covers the Context the instance holds through its config.
         */
        @SuppressLint("StaticFieldLeak")
        static Alps instance = new Alps();
    }

    private EventFilter eventFilter;
    private UploadCommander uploadCommander;
    private EventDeleter eventDeleter;
    private DeviceStatusTask deviceStatusTask;
    private String symbol;
    private Listener listener;
    private ThreadPools executors;
    private RequestParamsInterceptor interceptor;
    private AlpsConfig config;
    private DefaultEventReporter eventReporter;
    private WatchManager watchManager;

    /**
     * Returns this so it can be chained with setInterceptor before init.
     */
    public Alps setListener(Listener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Must be called before init, which throws a RuntimeException while this is still null.
     */
    public Alps setInterceptor(RequestParamsInterceptor interceptor) {
        this.interceptor = interceptor;
        return this;
    }

    /**
     * Stores the context's simple class name as the page name that later events are stamped with;
     * ignored before init.
     */
    public void onPageStart(Context context) {
        if (!checkInitialized()) {
            return;
        }
        this.eventReporter.setPageName(context);
    }

    /**
     * Ignored before init; DefaultEventReporter's onPageEnd has an empty body.
     */
    public void onPageEnd(Context context) {
        if (!checkInitialized()) {
            return;
        }
        this.eventReporter.onPageEnd(context);
    }

    /**
     * Passes no extra params, so a null params map is dropped by reportEventWithParams.
     */
    public void reportEvent(HashMap<String, String> params, String eventName) {
        if (!checkInitialized()) {
            return;
        }
        reportEventWithParams(params, null, eventName);
    }

    /**
     * A null map is dropped here; otherwise the event is stored under the action name click.
     */
    public void reportClick(HashMap<String, String> params) {
        if (params == null) {
            return;
        }
        reportEvent(params, EventType.CLICK);
    }

    /**
     * Wraps one pair, for example ("button", "ok"), into a one-entry map and reports it as a
     * click.
     */
    public void reportClickEntry(String key, String value) {
        final HashMap<String, String> param = new HashMap<>();
        param.put(key, value);
        reportClick(param);
    }

    /**
     * Drops the call when both maps are null or before init; otherwise the reporter queues an
     * EventWriteTask on the shared executor, so the event is stored later and this returns at
     * once.
     */
    public void reportEventWithParams(HashMap<String, String> params, HashMap<String, String> extraParams, String eventName) {
        if (params == null && extraParams == null) {
            return;
        }
        if (!checkInitialized()) {
            return;
        }
        this.eventReporter.reportEvent(params, extraParams, eventName);
    }

    /**
     * Only true has an effect: it stores a network_connected event, forces the next upload and
     * starts it. false does nothing. Must run after init, because uploadCommander is created
     * there.
     */
    public void setNetworkConnected(boolean connected) {
        if (connected) {
            reportNetworkConnected();
            uploadCommander.setForceUpload(true);
            trackStartup();
        }
    }

    /**
     * Does nothing before init, when deviceStatusTask is still null.
     */
    public void cancelFilter() {
        if (this.deviceStatusTask != null) {
            this.deviceStatusTask.cancel();
        }
    }

    /**
     * Only cancels the device status task; it builds no new filter.
     */
    public void resetFilter() {
        cancelFilter();
    }

    /**
     * Passes the JSON to the event filter, and does nothing before init while eventFilter is null;
     * the log line is written only when AlpsLog.debug is set.
     */
    public void generateFilterList(String json) {

        if(AlpsLog.debug){
            AlpsLog.log("yl",Alps.class.getName()+"----------------------generateFilterList "+json+" filterTask "+eventFilter);
        }
        if (eventFilter != null) {
            eventFilter.generateFilter(json);
        }
    }

    /**
     * Returns eventFilter.isAllowed for the id, or false before init. EventWriteTask drops an
     * event when this returns true for the value of its model parameter.
     */
    public boolean shouldFilter(String deviceId) {
        if (eventFilter == null) {
            return false;
        }
        return eventFilter.isAllowed(deviceId);
    }

    /**
     * Deletes expired events on the calling thread, while deleteEvents posts its work to the
     * executor; needs init for eventDeleter.
     */
    public void flushEvents() {
        eventDeleter.deleteExpired();
    }

    /**
     * Uses an empty map rather than null, so the event passes the null check in
     * reportEventWithParams and is stored with no parameters.
     */
    public void reportInit() {
        reportEvent(new HashMap<>(), EventType.INIT);
    }

    public void reportNetworkConnected() {
        reportEvent(new HashMap<>(), EventType.NETWORK_CONNECTED);
    }

    /**
     * Requires init. watchManager, uploadCommander and eventDeleter stay null until
     * initCoreComponents runs.
     */
    public void startScheduler() {
        watchManager.start();
    }

    /**
     * Starts an upload through uploadCommander; needs init.
     */
    public void trackStartup() {
        uploadCommander.upload();
    }

    /**
     * Does nothing when no listener has been set.
     */
    public void notifyListener(int level, int code, String message) {
        if (listener != null) {
            listener.onLog(level, code, message);
        }
    }

    /**
     * Posts a DeleteTask to the shared executor, which marks all stored events uploaded; needs
     * init.
     */
    public void deleteEvents() {
        eventDeleter.delete();
    }

    /**
     * Checks run in this order: interceptor, appName, packageName, context. Each missing value
     * throws a RuntimeException before any component is built.
     */
    public void init(final AlpsConfig config) {
        if(interceptor == null){
            throw new RuntimeException("u must set the RequestParamsInterceptor");
        }
        this.config = config;
        if (TextUtils.isEmpty(this.config.getAppName())) {
            throw new RuntimeException("you must build the appName in alpsConfigBuilder first");
        }
        final String packageName = this.config.getPackageName();
        if (TextUtils.isEmpty(packageName)) {
            throw new RuntimeException("you must build the app packageName in alpsConfigBuilder first");
        }
        if (this.config.getContext() == null) {
            throw new RuntimeException("you must build the application context in alpsConfigBuilder first");
        }
        // Both derived names append text to the package name with no separator: for com.app the
        // symbol is com.appAlpsSymbol and the database file is com.appalps.db.
        this.symbol = packageName + "AlpsSymbol";
        AlpsDatabase.getInstance().initDatabase(packageName + "alps.db");
        this.registerNetworkReceiver();
        // Components must exist before the init event and the upload below, which use them.
        this.initCoreComponents();
        this.initFilterComponents();
        // Set before reportInit, because reportEvent drops events while the flag is false.
        initialized = true;
        this.reportInit();
        // Forces the upload that trackStartup starts next.
        uploadCommander.setForceUpload(true);
        this.trackStartup();
        this.deleteEvents();
        this.startScheduler();
    }

    /**
     * Public, so objects other than the singleton can be created; their components stay null until
     * init is called on them.
     */
    public Alps(){}

    public AlpsConfig getConfig() {
        return config;
    }

    public String getSymbol() {
        return symbol;
    }

    /**
     * Needs init, because executors is null until initCoreComponents runs. DeleteTask and
     * EventWriteTask run on this executor.
     */
    public ExecutorService getExecutor() {
        return executors.getExecutor();
    }

    /**
     * These three read from watchManager and throw before init, since it is still null.
     */
    public int getCheckInterval() {
        return this.watchManager.getCheckInterval();
    }

    public int getBatchSize() {
        return this.watchManager.getBatchSize();
    }

    public int getReportInterval() {
        return this.watchManager.getReportInterval();
    }

    /**
     * Needs init, like getExecutor.
     */
    public ExecutorService getScheduledExecutor() {
        return executors.getScheduledExecutor();
    }

    public RequestParamsInterceptor getInterceptor(){
        return interceptor;
    }

    /**
     * False until init assigns a config, and false whenever its report switch is off;
     * EventWriteTask checks it before notifying the listener.
     */
    public boolean isEnabled(){
        return config!=null&&config.isReportEnabled();
    }
}
