/*
 * Factory that builds a new presenter on each get. The Viewer from its provider goes to the
 * constructor, and then the members injector fills the injected fields, such as the child mode
 * service.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.configure;

import com.dalsaria.mvparchitecture.viewer.Viewer;

import dagger.MembersInjector;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ChildConfigurePresenterFactory implements Factory<ChildConfigurePresenter> {
    private final MembersInjector<ChildConfigurePresenter> membersInjector;

    /**
     * Supplies the Viewer that becomes the presenter's weakly held view.
     */
    private final Provider<Viewer> presenterProvider;

    public ChildConfigurePresenterFactory(MembersInjector<ChildConfigurePresenter> membersInjector, Provider<Viewer> presenterProvider) {
        this.membersInjector = membersInjector;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public ChildConfigurePresenter get() {
        return MembersInjectors.injectMembers(membersInjector, new ChildConfigurePresenter(presenterProvider.get()));
    }

    public static Factory<ChildConfigurePresenter> create(MembersInjector<ChildConfigurePresenter> membersInjector, Provider<Viewer> presenterProvider) {
        return new ChildConfigurePresenterFactory(membersInjector, presenterProvider);
    }
}
