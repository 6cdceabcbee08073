/*
 * Dagger members injector for MediaHeaderItemPlayView that fills its presenter field from a
 * provider; the field is package-private, so this class, in the same package, can assign it
 * directly.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.adapter.header.view;

import javax.inject.Provider;

public final class PlayViewMembersInjector implements dagger.MembersInjector<MediaHeaderItemPlayView> {

    private final Provider<MediaHeaderItemPlayPresenter> presenterProvider;

    public PlayViewMembersInjector(Provider<MediaHeaderItemPlayPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static dagger.MembersInjector<MediaHeaderItemPlayView> create(Provider<MediaHeaderItemPlayPresenter> presenterProvider) {
        return new PlayViewMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(MediaHeaderItemPlayView instance) {
        // A null view fails fast with a NullPointerException; the static injectPresenter has no
        // such check.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }

        // Each call asks the provider again, so re-injecting replaces the presenter.
        instance.presenter = presenterProvider.get();
    }

    public static void injectPresenter(MediaHeaderItemPlayView instance, Provider<MediaHeaderItemPlayPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
