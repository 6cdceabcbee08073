/*
 * Fills one AlpsConfig through chained setters that each write straight into it and return the
 * builder, and build returns that same object. No copy is made, so setters called after build
 * still change a config that was already returned, and every build call on one builder returns the
 * same object.
 */
package com.dalsaria.alps.config;

import android.content.Context;

public class DefaultConfigBuilder implements ConfigBuilder<AlpsConfig> {
    /**
     * Created by the instance initializer, so it exists before any setter runs.
     */
    private AlpsConfig config;

    {
        this.config = new AlpsConfig();
    }

    @Override
    public ConfigBuilder setUseHttps(boolean useHttps) {
        this.config.setUseHttps(useHttps);
        return this;
    }

    @Override
    public ConfigBuilder setBackupApiHost(String backupHost) {
        this.config.setBackupApiHost(backupHost);
        return this;
    }

    @Override
    public ConfigBuilder setTestApiHost(String host) {
        this.config.setTestApiHost(host);
        return this;
    }

    @Override
    public ConfigBuilder setAppName(String appName) {
        this.config.setAppName(appName);
        return this;
    }

    @Override
    public ConfigBuilder setContext(Context context) {
        this.config.setContext(context);
        return this;
    }

    @Override
    public ConfigBuilder setApiHost(String host) {
        this.config.setApiHost(host);
        return this;
    }

    @Override
    public ConfigBuilder setReportEnabled(boolean enabled) {
        this.config.setReportEnabled(enabled);
        return this;
    }

    /**
     * Alps.init requires this, along with the app name and context.
     */
    @Override
    public ConfigBuilder setPackageName(String packageName) {
        this.config.setPackageName(packageName);
        return this;
    }

    @Override
    public ConfigBuilder setDebugMode(boolean debugMode) {
        this.config.setDebugMode(debugMode);
        return this;
    }

    @Override
    public AlpsConfig build() {
        return this.config;
    }
}
