/*
 * Dagger factory that builds a new FilmTopicPresenterImpl on each get() call. The Viewer from
 * viewProvider goes to the constructor, and then membersInjector fills the injected service
 * fields.
 */
package com.dalsaria.leradlauncher.rom.ui.topic;

import com.dalsaria.mvparchitecture.viewer.Viewer;

import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class FilmTopicPresenterFactory implements Factory<FilmTopicPresenterImpl> {
    private final dagger.MembersInjector<FilmTopicPresenterImpl> membersInjector;
    private final Provider<Viewer> viewProvider;

    public FilmTopicPresenterFactory(dagger.MembersInjector<FilmTopicPresenterImpl> membersInjector, Provider<Viewer> viewProvider) {
        this.membersInjector = membersInjector;
        this.viewProvider = viewProvider;
    }

    public static Factory<FilmTopicPresenterImpl> create(dagger.MembersInjector<FilmTopicPresenterImpl> membersInjector, Provider<Viewer> viewProvider) {
        return new FilmTopicPresenterFactory(membersInjector, viewProvider);
    }

    @Override
    public FilmTopicPresenterImpl get() {
        // Construction has to come before field injection; comb and dataInteractor stay unset
        // until injectMembers runs, so the instance is returned only after both steps.
        FilmTopicPresenterImpl instance = new FilmTopicPresenterImpl(this.viewProvider.get());
        return MembersInjectors.injectMembers(this.membersInjector, instance);
    }
}
