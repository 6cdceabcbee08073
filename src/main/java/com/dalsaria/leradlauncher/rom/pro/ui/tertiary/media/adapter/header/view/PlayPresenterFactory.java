/*
 * Dagger factory that supplies MediaHeaderItemPlayPresenter instances to the injection graph,
 * joining the constructor's Viewer argument with member injection.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.adapter.header.view;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import com.dalsaria.mvparchitecture.viewer.Viewer;

/**
 * Each get() builds a new presenter around the provided view. It passes the presenter with
 * membersInjector to MembersInjectors.injectMembers and returns the result.
 */
public final class PlayPresenterFactory implements Factory<MediaHeaderItemPlayPresenter> {
    private final dagger.MembersInjector<MediaHeaderItemPlayPresenter> membersInjector;

    /**
     * Queried on each get(), so every presenter wraps the Viewer the provider yields at that
     * moment.
     */
    private final Provider<Viewer> viewProvider;

    public PlayPresenterFactory(dagger.MembersInjector<MediaHeaderItemPlayPresenter> membersInjector, Provider<Viewer> viewProvider) {
        this.membersInjector = membersInjector;
        this.viewProvider = viewProvider;
    }

    /**
     * Static entry point that returns a new factory on each call.
     */
    public static Factory<MediaHeaderItemPlayPresenter> create(dagger.MembersInjector<MediaHeaderItemPlayPresenter> membersInjector, Provider<Viewer> viewProvider) {
        return new PlayPresenterFactory(membersInjector, viewProvider);
    }

    @Override
    public MediaHeaderItemPlayPresenter get() {
        return MembersInjectors.injectMembers(membersInjector, new MediaHeaderItemPlayPresenter(viewProvider.get()));
    }

}
