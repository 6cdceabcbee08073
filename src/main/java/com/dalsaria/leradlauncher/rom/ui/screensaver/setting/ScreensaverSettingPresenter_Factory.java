/*
 * Builds ScreensaverSettingPresenter in two steps. get() first constructs it with the Viewer from
 * viewProvider, which the constructor binds. It then runs the members injector to fill the
 * package-private repository field. Between those steps the repository is still null, so the
 * constructor must not touch it. Each get() call returns a new instance.
 */
package com.dalsaria.leradlauncher.rom.ui.screensaver.setting;

import com.dalsaria.mvparchitecture.viewer.Viewer;

import dagger.MembersInjector;

import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScreensaverSettingPresenter_Factory implements Factory<ScreensaverSettingPresenter> {

    private final MembersInjector<ScreensaverSettingPresenter> membersInjector;
    private final Provider<Viewer> viewProvider;

    public ScreensaverSettingPresenter_Factory(MembersInjector<ScreensaverSettingPresenter> membersInjector,
                                               Provider<Viewer> viewProvider) {
        this.membersInjector = membersInjector;
        this.viewProvider = viewProvider;
    }

    @Override
    public ScreensaverSettingPresenter get() {
        ScreensaverSettingPresenter instance = new ScreensaverSettingPresenter(viewProvider.get());
        MembersInjectors.injectMembers(membersInjector, instance);
        return instance;
    }

    public static Factory<ScreensaverSettingPresenter> create(MembersInjector<ScreensaverSettingPresenter> membersInjector,
                                                        Provider<Viewer> viewProvider) {
        return new ScreensaverSettingPresenter_Factory(membersInjector, viewProvider);
    }

}
