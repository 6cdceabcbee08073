/*
 * Dagger factory for UserLoginPresenter: each get() builds a new presenter from the Viewer that
 * the provider supplies, then runs the members injector to fill its injected fields, such as
 * loginService, before returning it.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.user;

import com.dalsaria.mvparchitecture.viewer.Viewer;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class UserLoginPresenterFactory implements Factory<UserLoginPresenter> {
    private final dagger.MembersInjector<UserLoginPresenter> membersInjector;

    /**
     * Supplies the Viewer passed to the presenter's constructor.
     */
    private final Provider<Viewer> presenterProvider;

    public UserLoginPresenterFactory(
            dagger.MembersInjector<UserLoginPresenter> membersInjector, Provider<Viewer> presenterProvider) {
        this.membersInjector = membersInjector;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public UserLoginPresenter get() {
        // Construction comes before member injection, so loginService is still null while the
        // constructor runs.
        return MembersInjectors.injectMembers(
                membersInjector, new UserLoginPresenter(presenterProvider.get()));
    }

    public static Factory<UserLoginPresenter> create(
            dagger.MembersInjector<UserLoginPresenter> membersInjector, Provider<Viewer> presenterProvider) {
        return new UserLoginPresenterFactory(membersInjector, presenterProvider);
    }
}
