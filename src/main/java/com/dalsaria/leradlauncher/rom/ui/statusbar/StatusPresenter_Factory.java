/*
 * Factory that builds a StatusPresenter from the Viewer that viewProvider supplies, then runs the
 * members injector over it before returning it. Each get call constructs a new presenter, and
 * create is a static shortcut to the constructor.
 */
package com.dalsaria.leradlauncher.rom.ui.statusbar;

import com.dalsaria.mvparchitecture.viewer.Viewer;

import dagger.MembersInjector;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class StatusPresenter_Factory implements Factory<StatusPresenter> {
  private final MembersInjector<StatusPresenter> membersInjector;

  private final Provider<Viewer> viewProvider;

  public StatusPresenter_Factory(MembersInjector<StatusPresenter> membersInjector,
      Provider<Viewer> viewProvider) {
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
  }

  @Override
  public StatusPresenter get() {
    // The constructor casts the provided Viewer to StateBarContract.View2, so the provider must
    // supply a View2.
    return MembersInjectors.injectMembers(membersInjector, new StatusPresenter(viewProvider.get()));
  }

  public static Factory<StatusPresenter> create(MembersInjector<StatusPresenter> membersInjector,
      Provider<Viewer> viewProvider) {
    return new StatusPresenter_Factory(membersInjector, viewProvider);
  }
}
