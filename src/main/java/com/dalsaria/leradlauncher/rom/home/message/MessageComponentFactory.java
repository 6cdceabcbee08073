/*
 * Builds an activity-level dependency component for any Viewer by combining the application's
 * launcher component with a ContextHolder around that viewer. A new component is returned on every
 * call and nothing is cached.
 */
package com.dalsaria.leradlauncher.rom.home.message;

import com.dalsaria.leradlauncher.rom.RalrerixApplication;
import com.dalsaria.leradlauncher.rom.common.inject.module.ContextHolder;
import com.dalsaria.leradlauncher.rom.component.ActivityComponent;
import com.dalsaria.leradlauncher.rom.component.AppComponentImpl;

import com.dalsaria.mvparchitecture.viewer.Viewer;

public class MessageComponentFactory {

    public ActivityComponent buildComponent(Viewer view) {
        return AppComponentImpl.newBuilder()
                .launcherComponent(RalrerixApplication.instance.launcherComponent)
                .contextHolder(new ContextHolder(view))
                .build();
    }

}
