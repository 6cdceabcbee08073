/*
 * Members injector for the activity. Each injectMembers call takes a value from the presenter
 * provider and writes it into the activity's presenter field.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.configure;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChildConfigureInfoActivityMembersInjector implements MembersInjector<ChildConfigureInfoActivity> {
    private final Provider<ChildConfigurePresenter> presenterProvider;

    public ChildConfigureInfoActivityMembersInjector(Provider<ChildConfigurePresenter> presenterProvider) {

        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ChildConfigureInfoActivity> create(Provider<ChildConfigurePresenter> presenterProvider) {
        return new ChildConfigureInfoActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(ChildConfigureInfoActivity instance) {
        if (instance != null) {
            instance.presenter = presenterProvider.get();
        } else {
            // A null activity is rejected with a NullPointerException rather than silently
            // skipped.
            throw new NullPointerException("Cannot inject members into a null reference");
        }
    }

    /**
     * Static variant that does the same assignment without the null check.
     */
    public static void injectPresenter(ChildConfigureInfoActivity instance, Provider<ChildConfigurePresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
