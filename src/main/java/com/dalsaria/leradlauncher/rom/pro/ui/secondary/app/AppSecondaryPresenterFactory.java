/*
 * Builds the presenter from the viewer supplied by viewProvider. It then passes the new presenter
 * through membersInjector so the repository fields are set, and returns the result of
 * MembersInjectors.injectMembers. The constructor casts the viewer to AppSecondaryActivity, so
 * viewProvider must supply that activity; any other Viewer causes a ClassCastException here.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.app;

import com.dalsaria.mvparchitecture.viewer.Viewer;

import dagger.MembersInjector;

import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppSecondaryPresenterFactory implements Factory<AppSecondaryPresenter> {

    private final MembersInjector<AppSecondaryPresenter> membersInjector;

    private final Provider<Viewer> viewProvider;

    public AppSecondaryPresenterFactory(MembersInjector<AppSecondaryPresenter> membersInjector, Provider<Viewer> viewProvider) {

        this.membersInjector = membersInjector;
        this.viewProvider = viewProvider;
    }

    @Override
    public AppSecondaryPresenter get() {

        return MembersInjectors.injectMembers(membersInjector, new AppSecondaryPresenter(viewProvider.get()));
    }

    public static Factory<AppSecondaryPresenter> create(MembersInjector<AppSecondaryPresenter> membersInjector, Provider<Viewer> viewProvider) {

        return new AppSecondaryPresenterFactory(membersInjector, viewProvider);
    }
}
