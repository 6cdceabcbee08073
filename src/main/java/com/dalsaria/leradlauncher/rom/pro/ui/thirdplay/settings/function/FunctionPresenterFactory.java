/*
 * Builds FunctionPresenter for Dagger. get() resolves the Viewer from its provider and calls the
 * injecting constructor, then runs the members injector, which fills fields such as repository.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.function;

import com.dalsaria.mvparchitecture.viewer.Viewer;

import dagger.MembersInjector;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FunctionPresenterFactory implements Factory<FunctionPresenter> {
    private final MembersInjector<FunctionPresenter> membersInjector;

    private final Provider<Viewer> viewProvider;

    /**
     * Keeps both providers; each get() asks viewProvider again and constructs a new presenter.
     */
    public FunctionPresenterFactory(
            MembersInjector<FunctionPresenter> membersInjector, Provider<Viewer> viewProvider) {

        this.membersInjector = membersInjector;
        this.viewProvider = viewProvider;
    }

    public static Factory<FunctionPresenter> create(
            MembersInjector<FunctionPresenter> membersInjector, Provider<Viewer> viewProvider) {
        return new FunctionPresenterFactory(membersInjector, viewProvider);
    }

    @Override
    public FunctionPresenter get() {
        // Member injection happens after the constructor returns, so the constructor must not
        // touch repository.
        return MembersInjectors.injectMembers(membersInjector, new FunctionPresenter(viewProvider.get()));
    }
}
