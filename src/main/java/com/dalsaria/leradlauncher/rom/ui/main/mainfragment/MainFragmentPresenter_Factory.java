/*
 * Dagger factory that constructs a MainFragmentPresenter with a Viewer from its Provider and then
 * runs the members injector, so constructor and field dependencies are both in place before get
 * returns.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment;

import com.dalsaria.mvparchitecture.viewer.Viewer;

import dagger.MembersInjector;

import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainFragmentPresenter_Factory implements Factory<MainFragmentPresenter> {
  private final MembersInjector<MainFragmentPresenter> membersInjector;

  private final Provider<Viewer> view;

  public MainFragmentPresenter_Factory(
      MembersInjector<MainFragmentPresenter> membersInjector, Provider<Viewer> view) {
    this.membersInjector = membersInjector;
    this.view = view;
  }

  @Override
  public MainFragmentPresenter get() {
    // Each get builds a new presenter and queries the Viewer provider again.
    return MembersInjectors.injectMembers(
        membersInjector, new MainFragmentPresenter(view.get()));
  }

  public static Factory<MainFragmentPresenter>
      create(MembersInjector<MainFragmentPresenter> membersInjector, Provider<Viewer> view) {
    return new MainFragmentPresenter_Factory(membersInjector, view);
  }
}
