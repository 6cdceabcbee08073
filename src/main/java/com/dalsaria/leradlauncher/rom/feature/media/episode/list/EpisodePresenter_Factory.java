/*
 * Dagger factory for the presenter: get builds one with the provided Viewer, then fills its
 * injected fields through the members injector.
 */
package com.dalsaria.leradlauncher.rom.feature.media.episode.list;

import com.dalsaria.mvparchitecture.viewer.Viewer;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EpisodePresenter_Factory implements Factory<EpisodePresenter> {
    private final MembersInjector<EpisodePresenter> membersInjector;
    private final Provider<Viewer> provider;

    public EpisodePresenter_Factory(MembersInjector<EpisodePresenter> membersInjector, Provider<Viewer> provider) {
        this.membersInjector = membersInjector;
        this.provider = provider;
    }

    public static Factory<EpisodePresenter> create(MembersInjector<EpisodePresenter> membersInjector, Provider<Viewer> provider) {
        return new EpisodePresenter_Factory(membersInjector, provider);
    }

    @Override
    public EpisodePresenter get() {
        // Constructor injection comes first, then field injection; each get call creates a new
        // presenter.
        return MembersInjectors.injectMembers(this.membersInjector, new EpisodePresenter(this.provider.get()));
    }
}
