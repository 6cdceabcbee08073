/*
 * Dagger factory that builds a presenter from a provided Viewer and then fills its repository
 * field through the members injector.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.duration;

import com.dalsaria.mvparchitecture.viewer.Viewer;

import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PlayDurationPresenterFactory implements dagger.internal.Factory<PlayDurationPresenterImpl> {
  private final dagger.MembersInjector<PlayDurationPresenterImpl> membersInjector;

  private final Provider<Viewer> viewProvider;

  public PlayDurationPresenterFactory(
      dagger.MembersInjector<PlayDurationPresenterImpl> membersInjector, Provider<Viewer> viewProvider) {
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
  }

  @Override
  public PlayDurationPresenterImpl get() {
    // The constructor receives the viewer first, and field injection follows on the new instance.
    // Because of this order, repository is still unset while the constructor runs, and each get()
    // yields a fresh presenter.
    return MembersInjectors.injectMembers(
        membersInjector, new PlayDurationPresenterImpl(viewProvider.get()));
  }

  public static dagger.internal.Factory<PlayDurationPresenterImpl> create(
      dagger.MembersInjector<PlayDurationPresenterImpl> membersInjector, Provider<Viewer> viewProvider) {
    return new PlayDurationPresenterFactory(membersInjector, viewProvider);
  }
}
