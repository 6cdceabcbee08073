/*
 * Dagger members injector that sets ParentSettingActivity's package-private presenter field from a
 * provider. injectMembers throws NullPointerException for a null activity, while the static
 * injectPresenter sets the field with no null check.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.eldersetting;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ParentSettingActivity_MembersInjector implements MembersInjector<ParentSettingActivity> {
    private final Provider<ParentSettingPresenter> presenterProvider;

    public ParentSettingActivity_MembersInjector(Provider<ParentSettingPresenter> provider) {
        presenterProvider = provider;
    }

    public static MembersInjector<ParentSettingActivity> create(Provider<ParentSettingPresenter> provider) {
        return new ParentSettingActivity_MembersInjector(provider);
    }

    @Override
    public void injectMembers(ParentSettingActivity instance) {
        if (instance != null) {
            // Each injection asks the provider for a presenter, so whether activities share a
            // presenter is up to the provider.
            instance.presenter = presenterProvider.get();
            return;
        }
        throw new NullPointerException("Cannot inject members into a null reference");
    }

    public static void injectPresenter(ParentSettingActivity instance, Provider<ParentSettingPresenter> provider) {
        instance.presenter = provider.get();
    }
}
