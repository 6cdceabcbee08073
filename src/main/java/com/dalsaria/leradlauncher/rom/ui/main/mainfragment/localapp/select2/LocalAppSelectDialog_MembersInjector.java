/*
 * Dagger members injector that sets LocalAppSelectDialog's appRepository and presenter fields from
 * two providers. injectMembers rejects a null dialog and then sets both fields; the static
 * injectRepository and injectPresenter each set one field without the null check.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.localapp.select2;

import com.dalsaria.leradlauncher.rom.bll.api.HomeFeedCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocalAppSelectDialog_MembersInjector implements MembersInjector<LocalAppSelectDialog> {
  private final Provider<HomeFeedCache> repositoryProvider;

  private final Provider<LocalAppRemovePresenter> presenterProvider;

  public LocalAppSelectDialog_MembersInjector(
      Provider<HomeFeedCache> repositoryProvider,
      Provider<LocalAppRemovePresenter> presenterProvider) {
    this.repositoryProvider = repositoryProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LocalAppSelectDialog> create(
      Provider<HomeFeedCache> repositoryProvider,
      Provider<LocalAppRemovePresenter> presenterProvider) {
    return new LocalAppSelectDialog_MembersInjector(repositoryProvider, presenterProvider);
  }

  @Override
  public void injectMembers(LocalAppSelectDialog instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.appRepository = repositoryProvider.get();
    // The presenter comes from presenterProvider.get() on each injection, so whether dialogs share
    // a presenter depends on that provider.
    instance.presenter = presenterProvider.get();
  }

  public static void injectRepository(
      LocalAppSelectDialog instance, Provider<HomeFeedCache> repositoryProvider) {
    instance.appRepository = repositoryProvider.get();
  }

  public static void injectPresenter(
      LocalAppSelectDialog instance, Provider<LocalAppRemovePresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
