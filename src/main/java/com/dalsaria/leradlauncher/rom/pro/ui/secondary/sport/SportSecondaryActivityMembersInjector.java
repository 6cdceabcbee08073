/*
 * Fills the activity's presenter field from a Provider, either through an instance made by create
 * or through the static injectPresenter helper. injectMembers rejects a null activity with a
 * NullPointerException, but the static helper does no such check.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SportSecondaryActivityMembersInjector
        implements MembersInjector<SportSecondaryActivity> {

    private final Provider<SportSecondaryPresenter> presenterProvider;

    public SportSecondaryActivityMembersInjector(
            Provider<SportSecondaryPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<SportSecondaryActivity> create(
            Provider<SportSecondaryPresenter> presenterProvider) {
        return new SportSecondaryActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(SportSecondaryActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider is asked again on each call, so whether activities share a presenter
        // depends on how that provider is scoped.
        instance.presenter = presenterProvider.get();
    }

    public static void injectPresenter(
            SportSecondaryActivity instance, Provider<SportSecondaryPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
