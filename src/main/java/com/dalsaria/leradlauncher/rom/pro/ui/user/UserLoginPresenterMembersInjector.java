/*
 * Injects loginService into a UserLoginPresenter, asking its Provider for a value on each
 * injection. The instance method rejects a null presenter with a NullPointerException; the static
 * overload has no such check and fails on the field write instead.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.user;

import com.dalsaria.leradlauncher.rom.bll.api.LoginService;

import javax.inject.Provider;

public final class UserLoginPresenterMembersInjector
        implements dagger.MembersInjector<UserLoginPresenter> {

    private final Provider<LoginService> provider;

    public UserLoginPresenterMembersInjector(Provider<LoginService> provider) {
        this.provider = provider;
    }

    @Override
    public void injectMembers(UserLoginPresenter instance) {
        // A null presenter is rejected with an explicit message before the provider is consulted.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.loginService = provider.get();
    }

    public static dagger.MembersInjector<UserLoginPresenter> create(
            Provider<LoginService> provider) {
        return new UserLoginPresenterMembersInjector(provider);
    }

    /**
     * Unlike the instance method, this overload does not check instance for null.
     */
    public static void injectMembers(
            UserLoginPresenter instance, Provider<LoginService> provider) {
        instance.loginService = provider.get();
    }
}
