/*
 * Dagger factory that builds an InterestLabelPresenter from a provided Viewer and then injects its
 * fields; the Viewer must also implement InterestLabelContract.View, because the presenter's
 * constructor casts it.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.dissatisfied2;

import com.dalsaria.mvparchitecture.viewer.Viewer;

import dagger.MembersInjector;

import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class InterestLabelPresenter_Factory implements Factory<InterestLabelPresenter> {
  private final MembersInjector<InterestLabelPresenter> membersInjector;

  private final Provider<Viewer> view;

  public InterestLabelPresenter_Factory(
      MembersInjector<InterestLabelPresenter> membersInjector, Provider<Viewer> view) {
    this.membersInjector = membersInjector;
    this.view = view;
  }

  @Override
  public InterestLabelPresenter get() {
    // Each get yields a new presenter with its own weak view reference and service.
    return MembersInjectors.injectMembers(
        membersInjector, new InterestLabelPresenter(view.get()));
  }

  public static Factory<InterestLabelPresenter>
      create(MembersInjector<InterestLabelPresenter> membersInjector, Provider<Viewer> view) {
    return new InterestLabelPresenter_Factory(membersInjector, view);
  }
}
