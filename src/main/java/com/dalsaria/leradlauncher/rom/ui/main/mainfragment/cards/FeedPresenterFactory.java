/*
 * Builds a FeedPresenterImpl for Dagger. It takes the Viewer from its provider and constructs the
 * presenter, then runs the members injector so the repository field is filled before the instance
 * is returned.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.cards;

import com.dalsaria.mvparchitecture.viewer.Viewer;

import dagger.MembersInjector;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FeedPresenterFactory implements Factory<FeedPresenterImpl> {
  private final MembersInjector<FeedPresenterImpl> membersInjector;

  private final Provider<Viewer> viewProvider;

  public FeedPresenterFactory(
      MembersInjector<FeedPresenterImpl> membersInjector, Provider<Viewer> viewProvider) {
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
  }

  @Override
  public FeedPresenterImpl get() {
    // Construction must come first, and the repository field is set only afterward, so the
    // presenter's constructor cannot use the repository.
    return MembersInjectors.injectMembers(
        membersInjector, new FeedPresenterImpl(viewProvider.get()));
  }

  public static Factory<FeedPresenterImpl> create(
      MembersInjector<FeedPresenterImpl> membersInjector, Provider<Viewer> viewProvider) {
    return new FeedPresenterFactory(membersInjector, viewProvider);
  }
}
