/*
 * Bundles the application object, the build debug flag, and the version name and code into one
 * value. Each field is filled through a setter that returns the same object.
 */
package com.dalsaria.leard.leradlauncher.provider.bll.application.configuration;

import android.app.Application;

import java.io.Serializable;

public class ApplicationConfiguration implements Serializable{
    private Application application;
    private boolean buildConfigDebug;
    private String versionName;
    private int versionCode;

    public Application getApplication() {
        return application;
    }

    /**
     * Each setter returns this, so a configuration can be filled in one chained expression, such
     * as new ApplicationConfiguration().setVersionCode(3).setVersionName(name). Fields that are
     * never set keep the Java defaults: null, false and 0.
     */
    public ApplicationConfiguration setApplication(Application application) {
        this.application = application;
        return this;
    }

    public boolean isBuildConfigDebug() {
        return buildConfigDebug;
    }

    public ApplicationConfiguration setBuildConfigDebug(boolean buildConfigDebug) {
        this.buildConfigDebug = buildConfigDebug;
        return this;
    }

    public String getVersionName() {
        return versionName;
    }

    public ApplicationConfiguration setVersionName(String versionName) {
        this.versionName = versionName;
        return this;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public ApplicationConfiguration setVersionCode(int versionCode) {
        this.versionCode = versionCode;
        return this;
    }
}
