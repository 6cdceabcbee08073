package com.dalsaria.leradlauncher.rom.ui.main.mine;

import com.dalsaria.leard.leradlauncher.provider.bll.application.configuration.carpo.CarpoEvent;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus2;

/**
 * Receives only SUCCESS events for launcher-category apps, on the main scheduler, and dispatches
 * them by event type.
 */
class CarpoEventSubscriber extends EventBus2<CarpoEvent>.EventSubscriber<CarpoEvent> {
    final MineAppActivity activity;

    CarpoEventSubscriber(MineAppActivity mineAppActivity, EventBus2 eventBus2) {
        eventBus2.super();
        this.activity = mineAppActivity;
    }

    @Override
    public void onEvent(CarpoEvent carpoEvent) {

        switch (carpoEvent.getCarpoEventType()) {
            case INSTALL:
                activity.onPackageInstalled(carpoEvent.getPackageName());
                String str = CarpoEventSubscriber.class.getName() + "--------------安装";
                break;
            case UNINSTALL:
                activity.onAppUninstalled(carpoEvent);
                String str2 = CarpoEventSubscriber.class.getName() + "--------------卸载";
                break;
            case UPDATE:
                activity.onAppUpdated(carpoEvent);
                String str3 = CarpoEventSubscriber.class.getName() + "--------------更新";
                break;
            // Other event types are ignored.
            default:
                break;
        }
    }
}
