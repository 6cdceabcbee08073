/*
 * Supplies the DataSource2 request factory under FeatureScope; each call to provideRequestFactory
 * creates a new instance.
 */
package com.dalsaria.ralrerix.hades.di.data.module;

import com.dalsaria.ralrerix.hades.di.scope.FeatureScope;
import com.dalsaria.ralrerix.hades.framework.data.http.request.DataSource2;

import dagger.Module;
import dagger.Provides;

@FeatureScope
@Module
public class DataModule {

    @FeatureScope
    @Provides
    public DataSource2 provideRequestFactory() {
        return new DataSource2();
    }
}
