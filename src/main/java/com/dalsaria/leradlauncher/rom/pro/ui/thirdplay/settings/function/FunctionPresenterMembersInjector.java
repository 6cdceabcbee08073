/*
 * Sets the repository field of a FunctionPresenter from a SettingsService provider. injectMembers
 * rejects null with a NullPointerException, while the static injectUseCase assigns without that
 * check.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.function;

import dagger.MembersInjector;

import com.dalsaria.leradlauncher.rom.bll.api.SettingsService;

import javax.inject.Provider;

public final class FunctionPresenterMembersInjector implements MembersInjector<FunctionPresenter> {
    private final Provider<SettingsService> useCaseProvider;

    public FunctionPresenterMembersInjector(Provider<SettingsService> useCaseProvider) {
        this.useCaseProvider = useCaseProvider;
    }

    public static MembersInjector<FunctionPresenter> create(Provider<SettingsService> useCaseProvider) {
        return new FunctionPresenterMembersInjector(useCaseProvider);
    }

    @Override
    public void injectMembers(FunctionPresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider is queried on every call, so each injected presenter gets whatever instance
        // the provider returns at that time.
        instance.repository = useCaseProvider.get();
    }

    public static void injectUseCase(
            FunctionPresenter instance, Provider<SettingsService> useCaseProvider) {
        instance.repository = useCaseProvider.get();
    }
}
