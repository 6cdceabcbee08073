/*
 * Dagger members injector that sets the presenter's repository field from a ChildPasswordService
 * provider. The field is assigned only after construction, so the presenter cannot use repository
 * inside its constructor.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.password;

import dagger.MembersInjector;

import com.dalsaria.leradlauncher.rom.bll.api.ChildPasswordService;

import javax.inject.Provider;

public final class ChildPassWordPresenterInjector implements MembersInjector<ChildPassWordPresenter> {
    private final Provider<ChildPasswordService> dataSourceProvider;

    public ChildPassWordPresenterInjector(Provider<ChildPasswordService> dataSourceProvider) {
        this.dataSourceProvider = dataSourceProvider;
    }

    public static MembersInjector<ChildPassWordPresenter> create(Provider<ChildPasswordService> dataSourceProvider) {
        return new ChildPassWordPresenterInjector(dataSourceProvider);
    }

    @Override
    public void injectMembers(ChildPassWordPresenter instance) {
        // The instance method throws NullPointerException for a null presenter, while the static
        // helper below assigns without that check.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.repository = dataSourceProvider.get();
        }
    }

    public static void injectMembers(ChildPassWordPresenter instance, Provider<ChildPasswordService> dataSourceProvider) {
        instance.repository = dataSourceProvider.get();
    }
}
