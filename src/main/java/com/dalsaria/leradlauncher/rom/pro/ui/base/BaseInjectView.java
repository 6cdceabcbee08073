/*
 * View extending ViewerRelativeLayout that can build a dependency component for itself. Its
 * constructors only forward to the superclass. createComponent assembles an ActivityComponent from
 * the application's launcherComponent and a ContextHolder that wraps this view, for subclasses
 * that need injection.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.base;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.AttributeSet;

import com.dalsaria.leradlauncher.rom.RalrerixApplication;
import com.dalsaria.leradlauncher.rom.colorado.ui.base.ViewerRelativeLayout;
import com.dalsaria.leradlauncher.rom.common.inject.module.ContextHolder;
import com.dalsaria.leradlauncher.rom.component.ActivityComponent;
import com.dalsaria.leradlauncher.rom.component.AppComponentImpl;

public class BaseInjectView extends ViewerRelativeLayout {
    public BaseInjectView(Context context) {
        super(context);
    }

    /**
     * Builds a new component on every call from the application-wide launcherComponent, with this
     * view as context holder; RalrerixApplication.instance must already be set.
     */
    @NonNull
    protected ActivityComponent createComponent() {
        return AppComponentImpl.newBuilder()
                .launcherComponent(RalrerixApplication.instance.launcherComponent)
                .contextHolder(new ContextHolder(this))
                .build();
    }

    public BaseInjectView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseInjectView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
