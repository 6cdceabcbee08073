/*
 * Dagger MembersInjector for AppDownloadManager. injectMembers rejects null and then assigns both
 * @Inject fields from their providers, while each static inject method assigns one field. Every
 * assignment calls get(), so whether instances are shared depends on how the providers are scoped.
 */
package com.dalsaria.leradlauncher.rom.util2;

import com.dalsaria.leradlauncher.rom.bll.api.AppDownloadInfoService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppDownloadManagerInjector implements MembersInjector<AppDownloadManager> {
  private final Provider<com.dalsaria.leradlauncher.rom.bll.api.AppDownloadManager> combFactoryProvider;
  private final Provider<AppDownloadInfoService> interactorProvider;

  public AppDownloadManagerInjector(Provider<com.dalsaria.leradlauncher.rom.bll.api.AppDownloadManager> combFactoryProvider, Provider<AppDownloadInfoService> interactorProvider) {
    this.combFactoryProvider = combFactoryProvider;
    this.interactorProvider = interactorProvider;
  }

  public static void injectCombFactory(AppDownloadManager instance, Provider<com.dalsaria.leradlauncher.rom.bll.api.AppDownloadManager> provider) { instance.combFactory = provider.get();
  }

  /**
   * Static factory doing the same as the constructor.
   */
  public static MembersInjector<AppDownloadManager> create(Provider<com.dalsaria.leradlauncher.rom.bll.api.AppDownloadManager> combFactoryProvider, Provider<AppDownloadInfoService> interactorProvider) {
    return new AppDownloadManagerInjector(combFactoryProvider, interactorProvider);
  }

  @Override
  public void injectMembers(AppDownloadManager instance) {
    // A null target fails with a NullPointerException before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.combFactory = combFactoryProvider.get();
    instance.appInfoInteractor = interactorProvider.get();
  }

  public static void injectInteractor(AppDownloadManager instance, Provider<AppDownloadInfoService> provider) { instance.appInfoInteractor = provider.get();
  }
}
