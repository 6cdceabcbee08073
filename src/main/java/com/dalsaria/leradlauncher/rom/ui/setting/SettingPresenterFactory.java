package com.dalsaria.leradlauncher.rom.ui.setting;

import mvp.arch.library.core.viewer.BaseView;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SettingPresenterFactory implements Factory<SettingPresenter> {
  private final MembersInjector<SettingPresenter> membersInjector;

  private final Provider<BaseView> viewProvider;

  public SettingPresenterFactory(MembersInjector<SettingPresenter> membersInjector, Provider<BaseView> viewProvider) {
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
  }

  @Override
  public SettingPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new SettingPresenter(viewProvider.get()));
  }

  public static Factory<SettingPresenter> create(MembersInjector<SettingPresenter> membersInjector, Provider<BaseView> viewProvider) {
    return new SettingPresenterFactory(membersInjector, viewProvider);
  }
}
