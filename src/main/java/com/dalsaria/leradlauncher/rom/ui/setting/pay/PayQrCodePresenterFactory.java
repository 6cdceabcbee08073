/*
 * Dagger factory for PayQrCodePresenter: get() constructs the presenter with the provided Viewer,
 * then runs the members injector so that mineAppPreferences is set before the presenter is
 * returned.
 */
package com.dalsaria.leradlauncher.rom.ui.setting.pay;

import com.dalsaria.mvparchitecture.viewer.Viewer;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PayQrCodePresenterFactory implements Factory<PayQrCodePresenter> {
  private final MembersInjector<PayQrCodePresenter> membersInjector;

  private final Provider<Viewer> viewProvider;

  public PayQrCodePresenterFactory(MembersInjector<PayQrCodePresenter> membersInjector, Provider<Viewer> viewProvider) {
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
  }

  @Override
  public PayQrCodePresenter get() {
    // Field injection comes after construction, so the constructor must not use
    // mineAppPreferences.
    return MembersInjectors.injectMembers(membersInjector, new PayQrCodePresenter(viewProvider.get()));
  }

  public static Factory<PayQrCodePresenter> create(MembersInjector<PayQrCodePresenter> membersInjector, Provider<Viewer> viewProvider) {
    return new PayQrCodePresenterFactory(membersInjector, viewProvider);
  }


}
