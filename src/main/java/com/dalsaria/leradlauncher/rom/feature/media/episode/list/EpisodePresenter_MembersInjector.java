/*
 * Dagger members injector that fills the presenter's two service fields from their providers.
 * injectMembers sets both in one call and throws NullPointerException for a null instance; the
 * static helpers each set one field without that check.
 */
package com.dalsaria.leradlauncher.rom.feature.media.episode.list;

import com.dalsaria.leradlauncher.rom.bll.api.PlayRecordService;
import com.dalsaria.leradlauncher.rom.bll.api.VideoPlayDetailService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EpisodePresenter_MembersInjector implements MembersInjector<EpisodePresenter> {
    private final Provider<VideoPlayDetailService> episodeRepositoryProvider;
    private final Provider<PlayRecordService> playRepositoryProvider;

    public EpisodePresenter_MembersInjector(Provider<VideoPlayDetailService> episodeRepositoryProvider, Provider<PlayRecordService> playRepositoryProvider) {
        this.episodeRepositoryProvider = episodeRepositoryProvider;
        this.playRepositoryProvider = playRepositoryProvider;
    }

    /**
     * Sets only the detail service; the play record field is left as it is.
     */
    public static void injectEpisodeRepository(EpisodePresenter instance, Provider<VideoPlayDetailService> provider) {
        instance.episodeRepository = provider.get();
    }

    public static MembersInjector<EpisodePresenter> create(Provider<VideoPlayDetailService> episodeRepositoryProvider, Provider<PlayRecordService> playRepositoryProvider) {
        return new EpisodePresenter_MembersInjector(episodeRepositoryProvider, playRepositoryProvider);
    }

    @Override
    public void injectMembers(EpisodePresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.episodeRepository = this.episodeRepositoryProvider.get();
            instance.playRepository = this.playRepositoryProvider.get();
        }
    }

    /**
     * Sets only the play record service.
     */
    public static void injectPlayRepository(EpisodePresenter instance, Provider<PlayRecordService> provider) {
        instance.playRepository = provider.get();
    }
}
