/*
 * Dagger factory that builds a ParentSettingPresenter on each get call and then runs the members
 * injector on it. Each call asks the Viewer provider for a view and makes a new presenter. create
 * only wraps the injector and provider.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.eldersetting;

import dagger.MembersInjector;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ParentSettingPresenter_Factory implements Factory<ParentSettingPresenter> {
    private final MembersInjector<ParentSettingPresenter> membersInjector;
    private final Provider<com.dalsaria.mvparchitecture.viewer.Viewer> presenterViewProvider;

    public ParentSettingPresenter_Factory(MembersInjector<ParentSettingPresenter> membersInjector, Provider<com.dalsaria.mvparchitecture.viewer.Viewer> provider) {
        this.membersInjector = membersInjector;
        this.presenterViewProvider = provider;
    }

    @Override
    public ParentSettingPresenter get() {
        // The presenter is constructed with the provided view before the members injector runs on
        // the new instance.
        return MembersInjectors.injectMembers(membersInjector, new ParentSettingPresenter(this.presenterViewProvider.get()));
    }

    public static Factory<ParentSettingPresenter> create(MembersInjector<ParentSettingPresenter> membersInjector, Provider<com.dalsaria.mvparchitecture.viewer.Viewer> provider) {
        return new ParentSettingPresenter_Factory(membersInjector, provider);
    }
}
