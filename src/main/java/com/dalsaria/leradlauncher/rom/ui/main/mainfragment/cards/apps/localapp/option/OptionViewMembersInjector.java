/*
 * A Dagger members injector for MainLocalAppOptionDialog that fills its presenter and
 * settingManager fields from providers. The dialog receives these values when onCreate runs its
 * component's inject call.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.cards.apps.localapp.option;

import com.dalsaria.leradlauncher.rom.ui.setting.SettingPresenter;

import javax.inject.Provider;

public final class OptionViewMembersInjector implements dagger.MembersInjector<MainLocalAppOptionDialog> {
  private final Provider<OptionPresenterImpl> presenterProvider;

  private final Provider<SettingPresenter> settingProvider;

  public OptionViewMembersInjector(Provider<OptionPresenterImpl> presenterProvider, Provider<SettingPresenter> settingProvider) {  
    this.presenterProvider = presenterProvider;
    this.settingProvider = settingProvider;
  }
  
  public static dagger.MembersInjector<MainLocalAppOptionDialog> create(Provider<OptionPresenterImpl> presenterProvider, Provider<SettingPresenter> settingProvider) {  
      return new OptionViewMembersInjector(presenterProvider, settingProvider);
  }

  @Override
  public void injectMembers(MainLocalAppOptionDialog instance) {  
    // A null dialog is rejected with NullPointerException before either provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.settingManager = settingProvider.get();
  }

  /**
   * The static helpers inject one field each, so a caller can set the presenter or the settings
   * separately.
   */
  public static void injectPresenter(MainLocalAppOptionDialog instance, Provider<OptionPresenterImpl> presenterProvider) {  
    instance.presenter = presenterProvider.get();
  }

  public static void injectSetting(MainLocalAppOptionDialog instance, Provider<SettingPresenter> settingProvider) {  
    instance.settingManager = settingProvider.get();
  }

}
