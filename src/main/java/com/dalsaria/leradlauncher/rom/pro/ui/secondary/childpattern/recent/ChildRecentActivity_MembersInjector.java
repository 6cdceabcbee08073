/*
 * Dagger members injector for ChildRecentActivity that fills the package-visible presenter field
 * from the supplied Provider. injectMembers rejects a null activity with a NullPointerException,
 * then delegates to the static injectPresenter, which takes one presenter from the provider per
 * call.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.recent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChildRecentActivity_MembersInjector
    implements MembersInjector<ChildRecentActivity> {
  private final Provider<ChildRecentPresenter> presenterProvider;

  public ChildRecentActivity_MembersInjector(Provider<ChildRecentPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChildRecentActivity> create(
      Provider<ChildRecentPresenter> presenterProvider) {
    return new ChildRecentActivity_MembersInjector(presenterProvider);
  }

  @Override public void injectMembers(ChildRecentActivity instance) {
    // The null check runs before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    injectPresenter(instance, presenterProvider);
  }

  public static void injectPresenter(ChildRecentActivity instance,
      Provider<ChildRecentPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
