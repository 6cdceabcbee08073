package com.ralrerix.launcher.home;

import com.dalsaria.leard.leradlauncher.provider.global.flags.SystemFlags;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus2;
import com.dalsaria.leradlauncher.rom.ui.setting.DarkThemeChangedEvent;

class ExitEventSubscriber extends EventBus2<DarkThemeChangedEvent>.EventSubscriber<DarkThemeChangedEvent> {
    final HomeActivity homeActivity;

    ExitEventSubscriber(HomeActivity homeActivity, EventBus2<DarkThemeChangedEvent> eventBus) {
        eventBus.super();
        this.homeActivity = homeActivity;
    }

    @Override
    public void onEvent(DarkThemeChangedEvent event) {
        // The new instance's onCreate runs later on the main thread, so setting SystemFlags.flag
        // after start still keeps it from repeating the boot password and auto-start.
        homeActivity.finish();
        HomeActivity.start(homeActivity);
        SystemFlags.flag = true;
    }
}
