/*
 * Dagger members injector that sets PlaybackSourceDialog.presenter from a Provider, taking a fresh
 * provider.get() result on each injection.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.playback.source;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlaybackSourceDialogMembersInjector implements MembersInjector<PlaybackSourceDialog> {
    private final Provider<PlaybackSourcePresenter> presenterProvider;

    public PlaybackSourceDialogMembersInjector(Provider<PlaybackSourcePresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(PlaybackSourceDialog instance) {
        // A null target fails fast with NullPointerException before anything is assigned.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
    }

    public static MembersInjector<PlaybackSourceDialog> create(
            Provider<PlaybackSourcePresenter> presenterProvider) {
        return new PlaybackSourceDialogMembersInjector(presenterProvider);
    }

    /**
     * Static variant that sets only the presenter field and has no null check, so a null instance
     * fails on the assignment itself.
     */
    public static void injectPresenter(PlaybackSourceDialog instance,
                                        Provider<PlaybackSourcePresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
