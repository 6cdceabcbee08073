/*
 * Dagger factory that builds ConvenientKeyPresenter instances, supplying the Viewer through the
 * constructor and the remaining @Inject fields through the members injector.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.convenientkey;

import com.dalsaria.mvparchitecture.viewer.Viewer;

import dagger.MembersInjector;

import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new ConvenientKeyPresenter. presenterProvider supplies the Viewer the
 * constructor needs, and membersInjector is passed along with the new instance.
 */
public final class ConvenientKeyPresenter_Factory implements Factory<ConvenientKeyPresenter> {
    private final MembersInjector<ConvenientKeyPresenter> membersInjector;
    /**
     * This provider yields the Viewer that becomes the presenter's view, not a presenter.
     */
    private final Provider<Viewer> presenterProvider;

    public ConvenientKeyPresenter_Factory(MembersInjector<ConvenientKeyPresenter> membersInjector, Provider<Viewer> presenterProvider) {

        this.membersInjector = membersInjector;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public ConvenientKeyPresenter get() {
        // Fields are injected only after the constructor returns, so the repositories are still
        // null inside the constructor.
        return MembersInjectors.injectMembers(membersInjector, new ConvenientKeyPresenter(presenterProvider.get()));
    }

    public static Factory<ConvenientKeyPresenter> create(MembersInjector<ConvenientKeyPresenter> membersInjector, Provider<Viewer> presenterProvider) {
        return new ConvenientKeyPresenter_Factory(membersInjector, presenterProvider);
    }

}
