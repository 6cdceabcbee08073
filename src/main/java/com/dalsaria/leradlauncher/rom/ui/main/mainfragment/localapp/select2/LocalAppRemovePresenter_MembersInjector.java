/*
 * Dagger members injector that fills LocalAppRemovePresenter.repository from a HomeFeedCache
 * provider. injectMembers rejects a null instance with NullPointerException, while the static
 * injectRepository sets the field without that check.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.localapp.select2;

import com.dalsaria.leradlauncher.rom.bll.api.HomeFeedCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocalAppRemovePresenter_MembersInjector
    implements MembersInjector<LocalAppRemovePresenter> {
  private final Provider<HomeFeedCache> repositoryProvider;

  public LocalAppRemovePresenter_MembersInjector(Provider<HomeFeedCache> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<LocalAppRemovePresenter> create(
      Provider<HomeFeedCache> repositoryProvider) {
    return new LocalAppRemovePresenter_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(LocalAppRemovePresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Asks the provider on each injection, so whether presenters share one cache depends on the
    // provider.
    instance.repository = repositoryProvider.get();
  }

  public static void injectRepository(
      LocalAppRemovePresenter instance, Provider<HomeFeedCache> repositoryProvider) {
    instance.repository = repositoryProvider.get();
  }
}
