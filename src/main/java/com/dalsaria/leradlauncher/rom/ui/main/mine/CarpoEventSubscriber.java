/*
 * Receives install events that passed MineAppActivity's filters and routes them by event type:
 * installs pass only the package name to onPackageInstalled, uninstalls and updates hand the whole
 * event to the matching activity method, and any other type is ignored.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mine;

import com.dalsaria.leard.leradlauncher.provider.bll.application.configuration.carpo.CarpoEvent;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus2;

class CarpoEventSubscriber extends EventBus2<CarpoEvent>.EventSubscriber<CarpoEvent> {
    final MineAppActivity activity;

    CarpoEventSubscriber(MineAppActivity mineAppActivity, EventBus2 eventBus2) {
        // The superclass is an inner class, so the bus passed in becomes its enclosing instance
        // through this qualified super call.
        eventBus2.super();
        this.activity = mineAppActivity;
    }

    @Override
    public void onEvent(CarpoEvent carpoEvent) {

        switch (carpoEvent.getCarpoEventType()) {
            case INSTALL:
                activity.onPackageInstalled(carpoEvent.getPackageName());
                break;
            case UNINSTALL:
                activity.onAppUninstalled(carpoEvent);
                break;
            case UPDATE:
                activity.onAppUpdated(carpoEvent);
                break;
            default:
                break;
        }
    }
}
