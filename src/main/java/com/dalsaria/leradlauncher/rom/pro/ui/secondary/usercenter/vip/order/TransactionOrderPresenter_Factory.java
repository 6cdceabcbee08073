/*
 * Dagger factory that builds a new TransactionOrderPresenter on every get call, passing the Viewer
 * from viewProvider to the constructor. Member injection then fills the fields the constructor
 * leaves empty, such as the order service, so the returned presenter is ready to use.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.order;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import com.dalsaria.mvparchitecture.viewer.Viewer;

@SuppressWarnings("rawtypes")
public final class TransactionOrderPresenter_Factory implements Factory<TransactionOrderPresenter> {
  private final MembersInjector<TransactionOrderPresenter> membersInjector;

  private final Provider<Viewer> viewProvider;

  public TransactionOrderPresenter_Factory(
      MembersInjector<TransactionOrderPresenter> membersInjector,
      Provider<Viewer> viewProvider) {
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
  }

  @Override
  public TransactionOrderPresenter get() {
    // Construction must come first; injectMembers fills the new instance and returns that same
    // instance.
    return MembersInjectors.injectMembers(
        membersInjector, new TransactionOrderPresenter(viewProvider.get()));
  }

  public static Factory<TransactionOrderPresenter> create(
      MembersInjector<TransactionOrderPresenter> membersInjector,
      Provider<Viewer> viewProvider) {
    return new TransactionOrderPresenter_Factory(membersInjector, viewProvider);
  }
}
