/*
 * Dagger members injector that sets FavoriteAdder.repository from a PlayRecordService provider.
 * injectMembers rejects a null instance, while the static injectRepository assigns the field with
 * no null check.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.favorite;

import dagger.MembersInjector;

import com.dalsaria.leradlauncher.rom.bll.api.PlayRecordService;

import javax.inject.Provider;

public final class FavoriteAdderMembersInjector implements MembersInjector<FavoriteAdder> {
  private final Provider<PlayRecordService> repositoryProvider;

  public FavoriteAdderMembersInjector(Provider<PlayRecordService> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<FavoriteAdder> create(Provider<PlayRecordService> repositoryProvider) {
    return new FavoriteAdderMembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(FavoriteAdder instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls get() on the provider each time, so whether adders share a service depends on that
    // provider's binding.
    instance.repository = repositoryProvider.get();
  }

  public static void injectRepository(
      FavoriteAdder instance, Provider<PlayRecordService> repositoryProvider) {
    instance.repository = repositoryProvider.get();
  }
}
