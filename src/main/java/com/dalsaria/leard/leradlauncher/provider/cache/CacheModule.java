/*
 * Declares how a UserCache is built for the user scope. Each call creates a fresh UserCache, and
 * reuse is left to the scoped provider that wraps it.
 */
package com.dalsaria.leard.leradlauncher.provider.cache;

import com.dalsaria.leard.leradlauncher.provider.user.cache.UserCache;
import com.dalsaria.leard.leradlauncher.provider.di.scope.UserScope;

import dagger.Module;
import dagger.Provides;

@Module
public class CacheModule {

    @Provides
    @UserScope
    public UserCache provideCache() {
        return new UserCache();
    }
}
