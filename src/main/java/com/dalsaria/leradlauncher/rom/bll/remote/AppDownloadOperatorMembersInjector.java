/*
 * Fills the four injected fields of AppDownloadOperator from Dagger providers. create stores one
 * provider per field. injectMembers pulls a value from each provider in turn (task store, app DAO,
 * installer, requester) on every call. The static inject helpers each set one field from a given
 * provider, leaving the others alone.
 */
package com.dalsaria.leradlauncher.rom.bll.remote;

import dagger.MembersInjector;

import com.dalsaria.leard.leradlauncher.provider.di.module.download.PhrikeDownloadController;
import com.dalsaria.leard.leradlauncher.provider.installer.CarpoInstallerImpl;
import com.dalsaria.leard.leradlauncher.provider.support.db.dao.contract.AppDao;
import com.dalsaria.leard.leradlauncher.provider.request.RequestFactory;

import javax.inject.Provider;

public final class AppDownloadOperatorMembersInjector implements MembersInjector<AppDownloadOperator> {
    /**
     * Providers are held rather than values, so each injection gets whatever the provider returns
     * at that moment.
     */
    private final Provider<PhrikeDownloadController> taskStoreProvider;
    private final Provider<AppDao> appDaoProvider;
    private final Provider<CarpoInstallerImpl> installerProvider;
    private final Provider<RequestFactory> requesterProvider;

    public AppDownloadOperatorMembersInjector(Provider<PhrikeDownloadController> taskStoreProvider, Provider<AppDao> appDaoProvider, Provider<CarpoInstallerImpl> installerProvider, Provider<RequestFactory> requesterProvider) {
        this.taskStoreProvider = taskStoreProvider;
        this.appDaoProvider = appDaoProvider;
        this.installerProvider = installerProvider;
        this.requesterProvider = requesterProvider;
    }

    /**
     * The single-field helpers do no null check; a null instance fails on the field write with
     * NullPointerException.
     */
    public static void injectInstaller(AppDownloadOperator instance, Provider<CarpoInstallerImpl> installerProvider) {
        instance.installer = installerProvider.get();
    }

    public static void injectTaskStore(AppDownloadOperator instance, Provider<PhrikeDownloadController> taskStoreProvider) {
        instance.taskStore = taskStoreProvider.get();
    }

    public static void injectRequester(AppDownloadOperator instance, Provider<RequestFactory> requesterProvider) {
        instance.requester = requesterProvider.get();
    }

    public static MembersInjector<AppDownloadOperator> create(Provider<PhrikeDownloadController> taskStoreProvider, Provider<AppDao> appDaoProvider, Provider<CarpoInstallerImpl> installerProvider, Provider<RequestFactory> requesterProvider) {
        return new AppDownloadOperatorMembersInjector(taskStoreProvider, appDaoProvider, installerProvider, requesterProvider);
    }

    @Override
    public void injectMembers(AppDownloadOperator instance) {
        // A null target is rejected before any provider is queried.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Fields are assigned in this order; if a provider throws partway, the fields before
            // it stay assigned and those after it keep their earlier values.
            instance.taskStore = taskStoreProvider.get();
            instance.appDao = appDaoProvider.get();
            instance.installer = installerProvider.get();
            instance.requester = requesterProvider.get();
        }
    }

    public static void injectAppDao(AppDownloadOperator instance, Provider<AppDao> appDaoProvider) {
        instance.appDao = appDaoProvider.get();
    }
}
