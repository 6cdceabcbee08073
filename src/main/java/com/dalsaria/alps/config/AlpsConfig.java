/*
 * Holds the settings that Alps.init checks and reads: package and app names, application context,
 * API hosts, debug and report switches, and the HTTPS and immediate-upload flags. It also defines
 * the separators that join event parameters. Host getters fall back to built-in defaults when no
 * value was set, and the boolean switches start false. DefaultConfigBuilder fills an instance;
 * Alps keeps it and returns it from getConfig.
 */
package com.dalsaria.alps.config;

import android.content.Context;

/**
 * A mutable holder that checks none of its values; the required-value checks are in Alps.init.
 */
public class AlpsConfig {
    /**
     * 包名
     */
    private String packageName;

    /**
     * 应用名
     */
    private String appName;

    /**
     * 自定义api地址
     */
    private String apiHost;

    /**
     * 自定义测试api地址
     */
    private String testApiHost;

    /**
     * 自定义备用api地址
     */
    private String backupApiHost;

    /**
     * debug模式
     */
    private boolean debugMode = false;

    /**
     * 上报开关
     */
    private boolean reportEnabled = false;

    /**
     * 不满一批也立即上传
     */
    private boolean uploadImmediately = false;

    /**
     * 使用HTTPS
     */
    private boolean useHttps;

    /**
     * 上下文
     */
    private Context context;

    /**
     * 参数分隔符
     */
    public static final String ENTRY_SEPARATOR = "#%%#";

    /**
     * 键值分隔符
     */
    public static final String KEY_VALUE_SEPARATOR = "!##!";

    public void setContext(Context context){
        this.context = context;
    }

    /**
     * Alps.init throws when this is null and registers its network receiver on it.
     */
    public Context getContext(){
        return context;
    }

    /**
     * Alps.init rejects a null or empty value and builds the database file name and symbol from
     * it.
     */
    public String getPackageName() {
        return packageName;
    }

    /**
     * Returns the set host, or a built-in default when none was set; an empty string is returned
     * unchanged.
     */
    public String getApiHost() {
        return apiHost == null ? "api.stats.example" : apiHost;
    }

    public void setTestApiHost(String testApiHost) {
        this.testApiHost = testApiHost;
    }

    /**
     * Same null fallback as getApiHost, with its own default.
     */
    public String getTestApiHost() {
        return testApiHost == null ? "testapi.stats.example" : this.testApiHost;
    }

    /**
     * Unset means false, the Java default for the field.
     */
    public boolean isUseHttps(){
        return this.useHttps;
    }

    /**
     * Defaults to false, so Alps.isEnabled stays false and no listener messages are sent until
     * this is set.
     */
    public boolean isReportEnabled(){
        return reportEnabled;
    }

    /**
     * Defaults to false: UploadRunnable then sends a partial batch only when forced.
     */
    public boolean isUploadImmediately() {
        return uploadImmediately;
    }

    public void setUploadImmediately(boolean uploadImmediately) {
        this.uploadImmediately = uploadImmediately;
    }

    public boolean isDebugMode() {
        return debugMode;
    }

    public void setUseHttps(boolean useHttps){
        this.useHttps = useHttps;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setApiHost(String apiHost) {
        this.apiHost = apiHost;
    }

    public void setBackupApiHost(String backupApiHost) {
        this.backupApiHost = backupApiHost;
    }

    /**
     * Same null fallback, with its own default host.
     */
    public String getBackupApiHost(){
       return this.backupApiHost == null ? "backupapi.stats.example" : this.backupApiHost;
    }

    /**
     * Alps.init rejects a null or empty value.
     */
    public String getAppName() {
        return appName;
    }

    public void setReportEnabled(boolean reportEnabled) {
        this.reportEnabled = reportEnabled;
    }

    public void setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }
}
