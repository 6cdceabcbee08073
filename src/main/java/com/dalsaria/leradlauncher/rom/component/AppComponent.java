/*
 * An application-scoped Dagger component built from DataModule that exposes three services.
 * DaggerAppComponent implements it, and MainComponentImpl reads these three services from it on
 * each request.
 */
package com.dalsaria.leradlauncher.rom.component;

import com.dalsaria.leradlauncher.rom.bll.api.FastUploadService;
import com.dalsaria.leradlauncher.rom.bll.api.PreferenceStore;
import com.dalsaria.leradlauncher.rom.bll.api.ScreensaverService2;
import com.dalsaria.leradlauncher.rom.common.inject.scope.ApplicationScope;
import com.dalsaria.leradlauncher.rom.di.DataModule;

@dagger.Component(modules = {DataModule.class})
@ApplicationScope
public interface AppComponent {

    ScreensaverService2 screensaverService2();

    PreferenceStore preferenceStore();

    FastUploadService fastUploadService();

}
