package com.dalsaria.ralrerix.hades.di.component;

import c.g;

import com.dalsaria.ralrerix.hades.api.contract.MarketApi;
import com.dalsaria.ralrerix.hades.api.impl.MarketApiImpl;
import com.dalsaria.ralrerix.hades.api.impl.MarketApiImpl_MembersInjector;
import com.dalsaria.ralrerix.hades.di.api.module.HttpApiModule;
import com.dalsaria.ralrerix.hades.di.api.module.HttpApiModuleProvideFactory;
import com.dalsaria.ralrerix.hades.di.data.module.DataModule;
import com.dalsaria.ralrerix.hades.di.data.module.DataModuleProvideFactory;
import com.dalsaria.ralrerix.hades.di.prefs.module.PrefsModule;
import com.dalsaria.ralrerix.hades.internal.data.repository.source.DataSource;
import com.dalsaria.ralrerix.hades.listeners.MarketStatistician;
import com.dalsaria.ralrerix.hades.listeners.MarketStatisticianMembersInjector;
import com.dalsaria.ralrerix.hades.tracking.events.EventTracker;

import dagger.internal.MembersInjectors;
import dagger.internal.d;
import dagger.internal.j_2;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  private Provider<DataSource> dataProvider;

  private g<MarketApiImpl> membersInjector;

  private Provider<MarketApi> serviceProvider;

  private g<MarketStatistician> serviceInjector;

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

    this.dataProvider = d.b(DataModuleProvideFactory.create(builder.networkModule));

    this.membersInjector = MarketApiImpl_MembersInjector.create(dataProvider);

    this.serviceProvider = d.b(HttpApiModuleProvideFactory.create(builder.storageModule));

    this.serviceInjector =
        MarketStatisticianMembersInjector.create(serviceProvider);
  }

  @Override
  public void inject(MarketApiImpl competionService) {
    membersInjector.a(competionService);
  }

  @Override
  public void inject(MarketStatistician topResponder) {
    serviceInjector.a(topResponder);
  }

  @Override
  public void inject(EventTracker logService) {
    MembersInjectors.a()
        .a(logService);
  }

  public static final class Builder {
    private DataModule networkModule;

    private HttpApiModule storageModule;

    private Builder() {}

    public AppComponent build() {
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
      j_2.a(prefsModule);
      return this;
    }

    public Builder setStorageModule(HttpApiModule storageModule) {
      this.storageModule = j_2.a(storageModule);
      return this;
    }

    public Builder setNetworkModule(DataModule networkModule) {
      this.networkModule = j_2.a(networkModule);
      return this;
    }
  }
}
