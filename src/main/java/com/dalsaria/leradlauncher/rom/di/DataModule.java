/*
 * Binds three data-layer interfaces to classes built with no-argument constructors, all at
 * ApplicationScope. One instance of each is therefore shared across the application-scoped
 * component instead of per activity.
 */
package com.dalsaria.leradlauncher.rom.di;

import com.dalsaria.leradlauncher.rom.bll.api.FastUploadService;
import com.dalsaria.leradlauncher.rom.bll.api.PreferenceStore;
import com.dalsaria.leradlauncher.rom.bll.api.ScreensaverService2;
import com.dalsaria.leradlauncher.rom.bll.remote.ScreensaverImpl;
import com.dalsaria.leradlauncher.rom.bll.remote.FastUploadRepository;
import com.dalsaria.leradlauncher.rom.bll.remote.SettingsRepository;
import com.dalsaria.leradlauncher.rom.common.inject.scope.ApplicationScope;

import dagger.Module;
import dagger.Provides;

@Module
public class DataModule {

    @Provides
    @ApplicationScope
    public FastUploadService provideFastUploadService() {
        return new FastUploadRepository();
    }

    @Provides
    @ApplicationScope
    public PreferenceStore providePreferenceStore() {
        return new SettingsRepository();
    }

    /**
     * Dagger matches by the ScreensaverService2 return type, so the shorter method name only shows
     * up in the generated factory's name.
     */
    @Provides
    @ApplicationScope
    public ScreensaverService2 provideScreensaverService() {
        return new ScreensaverImpl();
    }

}
