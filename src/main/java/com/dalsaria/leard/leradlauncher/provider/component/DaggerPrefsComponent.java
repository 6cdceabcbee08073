/*
 * Builds the global preferences graph. The builder defaults to a new PrefsModule, and initialize
 * wraps PrefsModuleProvideFactory in DoubleCheck. As a result prefs() returns one cached
 * PrefsWrapper for the life of this component. create() is a shortcut for builder().build() with
 * the default module.
 */
package com.dalsaria.leard.leradlauncher.provider.component;

import com.dalsaria.leard.leradlauncher.provider.di.module.prefs.PrefsModule;
import com.dalsaria.leard.leradlauncher.provider.di.module.prefs.PrefsModuleProvideFactory;
import com.dalsaria.leard.leradlauncher.provider.dal.prefs.PrefsWrapper;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPrefsComponent implements PrefsComponent {
  private Provider<PrefsWrapper> prefsProvider;

  private DaggerPrefsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static PrefsComponent create() {
    return new Builder().build();
  }

  private void initialize(final Builder builder) {
    this.prefsProvider = DoubleCheck.provider(PrefsModuleProvideFactory.create(builder.prefsModule));
  }

  @Override
  public PrefsWrapper prefs() {
    return prefsProvider.get();
  }

  public static final class Builder {
    private PrefsModule prefsModule;

    private Builder() {
    }

    public PrefsComponent build() {
      if (prefsModule == null) {
        this.prefsModule = new PrefsModule();
      }
      return new DaggerPrefsComponent(this);
    }

    /**
     * Passing a PrefsModule here replaces the default one, and a null argument throws immediately
     * rather than at build.
     */
    public Builder setPrefsModule(PrefsModule prefsModule) {
      this.prefsModule = Preconditions.checkNotNull(prefsModule);
      return this;
    }
  }
}
