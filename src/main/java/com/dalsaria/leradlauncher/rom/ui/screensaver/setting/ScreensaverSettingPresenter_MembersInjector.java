/*
 * Fills the repository field of ScreensaverSettingPresenter with a PreferenceStore from its
 * provider, calling get once per injection. injectMembers throws a NullPointerException for a null
 * presenter. The static injectRepository assigns without that check. The field is package-private,
 * so this class must share the presenter's package.
 */
package com.dalsaria.leradlauncher.rom.ui.screensaver.setting;

import dagger.MembersInjector;

import com.dalsaria.leradlauncher.rom.bll.api.PreferenceStore;

import javax.inject.Provider;

public final class ScreensaverSettingPresenter_MembersInjector implements MembersInjector<ScreensaverSettingPresenter> {
    private final Provider<PreferenceStore> repositoryProvider;

    public ScreensaverSettingPresenter_MembersInjector(Provider<PreferenceStore> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static MembersInjector<ScreensaverSettingPresenter> create(Provider<PreferenceStore> repositoryProvider) {
        return new ScreensaverSettingPresenter_MembersInjector(repositoryProvider);
    }

    @Override
    public void injectMembers(ScreensaverSettingPresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.repository = this.repositoryProvider.get();
        }
    }

    public static void injectRepository(ScreensaverSettingPresenter instance, Provider<PreferenceStore> repositoryProvider) {
        instance.repository = repositoryProvider.get();
    }
}
