package com.dalsaria.leradlauncher.rom.pro.ui.secondary.app;

import mvp.arch.base.core.viewer.BaseView;

import c.g;

import dagger.internal.MembersInjectors;
import dagger.internal.e;

import javax.inject.Provider;

/**
 * Builds presenters with the view from viewProvider and passes each new one to MembersInjectors.a
 * with membersInjector.
 */
public final class AppSecondaryPresenterFactory implements e<AppSecondaryPresenter> {

    private final g<AppSecondaryPresenter> membersInjector;

    private final Provider<BaseView> viewProvider;

    public AppSecondaryPresenterFactory(g<AppSecondaryPresenter> membersInjector, Provider<BaseView> viewProvider) {

        this.membersInjector = membersInjector;
        this.viewProvider = viewProvider;
    }

    @Override
    public AppSecondaryPresenter get() {

        // Nothing is cached, so every get() constructs a new presenter.
        return MembersInjectors.a(membersInjector, new AppSecondaryPresenter(viewProvider.get()));
    }

    public static e<AppSecondaryPresenter> create(g<AppSecondaryPresenter> membersInjector, Provider<BaseView> viewProvider) {

        return new AppSecondaryPresenterFactory(membersInjector, viewProvider);
    }
}
