/*
 * Builds SportSecondaryPresenter instances for injection. get() first constructs the presenter
 * with the Viewer from activityProvider and then runs the members injector to set its two service
 * fields. Each get() call returns a new presenter, and create is a static shortcut to the
 * constructor.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport;

import com.dalsaria.mvparchitecture.viewer.Viewer;

import dagger.MembersInjector;

import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SportSecondaryPresenterFactory implements Factory<SportSecondaryPresenter> {
    private final MembersInjector<SportSecondaryPresenter> membersInjector;
    private final Provider<Viewer> activityProvider;

    public SportSecondaryPresenterFactory(
            MembersInjector<SportSecondaryPresenter> membersInjector,
            Provider<Viewer> activityProvider) {
        this.membersInjector = membersInjector;
        this.activityProvider = activityProvider;
    }

    @Override
    public SportSecondaryPresenter get() {
        // The order matters: the constructor has only the Viewer, and the services are set
        // afterwards by membersInjector.
        return MembersInjectors.injectMembers(
                membersInjector, new SportSecondaryPresenter(activityProvider.get()));
    }

    public static Factory<SportSecondaryPresenter> create(
            MembersInjector<SportSecondaryPresenter> membersInjector,
            Provider<Viewer> activityProvider) {
        return new SportSecondaryPresenterFactory(membersInjector, activityProvider);
    }
}
