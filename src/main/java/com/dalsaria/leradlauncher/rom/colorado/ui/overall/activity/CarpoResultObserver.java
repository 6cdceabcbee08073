/*
 * Handles install results for the download dialog that created it. A successful result for the
 * dialog's package closes the dialog. It then follows the dialog's jump config when that config
 * has a parameter, and otherwise opens the installed package directly.
 */
package com.dalsaria.leradlauncher.rom.colorado.ui.overall.activity;

import com.dalsaria.leard.leradlauncher.provider.bll.application.configuration.carpo.CarpoEvent;
import com.dalsaria.leard.leradlauncher.provider.bll.application.configuration.carpo.EmCarpoEventResultType;
import com.dalsaria.leard.leradlauncher.provider.installer.CarpoInstallerImpl;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus2;
import com.dalsaria.leradlauncher.rom.RalrerixApplication;
import com.dalsaria.leradlauncher.rom.common.util.jump.JumpRouter;

class CarpoResultObserver extends EventBus2<CarpoEvent>.EventSubscriber<CarpoEvent> {

    final OverallDownloadDialogShowActivity activity;

    CarpoResultObserver(OverallDownloadDialogShowActivity activity, EventBus2 eventBus) {
        // EventSubscriber is an inner class of EventBus2, so this qualified super call binds it to
        // the bus instance it is subscribed to.
        eventBus.super();
        this.activity = activity;
    }

    @Override
    public void onEvent(CarpoEvent carpoEvent) {
        // Results with any other type, or for any other package, are ignored.
        if (carpoEvent.getCarpoEventResultType() == EmCarpoEventResultType.SUCCESS && (carpoEvent.getPackageName().equals(activity.packageName))) {
            // finish only schedules the close, so the activity can still serve as the context for
            // the jump that follows.
            activity.finish();
            if (activity.jumpConfig != null && activity.jumpConfig.getParam() != null) {
                JumpRouter.jumpByConfig(activity, activity.jumpConfig);
            } else {
                CarpoInstallerImpl.getInstance().open(RalrerixApplication.instance, activity.packageName);
            }
        }
    }
}
