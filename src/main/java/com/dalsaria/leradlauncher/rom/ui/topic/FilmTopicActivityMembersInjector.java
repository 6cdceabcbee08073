/*
 * Dagger members injector that fills the activity's package-private presenter field from a
 * Provider. injectMembers rejects a null activity with a NullPointerException. The static
 * injectPresenter does the same assignment without that check, and it asks the provider for a
 * fresh value on each call.
 */
package com.dalsaria.leradlauncher.rom.ui.topic;

import javax.inject.Provider;

public final class FilmTopicActivityMembersInjector implements dagger.MembersInjector<FilmTopicActivity> {
    private final Provider<FilmTopicPresenterImpl> presenterProvider;

    public FilmTopicActivityMembersInjector(Provider<FilmTopicPresenterImpl> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static dagger.MembersInjector<FilmTopicActivity> create(Provider<FilmTopicPresenterImpl> presenterProvider) {
        return new FilmTopicActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(FilmTopicActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.presenter = this.presenterProvider.get();
        }
    }

    public static void injectPresenter(FilmTopicActivity instance, Provider<FilmTopicPresenterImpl> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
