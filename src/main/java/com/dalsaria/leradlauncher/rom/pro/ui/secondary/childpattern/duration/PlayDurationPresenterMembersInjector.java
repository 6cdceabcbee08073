/*
 * Dagger members injector that sets the presenter's repository field from a provider. It is the
 * kind of injector the presenter factory applies right after construction.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.duration;

import com.dalsaria.leradlauncher.rom.bll.api.SuggestPlayDurationService;

import javax.inject.Provider;

public final class PlayDurationPresenterMembersInjector implements dagger.MembersInjector<PlayDurationPresenterImpl> {
  private final Provider<SuggestPlayDurationService> repositoryProvider;

  public PlayDurationPresenterMembersInjector(Provider<SuggestPlayDurationService> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static dagger.MembersInjector<PlayDurationPresenterImpl> create(
      Provider<SuggestPlayDurationService> repositoryProvider) {
    return new PlayDurationPresenterMembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(PlayDurationPresenterImpl instance) {
    // A null presenter fails fast with a named message instead of failing at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.repository = repositoryProvider.get();
  }

  /**
   * Static form without the null check; like injectMembers, it asks the provider again on each
   * call, so whether instances are shared depends on the provider.
   */
  public static void injectRepository(
      PlayDurationPresenterImpl instance, Provider<SuggestPlayDurationService> repositoryProvider) {
    instance.repository = repositoryProvider.get();
  }
}
