/*
 * Dagger members injector for FunctionView. injectMembers fails with a NullPointerException on a
 * null fragment, and both it and the static injectPresenter pull a value from the provider on each
 * call.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.function;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets presenter on a FunctionView from the presenter provider.
 */
public final class FunctionViewMembersInjector implements MembersInjector<FunctionView> {

    private final Provider<FunctionPresenter> presenterProvider;

    public FunctionViewMembersInjector(Provider<FunctionPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<FunctionView> create(
            Provider<FunctionPresenter> presenterProvider) {
        return new FunctionViewMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(FunctionView instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The field is overwritten on each call, so injecting after initData's bind replaces the
        // presenter the view was bound to.
        instance.presenter = presenterProvider.get();
    }

    public static void injectPresenter(
            FunctionView instance, Provider<FunctionPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
