/*
 * Binds the download controller with user scope to the shared PhrikeDownloadController singleton
 * rather than to a new object.
 */
package com.dalsaria.leard.leradlauncher.provider.di.module.download;

import dagger.Module;
import dagger.Provides;

import com.dalsaria.leard.leradlauncher.provider.di.scope.UserScope;

@Module
public class DownloadModule {

    @Provides
    @UserScope
    public PhrikeDownloadController provideDownloadController() {
        return PhrikeDownloadController.getInstance();
    }
}
