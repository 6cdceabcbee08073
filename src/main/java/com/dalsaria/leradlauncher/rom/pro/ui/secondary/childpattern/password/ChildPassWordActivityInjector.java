/*
 * Dagger members injector that fills the activity's package-private presenter field from a
 * provider. The instance method throws NullPointerException for a null activity; the static
 * variant assigns without that check. Each call asks the provider again, so the provider's scope
 * decides whether instances share one presenter.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.password;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChildPassWordActivityInjector implements MembersInjector<ChildPassWordActivity> {
    private final Provider<ChildPassWordPresenter> presenterProvider;

    public ChildPassWordActivityInjector(Provider<ChildPassWordPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ChildPassWordActivity> create(Provider<ChildPassWordPresenter> presenterProvider) {
        return new ChildPassWordActivityInjector(presenterProvider);
    }

    @Override
    public void injectMembers(ChildPassWordActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.presenter = presenterProvider.get();
        }
    }

    public static void injectMembers(ChildPassWordActivity instance, Provider<ChildPassWordPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
