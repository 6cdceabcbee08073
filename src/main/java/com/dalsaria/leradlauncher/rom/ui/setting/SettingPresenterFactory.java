/*
 * Dagger factory for SettingPresenter: get() builds the presenter from the Viewer supplied by the
 * provider, then passes it through the members injector so its injected fields are set before it
 * is returned.
 */
package com.dalsaria.leradlauncher.rom.ui.setting;

import com.dalsaria.mvparchitecture.viewer.Viewer;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SettingPresenterFactory implements Factory<SettingPresenter> {
  private final MembersInjector<SettingPresenter> membersInjector;

  private final Provider<Viewer> viewProvider;

  public SettingPresenterFactory(MembersInjector<SettingPresenter> membersInjector, Provider<Viewer> viewProvider) {
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
  }

  @Override
  public SettingPresenter get() {
    // The constructor receives the view first, and field injection runs second, so fields are
    // never set on a presenter that has no view.
    return MembersInjectors.injectMembers(membersInjector, new SettingPresenter(viewProvider.get()));
  }

  public static Factory<SettingPresenter> create(MembersInjector<SettingPresenter> membersInjector, Provider<Viewer> viewProvider) {
    return new SettingPresenterFactory(membersInjector, viewProvider);
  }
}
