/*
 * Dagger members injector for WifiPresenter's two PreferenceStore fields, which are drawn from one
 * provider; whether they end up as the same object depends on how that provider is scoped.
 */
package com.dalsaria.leradlauncher.rom.ui.wifi;

import dagger.MembersInjector;

import com.dalsaria.leradlauncher.rom.bll.api.PreferenceStore;

import javax.inject.Provider;

public final class WifiPresenter_MembersInjector implements MembersInjector<WifiPresenter> {
  private final Provider<PreferenceStore> cacheProvider;

  public WifiPresenter_MembersInjector(Provider<PreferenceStore> cacheProvider) {
    this.cacheProvider = cacheProvider;
  }

  @Override
  public void injectMembers(WifiPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called once for each field, so a provider that creates a fresh instance per call
    // gives cache and secondaryCache separate stores.
    instance.cache = cacheProvider.get();
    instance.secondaryCache = cacheProvider.get();
  }

  public static MembersInjector<WifiPresenter> create(Provider<PreferenceStore> cacheProvider) {
    return new WifiPresenter_MembersInjector(cacheProvider);
  }

  public static void injectCache(WifiPresenter instance, Provider<PreferenceStore> cacheProvider) {
    instance.cache = cacheProvider.get();
  }

  public static void injectSecondaryCache(
          WifiPresenter instance, Provider<PreferenceStore> cacheProvider) {
    instance.secondaryCache = cacheProvider.get();
  }
}
