/*
 * Base for trackers: subclasses implement send, which report calls, and may use the injection
 * component that CoreManager builds.
 */
package com.dalsaria.ralrerix.hades.tracking;

import com.dalsaria.ralrerix.hades.core.CoreManager;
import com.dalsaria.ralrerix.hades.di.component.AppComponent;

public abstract class BaseTracker {

    /**
     * 获取 {@link CoreManager} 中的注入组件
     *
     * @return 注入组件
     */
    public AppComponent getAppComponent() {
        // Null until CoreManager.init has run.
        return CoreManager.getInstance().appComponent;
    }

    /**
     * 上报，由子类的 {@link #send()} 完成
     */
    public void report() {
        send();
    }

    /**
     * Package-private and true by default.
     */
    boolean enabled = true;

    public boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public abstract void send();
}
