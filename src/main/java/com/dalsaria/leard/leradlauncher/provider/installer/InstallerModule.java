/*
 * Binds CarpoInstallerImpl in the user scope by returning its shared singleton instead of creating
 * a new object.
 */
package com.dalsaria.leard.leradlauncher.provider.installer;

import com.dalsaria.leard.leradlauncher.provider.di.scope.UserScope;

import dagger.Module;
import dagger.Provides;

/**
 * Carpo
 */
@Module
public class InstallerModule {

    @Provides
    @UserScope
    public CarpoInstallerImpl provideInstaller() {
        return CarpoInstallerImpl.getInstance();
    }

}
