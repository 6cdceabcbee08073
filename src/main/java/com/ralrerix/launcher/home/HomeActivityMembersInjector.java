package com.ralrerix.launcher.home;

import dagger.MembersInjector;

import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.localapp.select2.LocalAppRemovePresenter;
import com.dalsaria.leradlauncher.rom.ui.setting.SettingPresenter;
import com.dalsaria.leradlauncher.rom.weather.WeatherPresenter;

import javax.inject.Provider;

public final class HomeActivityMembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<SettingPresenter> settingPresenterProvider;

  private final Provider<WeatherPresenter> weatherPresenterProvider;

  private final Provider<LocalAppRemovePresenter> localAppRemovePresenterProvider;

  public HomeActivityMembersInjector(Provider<SettingPresenter> settingPresenterProvider, Provider<WeatherPresenter> weatherPresenterProvider, Provider<LocalAppRemovePresenter> localAppRemovePresenterProvider) {
    this.settingPresenterProvider = settingPresenterProvider;
    this.weatherPresenterProvider = weatherPresenterProvider;
    this.localAppRemovePresenterProvider = localAppRemovePresenterProvider;
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.parentalControl = settingPresenterProvider.get();
    instance.titleSource = weatherPresenterProvider.get();
    instance.localAppRemovePresenter = localAppRemovePresenterProvider.get();
  }

  public static MembersInjector<HomeActivity> create(Provider<SettingPresenter> settingPresenterProvider, Provider<WeatherPresenter> weatherPresenterProvider, Provider<LocalAppRemovePresenter> localAppRemovePresenterProvider) {
    return new HomeActivityMembersInjector(settingPresenterProvider, weatherPresenterProvider, localAppRemovePresenterProvider);
  }
}
