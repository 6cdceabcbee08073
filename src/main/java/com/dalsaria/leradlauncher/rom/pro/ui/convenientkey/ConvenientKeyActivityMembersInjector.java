/*
 * Dagger members injector that sets ConvenientKeyActivity.presenter from a Provider. injectMembers
 * rejects a null activity with an explicit message, while the static injectPresenter assigns
 * without that check; both call get() on the provider for each injection.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.convenientkey;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConvenientKeyActivityMembersInjector implements MembersInjector<ConvenientKeyActivity> {
    private final Provider<ConvenientKeyPresenter> presenterProvider;

    public ConvenientKeyActivityMembersInjector(Provider<ConvenientKeyPresenter> presenterProvider) {

        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ConvenientKeyActivity> create(Provider<ConvenientKeyPresenter> presenterProvider) {
        return new ConvenientKeyActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(ConvenientKeyActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
    }

    /**
     * No null check here, so a null instance fails on the assignment with a plain
     * NullPointerException.
     */
    public static void injectPresenter(ConvenientKeyActivity instance, Provider<ConvenientKeyPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
