/*
 * Serializable holder for the Application and a debug flag, whose setters return the instance so a
 * configuration can be built in one chained expression.
 */
package com.dalsaria.ralrerix.hades.provider.bll.application.configuration;

import android.app.Application;

import java.io.Serializable;

public class ApplicationConfiguration implements Serializable {

    private Application application;
    private boolean buildConfigDebug;
    private boolean isParamsEncrypt;

    public Application getApplication() {
        return application;
    }

    public boolean isBuildConfigDebug() {
        return buildConfigDebug;
    }

    public ApplicationConfiguration setApplication(Application application) {
        this.application = application;
        return this;
    }

    /**
     * Returns this, for example new
     * ApplicationConfiguration().setApplication(app).setBuildConfigDebug(true).
     */
    public ApplicationConfiguration setBuildConfigDebug(boolean buildConfigDebug) {
        this.buildConfigDebug = buildConfigDebug;
        return this;
    }
}
