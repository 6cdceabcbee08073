/*
 * Implements AppComponent by wrapping each DataModule factory in DoubleCheck. Each service is
 * created on its first request, and the same instance is returned by this component after that. A
 * Builder supplies the module and uses a new DataModule when none is set; create() builds with
 * that default. The field names do not match what they hold: userServiceProvider gives
 * FastUploadService, cacheServiceProvider gives PreferenceStore and configServiceProvider gives
 * ScreensaverService2.
 */
package com.dalsaria.leradlauncher.rom.component;

import com.dalsaria.leradlauncher.rom.bll.api.FastUploadService;
import com.dalsaria.leradlauncher.rom.bll.api.PreferenceStore;
import com.dalsaria.leradlauncher.rom.bll.api.ScreensaverService2;
import com.dalsaria.leradlauncher.rom.di.DataModule;
import com.dalsaria.leradlauncher.rom.di.DataModuleProvidePreferenceStoreFactory;
import com.dalsaria.leradlauncher.rom.di.DataModuleProvideScreensaverServiceFactory;
import com.dalsaria.leradlauncher.rom.di.DataModuleProvideFastUploadServiceFactory;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class DaggerAppComponent implements AppComponent {
    private Provider<FastUploadService> userServiceProvider;
    private Provider<PreferenceStore> cacheServiceProvider;
    private Provider<ScreensaverService2> configServiceProvider;

    private void initProviders(Builder builder) {
        // All three factories share the builder's single module instance, so the module must be
        // set before build.
        this.userServiceProvider = DoubleCheck.provider(DataModuleProvideFastUploadServiceFactory.create(builder.moduleInstance));
        this.cacheServiceProvider = DoubleCheck.provider(DataModuleProvidePreferenceStoreFactory.create(builder.moduleInstance));
        this.configServiceProvider = DoubleCheck.provider(DataModuleProvideScreensaverServiceFactory.create(builder.moduleInstance));
    }

    public static Builder builder() {
        return new Builder();
    }

    private DaggerAppComponent(Builder builder) {
        // The constructor is private, so the only way in is Builder.build, directly or through
        // create().
        initProviders(builder);
    }

    public static AppComponent create() {
        return new Builder().build();
    }

    @Override
    public ScreensaverService2 screensaverService2() {
        return configServiceProvider.get();
    }

    @Override
    public PreferenceStore preferenceStore() {
        return cacheServiceProvider.get();
    }

    @Override
    public FastUploadService fastUploadService() {
        return userServiceProvider.get();
    }


    public static final class Builder {
        private DataModule moduleInstance;

        private Builder() {
        }

        public AppComponent build() {
            // Uses a fresh DataModule when setModule was never called. Each build then also makes
            // its own singletons.
            if (moduleInstance == null) {
                moduleInstance = new DataModule();
            }
            return new DaggerAppComponent(this);
        }

        public Builder setModule(DataModule provider) {
            // A null module is rejected with a NullPointerException at this point, not later in
            // the factories.
            moduleInstance = Preconditions.checkNotNull(provider);
            return this;
        }
    }
}
