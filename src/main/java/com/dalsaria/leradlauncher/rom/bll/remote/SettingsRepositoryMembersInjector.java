/*
 * Fills the three injected fields of SettingsRepository (prefs, configLoader and configFlag) from
 * their providers. injectMembers rejects a null target and then sets all three. The static
 * injectPrefs, injectConfigLoader and injectConfigFlag each set one field from a provider the
 * caller gives, with no null check. A caller using them must set every field that the
 * SettingsRepository methods it calls will read.
 */
package com.dalsaria.leradlauncher.rom.bll.remote;

import dagger.MembersInjector;

import com.dalsaria.leard.leradlauncher.provider.module.config.ConfigFlag;
import com.dalsaria.leard.leradlauncher.provider.module.config.ExternalConfigLoader;
import com.dalsaria.leard.leradlauncher.provider.dal.prefs.PrefsWrapper;

import javax.inject.Provider;

public final class SettingsRepositoryMembersInjector implements MembersInjector<SettingsRepository> {
    private final Provider<PrefsWrapper> prefsProvider;
    private final Provider<ExternalConfigLoader> configLoaderProvider;
    private final Provider<ConfigFlag> configFlagProvider;

    /**
     * Providers are only stored here. Nothing is fetched from them until injectMembers or a static
     * helper runs.
     */
    public SettingsRepositoryMembersInjector(Provider<PrefsWrapper> prefsProvider, Provider<ExternalConfigLoader> configLoaderProvider, Provider<ConfigFlag> configFlagProvider) {
        this.prefsProvider = prefsProvider;
        this.configLoaderProvider = configLoaderProvider;
        this.configFlagProvider = configFlagProvider;
    }

    public static void injectConfigFlag(SettingsRepository instance, Provider<ConfigFlag> configFlagProvider) {
        instance.configFlag = configFlagProvider.get();
    }

    public static void injectPrefs(SettingsRepository instance, Provider<PrefsWrapper> prefsProvider) {
        instance.prefs = prefsProvider.get();
    }

    public static MembersInjector<SettingsRepository> create(Provider<PrefsWrapper> prefsProvider, Provider<ExternalConfigLoader> configLoaderProvider, Provider<ConfigFlag> configFlagProvider) {
        return new SettingsRepositoryMembersInjector(prefsProvider, configLoaderProvider, configFlagProvider);
    }

    @Override
    public void injectMembers(SettingsRepository instance) {
        // Without this check, a null target would fail on the first field write with an
        // unexplained NullPointerException.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.prefs = this.prefsProvider.get();
            instance.configLoader = this.configLoaderProvider.get();
            // configFlag holds the flag that isAutoPlay caches and isEnabled reads, so sharing
            // one ConfigFlag shares that state.
            instance.configFlag = this.configFlagProvider.get();
        }
    }

    public static void injectConfigLoader(SettingsRepository instance, Provider<ExternalConfigLoader> configLoaderProvider) {
        instance.configLoader = configLoaderProvider.get();
    }
}
