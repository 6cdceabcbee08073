package com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.password;

import c.g;

import javax.inject.Provider;

public final class ChildPassWordActivityInjector implements g<ChildPassWordActivity> {
    private final Provider<ChildPassWordPresenter> presenterProvider;

    public ChildPassWordActivityInjector(Provider<ChildPassWordPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static g<ChildPassWordActivity> create(Provider<ChildPassWordPresenter> presenterProvider) {
        return new ChildPassWordActivityInjector(presenterProvider);
    }

    /**
     * Sets presenter from the provider on each call. A null instance fails with an explicit
     * NullPointerException.
     */
    @Override
    public void a(ChildPassWordActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.presenter = presenterProvider.get();
        }
    }

    /**
     * Same assignment without the null check; a null instance fails on the field write instead.
     */
    public static void injectMembers(ChildPassWordActivity instance, Provider<ChildPassWordPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
