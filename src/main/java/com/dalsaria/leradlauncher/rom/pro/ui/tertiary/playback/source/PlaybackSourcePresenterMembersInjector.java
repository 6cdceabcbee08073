/*
 * Dagger members injector for PlaybackSourcePresenter that fills its PlaybackService and
 * AppDownloadService fields from two providers. injectMembers sets both fields and pulls a new
 * value from each provider on every call. The static helpers each set a single field and skip the
 * null check.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.playback.source;

import com.dalsaria.leradlauncher.rom.bll.api.AppDownloadService;
import com.dalsaria.leradlauncher.rom.bll.api.PlaybackService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlaybackSourcePresenterMembersInjector implements MembersInjector<PlaybackSourcePresenter> {
    private final Provider<PlaybackService> useCaseProvider;
    private final Provider<AppDownloadService> appUseCaseProvider;

    public PlaybackSourcePresenterMembersInjector(Provider<PlaybackService> useCaseProvider,
                                                  Provider<AppDownloadService> appUseCaseProvider) {
        this.useCaseProvider = useCaseProvider;
        this.appUseCaseProvider = appUseCaseProvider;
    }

    @Override
    public void injectMembers(PlaybackSourcePresenter instance) {
        // A null instance throws NullPointerException before either field is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // When this injector is passed to PlaybackSourcePresenterFactory, these assignments run
        // right after construction, before loadSources or playItem can use the fields.
        instance.playbackUseCase = useCaseProvider.get();
        instance.appLaunchUseCase = appUseCaseProvider.get();
    }

    public static MembersInjector<PlaybackSourcePresenter> create(
                                                      Provider<PlaybackService> useCaseProvider,
                                                      Provider<AppDownloadService> appUseCaseProvider) {
        return new PlaybackSourcePresenterMembersInjector(useCaseProvider, appUseCaseProvider);
    }

    /**
     * Sets only appLaunchUseCase; unlike injectMembers it does not check instance for null, so a
     * null instance fails on the assignment.
     */
    public static void injectAppUseCase(PlaybackSourcePresenter instance,
                                         Provider<AppDownloadService> appUseCaseProvider) {
        instance.appLaunchUseCase = appUseCaseProvider.get();
    }

    /**
     * Sets only playbackUseCase, also without the null check that injectMembers makes.
     */
    public static void injectUseCase(PlaybackSourcePresenter instance,
                                      Provider<PlaybackService> useCaseProvider) {
        instance.playbackUseCase = useCaseProvider.get();
    }
}
