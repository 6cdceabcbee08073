/*
 * Dagger-style injector that sets the activity's presenter field from a provider. injectMembers
 * rejects a null activity with NullPointerException, while the static injectPresenter assigns
 * without that check. Both call presenterProvider.get() at each injection, so the provider decides
 * whether the presenter is shared.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.shortVideo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShortVideoActivityMembersInjector
        implements MembersInjector<ShortVideoActivity> {
    private final Provider<ShortVideoPresenter> presenterProvider;

    public ShortVideoActivityMembersInjector(Provider<ShortVideoPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ShortVideoActivity> create(
            Provider<ShortVideoPresenter> presenterProvider) {
        return new ShortVideoActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(ShortVideoActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
    }

    public static void injectPresenter(ShortVideoActivity instance,
            Provider<ShortVideoPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
