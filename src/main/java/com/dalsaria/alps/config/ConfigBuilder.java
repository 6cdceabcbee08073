/*
 * Declares chained setters for the AlpsConfig settings and a build method that returns the
 * configured object of type T.
 */
package com.dalsaria.alps.config;

import android.content.Context;

/**
 * 配置构建者
 */

public interface ConfigBuilder<T> {

    ConfigBuilder setPackageName(String packageName);

    ConfigBuilder setApiHost(String host);

    ConfigBuilder setUseHttps(boolean useHttps);

    ConfigBuilder setBackupApiHost(String backupHost);

    ConfigBuilder setReportEnabled(boolean enabled);

    ConfigBuilder setDebugMode(boolean debugMode);

    ConfigBuilder setTestApiHost(String host);

    ConfigBuilder setAppName(String appName);

    ConfigBuilder setContext(Context context);

    /**
     * DefaultConfigBuilder returns its single config object here.
     */
    T build();
}
