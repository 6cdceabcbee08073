package com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport;

import mvp.framework.base.ui.view.BaseView;

import dagger.MembersInjector;

import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new presenter with the activity from activityProvider. The presenter is then
 * passed to MembersInjectors.a together with membersInjector before it is returned.
 */
public final class SportSecondaryPresenterFactory implements Factory<SportSecondaryPresenter> {
    private final MembersInjector<SportSecondaryPresenter> membersInjector;
    private final Provider<BaseView> activityProvider;

    public SportSecondaryPresenterFactory(
            MembersInjector<SportSecondaryPresenter> membersInjector,
            Provider<BaseView> activityProvider) {
        this.membersInjector = membersInjector;
        this.activityProvider = activityProvider;
    }

    @Override
    public SportSecondaryPresenter get() {
        return MembersInjectors.injectMembers(
                membersInjector, new SportSecondaryPresenter(activityProvider.get()));
    }

    /**
     * Equivalent to calling the constructor directly.
     */
    public static Factory<SportSecondaryPresenter> create(
            MembersInjector<SportSecondaryPresenter> membersInjector,
            Provider<BaseView> activityProvider) {
        return new SportSecondaryPresenterFactory(membersInjector, activityProvider);
    }
}
