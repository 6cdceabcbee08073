/*
 * Sets the dialog's presenter field from a provider. injectMembers rejects a null dialog with
 * NullPointerException, while the static injectPresenter makes the same assignment without that
 * check.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.favorite.dialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FavoriteDialogMembersInjector
  implements MembersInjector<FavoriteOperationDialog> {
  /**
   * Queried once per injection, so each injected dialog gets whatever the provider returns at that
   * moment.
   */
  private final Provider<FavoritePresenterImpl> presenterProvider;

  public FavoriteDialogMembersInjector(Provider<FavoritePresenterImpl> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FavoriteOperationDialog> create(
      Provider<FavoritePresenterImpl> presenterProvider) {
    return new FavoriteDialogMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FavoriteOperationDialog instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(FavoriteOperationDialog instance,
      Provider<FavoritePresenterImpl> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
