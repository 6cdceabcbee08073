/*
 * Supplies ScreensaverPresenter instances to the injection graph, and each get() creates a new
 * presenter. Because the repository field is filled only after the constructor returns, the
 * constructor can bind the view but cannot use the repository.
 */
package com.dalsaria.leradlauncher.rom.ui.screensaver;

import com.dalsaria.mvparchitecture.viewer.Viewer;

import dagger.MembersInjector;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds ScreensaverPresenter in two steps: the constructor with a Viewer, then field injection.
 */
public final class ScreensaverPresenter_Factory implements Factory<ScreensaverPresenter> {
    private final MembersInjector<ScreensaverPresenter> membersInjector;

    /**
     * Despite its name, this provider yields the Viewer passed to the presenter's constructor,
     * which the presenter then binds to.
     */
    private final Provider<Viewer> presenterProvider;

    public ScreensaverPresenter_Factory(MembersInjector<ScreensaverPresenter> membersInjector, Provider<Viewer> presenterProvider) {
        this.membersInjector = membersInjector;
        this.presenterProvider = presenterProvider;
    }

    public static Factory<ScreensaverPresenter> create(MembersInjector<ScreensaverPresenter> membersInjector, Provider<Viewer> presenterProvider) {
        return new ScreensaverPresenter_Factory(membersInjector, presenterProvider);
    }

    @Override
    public ScreensaverPresenter get() {
        // membersInjector sets the repository field here, so loadScreensavers works only on the
        // object returned by get().
        return MembersInjectors.injectMembers(membersInjector, new ScreensaverPresenter(presenterProvider.get()));
    }
}
