/*
 * Supplies the feature-scoped PrefsStore, opened under a fixed store name with the default
 * serializer that PrefsStore itself provides.
 */
package com.dalsaria.ralrerix.hades.di.prefs.module;

import com.dalsaria.ralrerix.hades.di.scope.FeatureScope;
import com.dalsaria.ralrerix.hades.framework.data.prefs.PrefsStore;

import dagger.Module;
import dagger.Provides;

@Module
@FeatureScope
public class PrefsModule {

    @Provides
    @FeatureScope
    public PrefsStore providePrefs() {
        return new PrefsStore("dalsaria_mimir_himalaya_global_prefs", PrefsStore.defaultSerializer());
    }
}
