/*
 * Dagger members injector that sets ChildRecentPresenter's package-visible repository field from a
 * Provider of UserCenterService. The factory calls it after construction. injectMembers throws
 * NullPointerException for a null presenter; otherwise it delegates to the static
 * injectRepository, which takes one instance from the provider per call.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.recent;

import dagger.MembersInjector;

import com.dalsaria.leradlauncher.rom.bll.api.UserCenterService;

import javax.inject.Provider;

public final class ChildRecentPresenter_MembersInjector
    implements MembersInjector<ChildRecentPresenter> {
  private final Provider<UserCenterService> repositoryProvider;

  public ChildRecentPresenter_MembersInjector(Provider<UserCenterService> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<ChildRecentPresenter> create(
      Provider<UserCenterService> repositoryProvider) {
    return new ChildRecentPresenter_MembersInjector(repositoryProvider);
  }

  @Override public void injectMembers(ChildRecentPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    injectRepository(instance, repositoryProvider);
  }

  public static void injectRepository(ChildRecentPresenter instance,
      Provider<UserCenterService> repositoryProvider) {
    instance.repository = repositoryProvider.get();
  }
}
