/*
 * Fills StarPresenter's two injected service fields from providers, either both at once through
 * injectMembers or one at a time through the static inject methods. Each call asks its provider
 * again, so what a field receives depends on that provider's scope.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.presenter;

import dagger.MembersInjector;

import com.dalsaria.leradlauncher.rom.bll.api.PlayRecordService;
import com.dalsaria.leradlauncher.rom.bll.api.UserCenterService;

import javax.inject.Provider;

public final class StarPresenterMembersInjector implements MembersInjector<StarPresenter> {
    private final Provider<UserCenterService> dataSourceProvider;
    private final Provider<PlayRecordService> collectRepoProvider;

    public StarPresenterMembersInjector(Provider<UserCenterService> dataSourceProvider, Provider<PlayRecordService> collectRepoProvider) {
        this.dataSourceProvider = dataSourceProvider;
        this.collectRepoProvider = collectRepoProvider;
    }

    /**
     * Sets only dataSource and leaves collectRepo as it was.
     */
    public static void injectDataSource(StarPresenter instance, Provider<UserCenterService> dataSourceProvider) {
        instance.dataSource = dataSourceProvider.get();
    }

    public static MembersInjector<StarPresenter> create(Provider<UserCenterService> dataSourceProvider, Provider<PlayRecordService> collectRepoProvider) {
        return new StarPresenterMembersInjector(dataSourceProvider, collectRepoProvider);
    }

    @Override
    public void injectMembers(StarPresenter instance) {
        // A null instance fails at once with a clear message instead of a bare field-access error.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.dataSource = this.dataSourceProvider.get();
            instance.collectRepo = this.collectRepoProvider.get();
        }
    }

    /**
     * Sets only collectRepo and leaves dataSource as it was.
     */
    public static void injectCollectRepo(StarPresenter instance, Provider<PlayRecordService> collectRepoProvider) {
        instance.collectRepo = collectRepoProvider.get();
    }
}
