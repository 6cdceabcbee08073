/*
 * Sets ShortVideoPresenter's videoRepository field from a provider, the kind of field injection
 * ShortVideoPresenterFactory applies after construction. injectMembers throws NullPointerException
 * for a null presenter, while the static injectRepository assigns without that check. Each call
 * runs repositoryProvider.get() again.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.shortVideo;

import com.dalsaria.leradlauncher.rom.bll.api.ShortVideoApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShortVideoPresenterMembersInjector
        implements MembersInjector<ShortVideoPresenter> {
  private final Provider<ShortVideoApi> repositoryProvider;

  public ShortVideoPresenterMembersInjector(Provider<ShortVideoApi> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<ShortVideoPresenter> create(
      Provider<ShortVideoApi> repositoryProvider) {
    return new ShortVideoPresenterMembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(ShortVideoPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.videoRepository = repositoryProvider.get();
  }

  public static void injectRepository(
      ShortVideoPresenter instance, Provider<ShortVideoApi> repositoryProvider) {
    instance.videoRepository = repositoryProvider.get();
  }
}
