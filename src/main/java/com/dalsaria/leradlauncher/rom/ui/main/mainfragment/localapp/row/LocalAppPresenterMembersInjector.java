/*
 * Dagger members injector for LocalAppPresenter that sets its actionHelper field from a Provider
 * of LocalAppSwapPresenter, taking a fresh provider.get() result on each injection.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.localapp.row;

import dagger.MembersInjector;

import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.localapp.swap.LocalAppSwapPresenter;

import javax.inject.Provider;

public final class LocalAppPresenterMembersInjector implements MembersInjector<LocalAppPresenter> {
  private final Provider<LocalAppSwapPresenter> provider;

  public LocalAppPresenterMembersInjector(Provider<LocalAppSwapPresenter> provider){

    this.provider = provider;

  }

  public static MembersInjector<LocalAppPresenter> create(Provider<LocalAppSwapPresenter> provider) {
    return new LocalAppPresenterMembersInjector(provider);
  }

  @Override
  public void injectMembers(LocalAppPresenter instance) {
    // A null presenter is rejected with NullPointerException before the provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.actionHelper = provider.get();
  }

  /**
   * Static form of the same field assignment, taking the provider directly.
   */
  public static void injectActionHelper(LocalAppPresenter instance, Provider<LocalAppSwapPresenter> provider) {
    instance.actionHelper = provider.get();
  }
}
