/*
 * Members injector for the presenter. Each injectMembers call takes a value from the service
 * provider and stores it in childInfoRepository, after the constructor has already set the view.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.configure;

import dagger.MembersInjector;

import com.dalsaria.leradlauncher.rom.bll.api.ChildModeQuitService;

import javax.inject.Provider;

public final class ChildConfigurePresenter_MembersInjector implements MembersInjector<ChildConfigurePresenter> {
    private final Provider<ChildModeQuitService> repositoryProvider;

    public ChildConfigurePresenter_MembersInjector(Provider<ChildModeQuitService> repositoryProvider) {

        this.repositoryProvider = repositoryProvider;
    }

    public static MembersInjector<ChildConfigurePresenter> create(Provider<ChildModeQuitService> repositoryProvider) {
        return new ChildConfigurePresenter_MembersInjector(repositoryProvider);
    }

    @Override
    public void injectMembers(ChildConfigurePresenter instance) {
        if (instance != null) {
            instance.childInfoRepository = repositoryProvider.get();
        } else {
            // A null presenter raises a NullPointerException rather than being ignored.
            throw new NullPointerException("Cannot inject members into a null reference");
        }
    }

    /**
     * Static variant doing the same field assignment with no null check.
     */
    public static void injectChildInfoRepository(ChildConfigurePresenter instance, Provider<ChildModeQuitService> repositoryProvider) {
        instance.childInfoRepository = repositoryProvider.get();
    }
}
