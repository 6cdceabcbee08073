/*
 * Dagger factory that builds a presenter from the provided Viewer and then runs the members
 * injector on it. On every get, the view is passed through the constructor first and the fields
 * are injected second. create only wraps the two arguments.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.password;

import com.dalsaria.mvparchitecture.viewer.Viewer;

import dagger.MembersInjector;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ChildPassWordPresenterFactory implements Factory<ChildPassWordPresenter> {
    private final MembersInjector<ChildPassWordPresenter> membersInjector;
    private final Provider<Viewer> viewProvider;


    public ChildPassWordPresenterFactory(MembersInjector<ChildPassWordPresenter> membersInjector, Provider<Viewer> viewProvider) {
        this.membersInjector = membersInjector;
        this.viewProvider = viewProvider;
    }

    @Override
    public ChildPassWordPresenter get() {
        return MembersInjectors.injectMembers(membersInjector, new ChildPassWordPresenter(viewProvider.get()));
    }

    public static Factory<ChildPassWordPresenter> create(MembersInjector<ChildPassWordPresenter> membersInjector, Provider<Viewer> viewProvider) {
        return new ChildPassWordPresenterFactory(membersInjector, viewProvider);
    }
}
