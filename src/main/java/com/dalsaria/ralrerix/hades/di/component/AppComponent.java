/*
 * Dagger component that builds objects from the preferences, HTTP API and data modules under
 * FeatureScope. Its inject methods fill the injectable fields of three types, and the generated
 * DaggerAppComponent implements it.
 */
package com.dalsaria.ralrerix.hades.di.component;

import dagger.Component;

import com.dalsaria.ralrerix.hades.api.impl.MarketApiImpl;
import com.dalsaria.ralrerix.hades.di.api.module.HttpApiModule;
import com.dalsaria.ralrerix.hades.di.data.module.DataModule;
import com.dalsaria.ralrerix.hades.di.prefs.module.PrefsModule;
import com.dalsaria.ralrerix.hades.di.scope.FeatureScope;
import com.dalsaria.ralrerix.hades.listeners.MarketStatistician;
import com.dalsaria.ralrerix.hades.tracking.events.EventTracker;

@Component(
    modules = {
        PrefsModule.class,
        HttpApiModule.class,
        DataModule.class
    }
)
@FeatureScope
public interface AppComponent {
    void inject(MarketApiImpl binder);

    void inject(MarketStatistician service);

    void inject(EventTracker binder);
}
