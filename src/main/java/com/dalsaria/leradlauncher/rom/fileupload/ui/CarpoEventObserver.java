/*
 * Waits for bus events that report a successful app install, and then opens the file the activity
 * holds as pending in that app. It reads the activity's fileToOpen and fileRecyclerView fields
 * directly. The work is delayed by two seconds, and the opener is chosen by matching the installed
 * package name.
 */
package com.dalsaria.leradlauncher.rom.fileupload.ui;

import android.util.Log;

import com.dalsaria.leard.leradlauncher.provider.bll.application.configuration.carpo.CarpoEvent;
import com.dalsaria.leard.leradlauncher.provider.bll.application.configuration.carpo.EmCarpoEventResultType;
import com.dalsaria.leard.leradlauncher.provider.bll.application.configuration.carpo.EmCarpoEventType;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus2;
import com.dalsaria.leradlauncher.rom.RalrerixApplication;
import com.dalsaria.leradlauncher.rom.fileupload.FileOpener;
import com.dalsaria.leradlauncher.rom.fileupload.util.AppLauncher;

import java.io.File;

class CarpoEventObserver extends EventBus2<CarpoEvent>.EventSubscriber<CarpoEvent> {
    final FileUploadActivity activity;

    CarpoEventObserver(FileUploadActivity activity, EventBus2<CarpoEvent> eb) {
        // EventSubscriber is an inner class of EventBus2, so this qualified super call ties the
        // subscriber to the given bus instance.
        eb.super();
        this.activity = activity;
    }

    @Override
    public void onEvent(final CarpoEvent carpoEvent) {
        if (carpoEvent.getCarpoEventType() == EmCarpoEventType.INSTALL && carpoEvent.getCarpoEventResultType() == EmCarpoEventResultType.SUCCESS) {
            // once the needed app is installed, open the pending file with it
            activity.fileRecyclerView.postDelayed(() -> {
                // fileToOpen is read when the delayed task runs, not when the event arrives, so a
                // path set up to 2000 ms after the install still gets opened.
                if (activity.fileToOpen != null) {
                    String extras = carpoEvent.getPackageName();
                    if (extras != null) {
                        Log.d("InstallAppReceiver", "fileToOpen" + activity.fileToOpen + "-----intent.getDataString()--" + extras);
                        // Package names are matched by substring, and any package matching neither
                        // branch leaves the file unopened.
                        if (extras.contains("com.tv.kuaisou")) {
                            AppLauncher.openFile(RalrerixApplication.instance, activity.fileToOpen, false, null, null, null);
                        } else if (extras.contains("cn.wps.moffice_i18n_TV")) {
                            FileOpener.openFile(new File(activity.fileToOpen));
                        }
                    }
                }
            }, 2000L);
        }
    }
}
