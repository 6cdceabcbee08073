/*
 * Builds a PayPresenter in two steps: the constructor receives the Viewer from presenterProvider,
 * and then membersInjector fills the four injected service fields. Each get() returns a new
 * presenter.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.pay;

import com.dalsaria.mvparchitecture.viewer.Viewer;

import dagger.MembersInjector;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PayPresenterFactory implements Factory<PayPresenter> {
  private final MembersInjector<PayPresenter> membersInjector;

  private final Provider<Viewer> presenterProvider;

  public PayPresenterFactory(
      MembersInjector<PayPresenter> membersInjector, Provider<Viewer> presenterProvider) {
    this.membersInjector = membersInjector;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public PayPresenter get() {
    // The fields are set only after construction, so the PayPresenter constructor must not use the
    // services.
    return MembersInjectors.injectMembers(
        membersInjector, new PayPresenter(presenterProvider.get()));
  }

  public static Factory<PayPresenter> create(
      MembersInjector<PayPresenter> membersInjector, Provider<Viewer> presenterProvider) {
    return new PayPresenterFactory(membersInjector, presenterProvider);
  }
}
