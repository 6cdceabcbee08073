/*
 * Dagger factory for MineAppPresenter: get() builds a new presenter from the Viewer supplied by
 * activityProvider, then runs the members injector to fill repository and downloader before
 * returning it. Each get() call returns a fresh instance, and create() is a static shortcut for
 * the constructor.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mine;

import com.dalsaria.mvparchitecture.viewer.Viewer;

import dagger.MembersInjector;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MineAppPresenterFactory implements Factory<MineAppPresenter> {
    private final MembersInjector<MineAppPresenter> mineAppPresenterMembersInjector;
    private final Provider<Viewer> activityProvider;


    public MineAppPresenterFactory(
            MembersInjector<MineAppPresenter> mineAppPresenterMembersInjector,
            Provider<Viewer> activityProvider) {
        this.mineAppPresenterMembersInjector = mineAppPresenterMembersInjector;
        this.activityProvider = activityProvider;
    }

    @Override
    public MineAppPresenter get() {
        // Injection happens only after the constructor returns, so the constructor must not touch
        // the injected fields.
        return MembersInjectors.injectMembers(
                mineAppPresenterMembersInjector,
                new MineAppPresenter(activityProvider.get()));
    }

    public static Factory<MineAppPresenter> create(
            MembersInjector<MineAppPresenter> mineAppPresenterMembersInjector,
            Provider<Viewer> activityProvider) {
        return new MineAppPresenterFactory(mineAppPresenterMembersInjector, activityProvider);
    }
}
