/*
 * Dagger-style implementation of AppComponent. A Builder supplies or defaults a DataModule and an
 * HttpApiModule. The constructor then wires the providers and member injectors once, and each
 * inject call reuses them. MarketApiImpl receives a DataSource2 and MarketStatistician receives a
 * MarketApi, while EventTracker gets nothing injected.
 */
package com.dalsaria.ralrerix.hades.di.component;

import dagger.MembersInjector;

import com.dalsaria.ralrerix.hades.api.contract.MarketApi;
import com.dalsaria.ralrerix.hades.api.impl.MarketApiImpl;
import com.dalsaria.ralrerix.hades.api.impl.MarketApiImpl_MembersInjector;
import com.dalsaria.ralrerix.hades.di.api.module.HttpApiModule;
import com.dalsaria.ralrerix.hades.di.api.module.HttpApiModuleProvideFactory;
import com.dalsaria.ralrerix.hades.di.data.module.DataModule;
import com.dalsaria.ralrerix.hades.di.data.module.DataModuleProvideFactory;
import com.dalsaria.ralrerix.hades.di.prefs.module.PrefsModule;
import com.dalsaria.ralrerix.hades.framework.data.http.request.DataSource2;
import com.dalsaria.ralrerix.hades.listeners.MarketStatistician;
import com.dalsaria.ralrerix.hades.listeners.MarketStatisticianMembersInjector;
import com.dalsaria.ralrerix.hades.tracking.events.EventTracker;

import dagger.internal.MembersInjectors;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  private Provider<DataSource2> dataProvider;

  private MembersInjector<MarketApiImpl> membersInjector;

  private Provider<MarketApi> serviceProvider;

  private MembersInjector<MarketStatistician> serviceInjector;

  public static Builder builder() {
    return new Builder();
  }

  public static AppComponent create() {
    return new Builder().build();
  }

  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  private void initialize(final Builder builder) {

    // DoubleCheck memoizes the factory, so every MarketApiImpl injected by this component shares
    // one DataSource2, while separate components get separate instances. It must exist before the
    // members injector below reads it.
    this.dataProvider = DoubleCheck.provider(DataModuleProvideFactory.create(builder.networkModule));

    this.membersInjector = MarketApiImpl_MembersInjector.create(dataProvider);

    // The MarketApi provider is memoized the same way and feeds only MarketStatistician injection.
    this.serviceProvider = DoubleCheck.provider(HttpApiModuleProvideFactory.create(builder.storageModule));

    this.serviceInjector =
        MarketStatisticianMembersInjector.create(serviceProvider);
  }

  @Override
  public void inject(MarketApiImpl competionService) {
    membersInjector.injectMembers(competionService);
  }

  @Override
  public void inject(MarketStatistician topResponder) {
    serviceInjector.injectMembers(topResponder);
  }

  @Override
  public void inject(EventTracker logService) {
    // A no-op injector leaves the EventTracker untouched.
    MembersInjectors.<EventTracker>noOp()
        .injectMembers(logService);
  }

  public static final class Builder {
    private DataModule networkModule;

    private HttpApiModule storageModule;

    private Builder() {}

    public AppComponent build() {
      // Modules not set on the builder are created with their default constructors, so create()
      // needs no setup.
      if (networkModule == null) {
        this.networkModule = new DataModule();
      }
      if (storageModule == null) {
        this.storageModule = new HttpApiModule();
      }
      return new DaggerAppComponent(this);
    }

    @Deprecated
    public Builder setDeprecatedModule(PrefsModule prefsModule) {
      // Rejects null but keeps nothing, so the PrefsModule passed in has no effect on the built
      // component.
      Preconditions.checkNotNull(prefsModule);
      return this;
    }

    public Builder setStorageModule(HttpApiModule storageModule) {
      // A null argument makes checkNotNull throw instead of being stored.
      this.storageModule = Preconditions.checkNotNull(storageModule);
      return this;
    }

    public Builder setNetworkModule(DataModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }
  }
}
