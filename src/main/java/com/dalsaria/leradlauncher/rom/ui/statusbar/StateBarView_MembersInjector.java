/*
 * Members injector that fills StateBarView's presenter field from a provider. injectMembers throws
 * NullPointerException for a null instance before assigning. The static injectPresenter performs
 * the same assignment without that check.
 */
package com.dalsaria.leradlauncher.rom.ui.statusbar;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StateBarView_MembersInjector implements MembersInjector<StateBarView> {
  private final Provider<StatusPresenter> presenterProvider;

  public StateBarView_MembersInjector(Provider<StatusPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<StateBarView> create(Provider<StatusPresenter> presenterProvider) {
    return new StateBarView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(StateBarView instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on each call, so whether views share one presenter depends on
    // the provider's scope.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(StateBarView instance,
      Provider<StatusPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
