/*
 * Dagger factory that builds a FavoriteAdder from the provided Viewer and then runs the members
 * injector on it, so repository is already set when get returns.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.favorite;

import dagger.MembersInjector;

import com.dalsaria.mvparchitecture.viewer.Viewer;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FavoriteAdderFactory implements Factory<FavoriteAdder> {
  private final MembersInjector<FavoriteAdder> membersInjector;

  private final Provider<Viewer> repositoryProvider;

  public FavoriteAdderFactory(MembersInjector<FavoriteAdder> membersInjector, Provider<Viewer> repositoryProvider) {
    this.membersInjector = membersInjector;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FavoriteAdder get() {
    // Construction comes first and member injection second: the constructor needs only the Viewer,
    // and PlayRecordService arrives through the injector.
    return MembersInjectors.injectMembers(membersInjector, new FavoriteAdder(repositoryProvider.get()));
  }

  public static Factory<FavoriteAdder> create(MembersInjector<FavoriteAdder> membersInjector, Provider<Viewer> repositoryProvider) {
    return new FavoriteAdderFactory(membersInjector, repositoryProvider);
  }
}
