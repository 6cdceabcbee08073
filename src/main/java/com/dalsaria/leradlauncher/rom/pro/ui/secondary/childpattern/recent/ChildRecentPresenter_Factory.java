package com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.recent;

import framework.mvp.base.contract.view.BaseView;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds the presenter with the view from activityProvider, then injects its members. The
 * repository is set only after the constructor returns, so the constructor must not use it.
 */
public final class ChildRecentPresenter_Factory implements Factory<ChildRecentPresenter> {
  private final MembersInjector<ChildRecentPresenter> membersInjector;

  private final Provider<BaseView> activityProvider;

  public ChildRecentPresenter_Factory(MembersInjector<ChildRecentPresenter> membersInjector,
      Provider<BaseView> activityProvider) {
    this.membersInjector = membersInjector;
    this.activityProvider = activityProvider;
  }

  @Override
  public ChildRecentPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new ChildRecentPresenter(activityProvider.get()));
  }

  public static Factory<ChildRecentPresenter> create(MembersInjector<ChildRecentPresenter> membersInjector,
      Provider<BaseView> activityProvider) {
    return new ChildRecentPresenter_Factory(membersInjector, activityProvider);
  }
}
