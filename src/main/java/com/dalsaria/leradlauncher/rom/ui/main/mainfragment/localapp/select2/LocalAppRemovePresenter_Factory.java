/*
 * Dagger factory for LocalAppRemovePresenter. get builds the presenter with the Viewer from
 * hostProvider and then runs the members injector to set its repository field. Each get call
 * returns a new instance.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.localapp.select2;

import com.dalsaria.mvparchitecture.viewer.Viewer;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LocalAppRemovePresenter_Factory implements Factory<LocalAppRemovePresenter> {
  private final MembersInjector<LocalAppRemovePresenter> membersInjector;

  private final Provider<Viewer> hostProvider;

  public LocalAppRemovePresenter_Factory(
      MembersInjector<LocalAppRemovePresenter> membersInjector, Provider<Viewer> hostProvider) {
    this.membersInjector = membersInjector;
    this.hostProvider = hostProvider;
  }

  @Override
  public LocalAppRemovePresenter get() {
    // Injection follows construction, so repository is set before the presenter is returned.
    return MembersInjectors.injectMembers(
        membersInjector, new LocalAppRemovePresenter(hostProvider.get()));
  }

  public static Factory<LocalAppRemovePresenter> create(
      MembersInjector<LocalAppRemovePresenter> membersInjector, Provider<Viewer> hostProvider) {
    return new LocalAppRemovePresenter_Factory(membersInjector, hostProvider);
  }
}
