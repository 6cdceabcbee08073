/*
 * Assigns FilmTopicRepository's requester from a RequestFactory provider, through injectMembers on
 * a non-null instance or through the static injectRequester helper, calling get() on every
 * injection.
 */
package com.dalsaria.leradlauncher.rom.bll.remote;

import dagger.MembersInjector;

import com.dalsaria.leard.leradlauncher.provider.request.RequestFactory;

import javax.inject.Provider;

public final class FilmTopicRepositoryMembersInjector implements MembersInjector<FilmTopicRepository> {
    private final Provider<RequestFactory> requesterProvider;

    public FilmTopicRepositoryMembersInjector(Provider<RequestFactory> requesterProvider) {
        this.requesterProvider = requesterProvider;
    }

    public static MembersInjector<FilmTopicRepository> create(Provider<RequestFactory> requesterProvider) {
        return new FilmTopicRepositoryMembersInjector(requesterProvider);
    }

    @Override
    public void injectMembers(FilmTopicRepository instance) {
        // A null target throws NullPointerException before the provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.requester = this.requesterProvider.get();
        }
    }

    /**
     * This helper skips the null check, so a null instance fails on the field write instead.
     */
    public static void injectRequester(FilmTopicRepository instance, Provider<RequestFactory> requesterProvider) {
        instance.requester = requesterProvider.get();
    }
}
