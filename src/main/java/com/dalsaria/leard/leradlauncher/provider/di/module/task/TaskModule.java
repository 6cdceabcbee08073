/*
 * Provides the RequestFactory with user scope, creating a new one whenever the provider method is
 * called.
 */
package com.dalsaria.leard.leradlauncher.provider.di.module.task;

import dagger.Module;
import dagger.Provides;

import com.dalsaria.leard.leradlauncher.provider.request.RequestFactory;
import com.dalsaria.leard.leradlauncher.provider.di.scope.UserScope;

@Module
public class TaskModule {

    @Provides
    @UserScope
    public RequestFactory provideRequestFactory() {
        return new RequestFactory();
    }
}
