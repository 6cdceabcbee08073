package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.dissatisfied2;

import mvp.framework.base.core.viewer.BaseView;

import c.g;

import dagger.internal.MembersInjectors;
import dagger.internal.e;

import javax.inject.Provider;

/**
 * Creates a new presenter on every get(), built from the current view provider.
 */
public final class InterestLabelPresenter_Factory implements e<InterestLabelPresenter> {
  private final g<InterestLabelPresenter> membersInjector;

  private final Provider<BaseView> view;

  public InterestLabelPresenter_Factory(
      g<InterestLabelPresenter> membersInjector, Provider<BaseView> view) {
    this.membersInjector = membersInjector;
    this.view = view;
  }

  @Override
  public InterestLabelPresenter get() {
    // The new instance and membersInjector are passed to MembersInjectors.a, and its result is
    // returned.
    return MembersInjectors.a(
        membersInjector, new InterestLabelPresenter(view.get()));
  }

  /**
   * Static form of the constructor, with the same argument order.
   */
  public static e<InterestLabelPresenter>
      create(g<InterestLabelPresenter> membersInjector, Provider<BaseView> view) {
    return new InterestLabelPresenter_Factory(membersInjector, view);
  }
}
