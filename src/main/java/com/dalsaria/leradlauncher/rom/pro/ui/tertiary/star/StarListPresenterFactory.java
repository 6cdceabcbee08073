/*
 * Creates a StarListPresenter by constructing it with the Viewer from the provider and then
 * injecting its fields, so repository is set before the instance is returned.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.star;

import com.dalsaria.mvparchitecture.viewer.Viewer;

import dagger.MembersInjector;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class StarListPresenterFactory implements Factory<StarListPresenter> {
    private final MembersInjector<StarListPresenter> membersInjector;
    /**
     * Called once per get(), and its result becomes the presenter's view.
     */
    private final Provider<Viewer> viewProvider;

    public StarListPresenterFactory(MembersInjector<StarListPresenter> membersInjector, Provider<Viewer> viewProvider) {
        this.membersInjector = membersInjector;
        this.viewProvider = viewProvider;
    }

    @Override
    public StarListPresenter get() {
        // Construction must come before injection, since fields can only be written on an existing
        // instance. Each call yields a new presenter.
        return MembersInjectors.injectMembers(this.membersInjector, new StarListPresenter(this.viewProvider.get()));
    }

    public static Factory<StarListPresenter> create(MembersInjector<StarListPresenter> membersInjector, Provider<Viewer> viewProvider) {
        return new StarListPresenterFactory(membersInjector, viewProvider);
    }
}
