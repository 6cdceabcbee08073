/*
 * A Dagger factory for OptionPresenterImpl that builds a new presenter on each get, passing the
 * Viewer from appProvider to the constructor and then filling its injected fields through
 * membersInjector.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.cards.apps.localapp.option;

import com.dalsaria.mvparchitecture.viewer.Viewer;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OptionPresenterFactory implements Factory<OptionPresenterImpl> {
  private final dagger.MembersInjector<OptionPresenterImpl> membersInjector;

  private final Provider<Viewer> appProvider;


  public OptionPresenterFactory(dagger.MembersInjector<OptionPresenterImpl> membersInjector, Provider<Viewer> appProvider) {  
    this.membersInjector = membersInjector;
    this.appProvider = appProvider;
  }

  @Override
  public OptionPresenterImpl get() {  
    // Construction comes first and member injection second, so localAppRepo and homeRepo are null
    // inside the constructor; no instance is cached between calls.
    return MembersInjectors.injectMembers(membersInjector, new OptionPresenterImpl(appProvider.get()));  
  }

  public static Factory<OptionPresenterImpl> create(dagger.MembersInjector<OptionPresenterImpl> membersInjector, Provider<Viewer> appProvider) {  
      return new OptionPresenterFactory(membersInjector, appProvider);
  }
}
