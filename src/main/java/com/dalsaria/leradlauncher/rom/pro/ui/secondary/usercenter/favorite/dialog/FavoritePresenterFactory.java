/*
 * Supplies a new presenter on each get call. It constructs the presenter with the provided Viewer
 * and then runs the members injector to fill its service fields, so the services are only present
 * once get returns.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.favorite.dialog;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import com.dalsaria.mvparchitecture.viewer.Viewer;

import javax.inject.Provider;

public final class FavoritePresenterFactory implements Factory<FavoritePresenterImpl> {
  private final MembersInjector<FavoritePresenterImpl> membersInjector;

  private final Provider<Viewer> viewProvider;

  public FavoritePresenterFactory(MembersInjector<FavoritePresenterImpl> membersInjector, Provider<Viewer> viewProvider) {
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
  }

  @Override
  public FavoritePresenterImpl get() {
    // The Viewer comes from the provider; the presenter constructor casts it to the dialog type.
    return MembersInjectors.injectMembers(membersInjector, new FavoritePresenterImpl(viewProvider.get()));
  }

  public static Factory<FavoritePresenterImpl> create(MembersInjector<FavoritePresenterImpl> membersInjector, Provider<Viewer> viewProvider) {
    return new FavoritePresenterFactory(membersInjector, viewProvider);
  }
}
