/*
 * Dagger factory that builds a new PlaybackSourcePresenter on every get(). It first constructs the
 * presenter with the Viewer from viewProvider, then runs the members injector to fill the injected
 * service fields. Constructor injection therefore comes first and field injection second, so those
 * fields are null while the constructor runs.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.playback.source;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PlaybackSourcePresenterFactory implements Factory<PlaybackSourcePresenter> {
    private final MembersInjector<PlaybackSourcePresenter> membersInjector;
    private final Provider<com.dalsaria.mvparchitecture.viewer.Viewer> viewProvider;

    public PlaybackSourcePresenterFactory(MembersInjector<PlaybackSourcePresenter> membersInjector,
                                          Provider<com.dalsaria.mvparchitecture.viewer.Viewer> viewProvider) {
        this.membersInjector = membersInjector;
        this.viewProvider = viewProvider;
    }

    @Override
    public PlaybackSourcePresenter get() {
        // Returns the same instance that MembersInjectors.injectMembers received, after the
        // injector has populated it.
        return MembersInjectors.injectMembers(
                membersInjector, new PlaybackSourcePresenter(viewProvider.get()));
    }

    /**
     * Static entry point that only wraps the two arguments in a new factory.
     */
    public static Factory<PlaybackSourcePresenter> create(MembersInjector<PlaybackSourcePresenter> membersInjector,
                                                          Provider<com.dalsaria.mvparchitecture.viewer.Viewer> viewProvider) {
        return new PlaybackSourcePresenterFactory(membersInjector, viewProvider);
    }
}
