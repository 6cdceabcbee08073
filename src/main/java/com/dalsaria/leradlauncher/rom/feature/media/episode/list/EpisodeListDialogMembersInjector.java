/*
 * Dagger members injector for the episode dialog: injectMembers and the static injectPresenter
 * each set the presenter field from the provider, and injectMembers rejects a null instance with
 * NullPointerException.
 */
package com.dalsaria.leradlauncher.rom.feature.media.episode.list;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EpisodeListDialogMembersInjector implements MembersInjector<EpisodeListDialog> {
    private final Provider<EpisodePresenter> provider;

    public EpisodeListDialogMembersInjector(Provider<EpisodePresenter> provider) {
        this.provider = provider;
    }

    public static MembersInjector<EpisodeListDialog> create(Provider<EpisodePresenter> provider) {
        return new EpisodeListDialogMembersInjector(provider);
    }

    @Override
    public void injectMembers(EpisodeListDialog instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.presenter = this.provider.get();
        }
    }

    /**
     * No null check here, unlike injectMembers; a null instance fails on the field write.
     */
    public static void injectPresenter(EpisodeListDialog instance, Provider<EpisodePresenter> provider) {
        instance.presenter = provider.get();
    }
}
