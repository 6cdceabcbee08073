package com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.password;

import mvp.arch.base.contract.view.BaseView;

import dagger.MembersInjector;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds a new presenter on every get(). The view comes from viewProvider, and the new instance
 * passes through MembersInjectors.injectMembers with membersInjector before it is returned.
 */
public final class ChildPassWordPresenterFactory implements Factory<ChildPassWordPresenter> {
    private final MembersInjector<ChildPassWordPresenter> membersInjector;
    private final Provider<BaseView> viewProvider;


    public ChildPassWordPresenterFactory(MembersInjector<ChildPassWordPresenter> membersInjector, Provider<BaseView> viewProvider) {
        this.membersInjector = membersInjector;
        this.viewProvider = viewProvider;
    }

    @Override
    public ChildPassWordPresenter get() {
        return MembersInjectors.injectMembers(membersInjector, new ChildPassWordPresenter(viewProvider.get()));
    }

    public static Factory<ChildPassWordPresenter> create(MembersInjector<ChildPassWordPresenter> membersInjector, Provider<BaseView> viewProvider) {
        return new ChildPassWordPresenterFactory(membersInjector, viewProvider);
    }
}
