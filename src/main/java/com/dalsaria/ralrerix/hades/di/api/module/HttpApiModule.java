/*
 * Binds MarketApi to a new MarketApiImpl under FeatureScope, so that implementation's constructor,
 * with its own injection, runs whenever the binding creates an instance.
 */
package com.dalsaria.ralrerix.hades.di.api.module;

import com.dalsaria.ralrerix.hades.api.contract.MarketApi;
import com.dalsaria.ralrerix.hades.api.impl.MarketApiImpl;
import com.dalsaria.ralrerix.hades.di.scope.FeatureScope;

import dagger.Module;
import dagger.Provides;

@Module
public class HttpApiModule {

    @Provides
    @FeatureScope
    public MarketApi provideApi() {
        return new MarketApiImpl();
    }
}
