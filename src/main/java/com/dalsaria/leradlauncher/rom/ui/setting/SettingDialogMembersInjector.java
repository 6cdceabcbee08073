/*
 * Dagger members injector that fills SettingDialog's package-visible presenter field from a
 * Provider, calling Provider.get on each injection.
 */
package com.dalsaria.leradlauncher.rom.ui.setting;

import dagger.MembersInjector;

public final class SettingDialogMembersInjector implements MembersInjector<SettingDialog> {
  private final javax.inject.Provider<SettingPresenter> presenterProvider;

  public SettingDialogMembersInjector(javax.inject.Provider<SettingPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SettingDialog> create(javax.inject.Provider<SettingPresenter> presenterProvider) {
      return new SettingDialogMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SettingDialog instance) {
    // A null target is rejected with NullPointerException; the static injectPresenter makes no
    // such check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(SettingDialog instance, javax.inject.Provider<SettingPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
