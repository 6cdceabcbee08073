/*
 * Creates MineAppPresenterImpl instances for Dagger: each get builds a presenter from the provided
 * view, then runs the member injector so its service field is filled.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mine.menu;

import com.dalsaria.mvparchitecture.viewer.Viewer;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MineAppPresenterFactory implements Factory<MineAppPresenterImpl> {
  private final MembersInjector<MineAppPresenterImpl> membersInjector;
  private final Provider<Viewer> viewProvider;

  public MineAppPresenterFactory(
          MembersInjector<MineAppPresenterImpl> membersInjector, Provider<Viewer> viewProvider) {
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
  }

  @Override
  public MineAppPresenterImpl get() {
    // The constructor runs first with only the view, so appInteractor is still unset inside it.
    // The field becomes usable only after injectMembers returns this same instance.
    return MembersInjectors.injectMembers(
            membersInjector, new MineAppPresenterImpl(viewProvider.get()));
  }

  public static Factory<MineAppPresenterImpl> create(
          MembersInjector<MineAppPresenterImpl> membersInjector, Provider<Viewer> viewProvider) {
    return new MineAppPresenterFactory(membersInjector, viewProvider);
  }
}
