/*
 * Builds a new EpisodePresenter on each get() call. It constructs the presenter with the Viewer
 * from viewProvider, then hands it to membersInjector, which fills injected fields such as
 * episodeRepo, and returns that instance.
 */
package com.dalsaria.leradlauncher.rom.thirdplay.episode;

import com.dalsaria.mvparchitecture.viewer.Viewer;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EpisodePresenterFactory implements Factory<EpisodePresenter> {
  private final MembersInjector<EpisodePresenter> membersInjector;

  private final Provider<Viewer> viewProvider;

  public EpisodePresenterFactory(
      MembersInjector<EpisodePresenter> membersInjector, Provider<Viewer> viewProvider) {
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
  }

  @Override
  public EpisodePresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new EpisodePresenter(viewProvider.get()));
  }

  /**
   * Only wraps both providers; no presenter is built until get() is called.
   */
  public static Factory<EpisodePresenter> create(
      MembersInjector<EpisodePresenter> membersInjector, Provider<Viewer> viewProvider) {
    return new EpisodePresenterFactory(membersInjector, viewProvider);
  }
}
