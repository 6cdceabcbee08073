/*
 * Fills MineAppActivity's presenter and settings fields from two providers: injectMembers does
 * both at once, each static helper does one, and create builds an injector from the pair. The
 * fields must be filled before onCreate binds the presenter, because bind is called on the
 * injected instance.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mine;

import dagger.MembersInjector;

import com.dalsaria.leradlauncher.rom.ui.setting.SettingPresenter;

import javax.inject.Provider;

public final class MineAppActivity_MembersInjector implements MembersInjector<MineAppActivity> {
    private final Provider<MineAppPresenter> presenterProvider;
    private final Provider<SettingPresenter> settingsProvider;

    public static void injectPresenter(MineAppActivity mineAppActivity, Provider<MineAppPresenter> provider) {
        mineAppActivity.mineAppPresenter = provider.get();
    }

    public static void injectSettings(MineAppActivity mineAppActivity, Provider<SettingPresenter> provider) {
        mineAppActivity.settingsManager = provider.get();
    }

    public MineAppActivity_MembersInjector(Provider<MineAppPresenter> provider, Provider<SettingPresenter> provider2) {
        this.presenterProvider = provider;
        this.settingsProvider = provider2;
    }

    @Override
    public void injectMembers(MineAppActivity mineAppActivity) {
        // A null activity is refused with a NullPointerException before either provider is asked.
        if (mineAppActivity == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        mineAppActivity.mineAppPresenter = this.presenterProvider.get();
        mineAppActivity.settingsManager = this.settingsProvider.get();
    }

    public static MembersInjector<MineAppActivity> create(Provider<MineAppPresenter> provider, Provider<SettingPresenter> provider2) {
        return new MineAppActivity_MembersInjector(provider, provider2);
    }
}
