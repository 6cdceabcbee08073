/*
 * Fills StarListActivity's presenter field from a provider, either through a MembersInjector
 * instance or through the static helper.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.star;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class StarListActivityMembersInjector implements MembersInjector<StarListActivity> {
    private final Provider<StarListPresenter> presenterProvider;

    public StarListActivityMembersInjector(Provider<StarListPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<StarListActivity> create(Provider<StarListPresenter> presenterProvider) {
        return new StarListActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(StarListActivity instance) {
        // A null activity is rejected before the provider is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // get() is called on every injection, so whether activities share a presenter depends
            // on what the provider returns.
            instance.presenter = this.presenterProvider.get();
        }
    }

    /**
     * The static form skips the null check, so a null instance fails on the field write.
     */
    public static void injectPresenter(StarListActivity instance, Provider<StarListPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
