/*
 * Dagger factory that creates a BitStreamPresenter from the provided Viewer and then runs the
 * members injector on it.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.panel.bitstream;

import com.dalsaria.mvparchitecture.viewer.Viewer;

import dagger.MembersInjector;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BitStreamPresenter_Factory implements Factory<BitStreamPresenter> {
    private final MembersInjector<BitStreamPresenter> membersInjector;
    private final Provider<Viewer> viewProvider;

    public BitStreamPresenter_Factory(MembersInjector<BitStreamPresenter> membersInjector, Provider<Viewer> viewProvider) {
        this.membersInjector = membersInjector;
        this.viewProvider = viewProvider;
    }

    @Override
    public BitStreamPresenter get() {
        // Every get() builds a new presenter; the Viewer is fetched from its provider first, and
        // the instance returned by MembersInjectors.injectMembers is handed back.
        return MembersInjectors.injectMembers(membersInjector, new BitStreamPresenter(viewProvider.get()));
    }

    public static Factory<BitStreamPresenter> create(MembersInjector<BitStreamPresenter> membersInjector, Provider<Viewer> viewProvider) {
        return new BitStreamPresenter_Factory(membersInjector, viewProvider);
    }
}
