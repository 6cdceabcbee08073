/*
 * Fills the two package-private injected fields of StartupCheckPresenter from providers.
 * injectMembers sets both fields, while each static inject method sets just one for a caller
 * holding a single provider. authProvider supplies the PreferenceStore and uploadProvider the
 * HomeFeedCache.
 */
package com.dalsaria.leradlauncher.rom.startup.check;

import com.dalsaria.leradlauncher.rom.bll.api.HomeFeedCache;
import com.dalsaria.leradlauncher.rom.bll.api.PreferenceStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PresenterMembersInjector implements MembersInjector<StartupCheckPresenter> {
  private final Provider<PreferenceStore> authProvider;

  private final Provider<HomeFeedCache> uploadProvider;

  public PresenterMembersInjector(
      Provider<PreferenceStore> authProvider,
      Provider<HomeFeedCache> uploadProvider) {
    this.authProvider = authProvider;
    this.uploadProvider = uploadProvider;
  }

  @Override
  public void injectMembers(StartupCheckPresenter instance) {
    // A null instance fails fast with a clear message; the static inject methods below have no
    // such check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the providers afresh, so whether instances are shared depends on how those
    // providers are scoped.
    instance.authRepository = authProvider.get();
    instance.uploadRepository = uploadProvider.get();
  }

  public static MembersInjector<StartupCheckPresenter> create(
      Provider<PreferenceStore> authProvider,
      Provider<HomeFeedCache> uploadProvider) {
    return new PresenterMembersInjector(authProvider, uploadProvider);
  }

  public static void injectAuthRepository(StartupCheckPresenter instance,
      Provider<PreferenceStore> authProvider) {
    instance.authRepository = authProvider.get();
  }

  public static void injectUploadRepository(StartupCheckPresenter instance,
      Provider<HomeFeedCache> uploadProvider) {
    instance.uploadRepository = uploadProvider.get();
  }
}
