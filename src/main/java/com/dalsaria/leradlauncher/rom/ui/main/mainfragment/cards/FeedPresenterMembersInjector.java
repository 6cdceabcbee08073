/*
 * Fills the repository field of FeedPresenterImpl from a HomeFeedCache provider. injectMembers
 * rejects a null instance with NullPointerException, while the static injectRepository sets the
 * field directly without that check.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.cards;

import dagger.MembersInjector;

import com.dalsaria.leradlauncher.rom.bll.api.HomeFeedCache;

import javax.inject.Provider;

public final class FeedPresenterMembersInjector implements MembersInjector<FeedPresenterImpl> {
  private final Provider<HomeFeedCache> repositoryProvider;

  public FeedPresenterMembersInjector(Provider<HomeFeedCache> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public void injectMembers(FeedPresenterImpl instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Direct field access works because the repository field is package-private and both classes
    // share a package; each call does a fresh provider lookup.
    instance.repository = repositoryProvider.get();
  }

  public static MembersInjector<FeedPresenterImpl> create(
      Provider<HomeFeedCache> repositoryProvider) {
    return new FeedPresenterMembersInjector(repositoryProvider);
  }

  public static void injectRepository(
      FeedPresenterImpl instance, Provider<HomeFeedCache> repositoryProvider) {
    instance.repository = repositoryProvider.get();
  }
}
