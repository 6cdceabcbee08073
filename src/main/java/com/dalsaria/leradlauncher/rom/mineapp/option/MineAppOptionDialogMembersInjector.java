/*
 * Sets MineAppOptionDialog's presenter field from a provider of AppOptionPresenter, either by
 * injectMembers on an instance made by create or by the static injectPresenter helper. onCreate
 * depends on this having run before it calls presenter.bind.
 */
package com.dalsaria.leradlauncher.rom.mineapp.option;

public final class MineAppOptionDialogMembersInjector implements dagger.MembersInjector<MineAppOptionDialog> {

    private final javax.inject.Provider<AppOptionPresenter> presenterProvider;

    public MineAppOptionDialogMembersInjector(javax.inject.Provider<AppOptionPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static dagger.MembersInjector<MineAppOptionDialog> create(
            javax.inject.Provider<AppOptionPresenter> presenterProvider) {
        return new MineAppOptionDialogMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(MineAppOptionDialog instance) {
        if (instance == null) {
            // Fails early with a descriptive message rather than at the field write.
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
    }

    public static void injectPresenter(
            MineAppOptionDialog instance, javax.inject.Provider<AppOptionPresenter> presenterProvider) {
        // Unlike injectMembers, this helper does no null check, so a null instance fails with a
        // plain NullPointerException.
        instance.presenter = presenterProvider.get();
    }
}
