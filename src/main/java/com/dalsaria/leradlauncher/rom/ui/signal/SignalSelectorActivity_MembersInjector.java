/*
 * Sets SignalSelectorActivity's presenter field from a Provider of SignalPresenter. injectMembers
 * throws NullPointerException for a null activity, while injectPresenter assigns the field without
 * that check.
 */
package com.dalsaria.leradlauncher.rom.ui.signal;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignalSelectorActivity_MembersInjector
        implements MembersInjector<SignalSelectorActivity> {
    private final Provider<SignalPresenter> presenterProvider;

    public SignalSelectorActivity_MembersInjector(Provider<SignalPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<SignalSelectorActivity> create(
            Provider<SignalPresenter> presenterProvider) {
        return new SignalSelectorActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(SignalSelectorActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider is asked again for each activity instance, so a recreated activity receives
        // whatever presenter the provider returns at that time.
        instance.presenter = presenterProvider.get();
    }

    public static void injectPresenter(
            SignalSelectorActivity instance, Provider<SignalPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
