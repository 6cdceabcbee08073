/*
 * Loads or downloads screensaver lists through callbacks rather than Rx. Each call takes a
 * Consumer2 for the resulting list and a Callback2 for the error path, and synchronous getters
 * expose the current list plus two File locations.
 */
package com.dalsaria.leradlauncher.rom.bll.api;

import com.dalsaria.leradlauncher.rom.bean.Screensaver;
import com.dalsaria.xfunc.func.Callback2;
import com.dalsaria.xfunc.func.Consumer2;

import java.io.File;
import java.util.List;

public interface ScreensaverService2 {
    void loadScreensavers(List<Screensaver> screensavers, Consumer2<List<Screensaver>> onSuccess, Callback2 onError);

    void downloadScreensavers(List<Screensaver> screensavers, Consumer2<List<Screensaver>> onSuccess, Callback2 onError);

    List<Screensaver> getScreensavers();

    File getScreensaverDir();

    File getScreensaverCache();
}
