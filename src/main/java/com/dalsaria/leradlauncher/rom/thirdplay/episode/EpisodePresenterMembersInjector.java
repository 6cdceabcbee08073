/*
 * Sets EpisodePresenter.episodeRepo from a provider, either through injectMembers on an injector
 * instance or through the static injectEpisodeRepo.
 */
package com.dalsaria.leradlauncher.rom.thirdplay.episode;

import dagger.MembersInjector;

import com.dalsaria.leradlauncher.rom.bll.api.VideoPlayDetailService;

import javax.inject.Provider;

public final class EpisodePresenterMembersInjector implements MembersInjector<EpisodePresenter> {
  private final Provider<VideoPlayDetailService> episodeRepoProvider;

  public EpisodePresenterMembersInjector(Provider<VideoPlayDetailService> episodeRepoProvider) {
    this.episodeRepoProvider = episodeRepoProvider;
  }

  @Override
  public void injectMembers(EpisodePresenter instance) {
    // A null presenter fails at once with a NullPointerException carrying a message, instead of
    // failing on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.episodeRepo = episodeRepoProvider.get();
  }

  public static MembersInjector<EpisodePresenter> create(
      Provider<VideoPlayDetailService> episodeRepoProvider) {
    return new EpisodePresenterMembersInjector(episodeRepoProvider);
  }

  public static void injectEpisodeRepo(
      EpisodePresenter instance, Provider<VideoPlayDetailService> episodeRepoProvider) {
    // Unlike injectMembers there is no null check here, and each call asks the provider again.
    instance.episodeRepo = episodeRepoProvider.get();
  }
}
