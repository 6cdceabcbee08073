/*
 * Builds EvaluatePresenterImpl instances. Each get() constructs a new presenter with the view from
 * the provider, then runs the members injector on it to fill the repository field. That second
 * step is needed because the repository is not a constructor argument, so without it the presenter
 * would have no repository.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.detaildialog.evaluate;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import com.dalsaria.mvparchitecture.viewer.Viewer;

public final class EvaluatePresenterImpl_Factory implements Factory<EvaluatePresenterImpl> {
    private final dagger.MembersInjector<EvaluatePresenterImpl> membersInjector;
    private final Provider<Viewer> viewProvider;

    public EvaluatePresenterImpl_Factory(dagger.MembersInjector<EvaluatePresenterImpl> membersInjector, Provider<Viewer> provider) {
        this.membersInjector = membersInjector;
        this.viewProvider = provider;
    }

    public static Factory<EvaluatePresenterImpl> create(dagger.MembersInjector<EvaluatePresenterImpl> membersInjector, Provider<Viewer> provider) {
        return new EvaluatePresenterImpl_Factory(membersInjector, provider);
    }

    @Override
    public EvaluatePresenterImpl get() {
        return MembersInjectors.injectMembers(this.membersInjector, new EvaluatePresenterImpl(this.viewProvider.get()));
    }
}
