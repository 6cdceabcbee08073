/*
 * Dagger Factory for SignalPresenter: get() builds a presenter from the Viewer provider through
 * the constructor, then runs the members injector to fill the repository field before returning
 * it. Each get() call creates a new presenter.
 */
package com.dalsaria.leradlauncher.rom.ui.signal;

import com.dalsaria.mvparchitecture.viewer.Viewer;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SignalPresenter_Factory implements Factory<SignalPresenter> {
    private final MembersInjector<SignalPresenter> membersInjector;
    private final Provider<Viewer> viewProvider;

    public SignalPresenter_Factory(
            MembersInjector<SignalPresenter> membersInjector, Provider<Viewer> viewProvider) {
        this.membersInjector = membersInjector;
        this.viewProvider = viewProvider;
    }

    @Override
    public SignalPresenter get() {
        // Member injection has to follow construction, because repository is a field and not a
        // constructor argument.
        return MembersInjectors.injectMembers(
                membersInjector, new SignalPresenter(viewProvider.get()));
    }

    public static Factory<SignalPresenter> create(
            MembersInjector<SignalPresenter> membersInjector, Provider<Viewer> viewProvider) {
        return new SignalPresenter_Factory(membersInjector, viewProvider);
    }
}
