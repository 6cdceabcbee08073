/*
 * Sets MainRowViewHolder's dataLoader field from a provider, for the component's member injection.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.feed.row;

import dagger.MembersInjector;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.cards.FeedPresenterImpl;

import javax.inject.Provider;

public final class MainRowViewHolderInjector implements MembersInjector<MainRowViewHolder> {
  private final Provider<FeedPresenterImpl> dataLoaderProvider;

  public MainRowViewHolderInjector(Provider<FeedPresenterImpl> dataLoaderProvider) {
    this.dataLoaderProvider = dataLoaderProvider;
  }

  public static MembersInjector<MainRowViewHolder> create(
      Provider<FeedPresenterImpl> dataLoaderProvider) {
    return new MainRowViewHolderInjector(dataLoaderProvider);
  }

  @Override
  public void injectMembers(MainRowViewHolder instance) {
    // A null instance fails here with a message rather than at the field write below.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls get() again on each injection; whether it returns a shared instance depends on the
    // provider.
    instance.dataLoader = dataLoaderProvider.get();
  }

  /**
   * A static variant that does the same single field write, without the null check.
   */
  public static void injectDataLoader(
      MainRowViewHolder instance, Provider<FeedPresenterImpl> dataLoaderProvider) {
    instance.dataLoader = dataLoaderProvider.get();
  }
}
