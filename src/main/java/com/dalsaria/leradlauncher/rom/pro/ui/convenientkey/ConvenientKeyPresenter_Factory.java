package com.dalsaria.leradlauncher.rom.pro.ui.convenientkey;

import mvp.view.BaseView;

import c.g;

import dagger.internal.MembersInjectors;
import dagger.internal.e;

import javax.inject.Provider;

/**
 * Each get() builds a new ConvenientKeyPresenter. presenterProvider supplies the BaseView the
 * constructor needs, and membersInjector is passed along with the new instance.
 */
public final class ConvenientKeyPresenter_Factory implements e<ConvenientKeyPresenter> {
    private final g<ConvenientKeyPresenter> membersInjector;
    private final Provider<BaseView> presenterProvider;

    public ConvenientKeyPresenter_Factory(g<ConvenientKeyPresenter> membersInjector, Provider<BaseView> presenterProvider) {

        this.membersInjector = membersInjector;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public ConvenientKeyPresenter get() {
        return MembersInjectors.a(membersInjector, new ConvenientKeyPresenter(presenterProvider.get()));
    }

    public static e<ConvenientKeyPresenter> create(g<ConvenientKeyPresenter> membersInjector, Provider<BaseView> presenterProvider) {
        return new ConvenientKeyPresenter_Factory(membersInjector, presenterProvider);
    }

}
