/*
 * Sets the presenter field of ScreensaverSettingActivity from a Provider, calling get once per
 * injection. injectMembers rejects a null target with a NullPointerException. The static
 * injectPresenter makes the same assignment without that check. The field is package-private, so
 * this class must stay in the activity's package.
 */
package com.dalsaria.leradlauncher.rom.ui.screensaver.setting;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScreensaverSettingActivity_MembersInjector implements MembersInjector<ScreensaverSettingActivity> {

    private final Provider<ScreensaverSettingPresenter> presenterProvider;

    public ScreensaverSettingActivity_MembersInjector(Provider<ScreensaverSettingPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ScreensaverSettingActivity> create(Provider<ScreensaverSettingPresenter> presenterProvider) {
        return new ScreensaverSettingActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(ScreensaverSettingActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.presenter = this.presenterProvider.get();
        }
    }

    public static void injectPresenter(ScreensaverSettingActivity instance, Provider<ScreensaverSettingPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }

}
