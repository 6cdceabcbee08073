/*
 * A Dagger members injector that fills a PlaybackPresenter from four providers. The download
 * controller, app DAO and installer go into the inherited taskStore, appDao and installer fields.
 * The request factory goes into both requester and apiService. Each provider field takes the
 * constructor argument in the same position, whatever the field's name.
 */
package com.dalsaria.leradlauncher.rom.bll.remote;

import dagger.MembersInjector;

import com.dalsaria.leard.leradlauncher.provider.support.db.dao.contract.AppDao;
import com.dalsaria.leard.leradlauncher.provider.request.RequestFactory;
import com.dalsaria.leard.leradlauncher.provider.di.module.download.PhrikeDownloadController;
import com.dalsaria.leard.leradlauncher.provider.installer.CarpoInstallerImpl;

import javax.inject.Provider;

public final class PlaybackPresenterInjector implements MembersInjector<PlaybackPresenter> {
    private final Provider<PhrikeDownloadController> playerProvider;
    private final Provider<AppDao> appDaoProvider;
    private final Provider<CarpoInstallerImpl> cacheProvider;
    private final Provider<RequestFactory> apiProvider;

    public PlaybackPresenterInjector(Provider<PhrikeDownloadController> taskStoreProvider, Provider<AppDao> appDaoProvider, Provider<CarpoInstallerImpl> installerProvider, Provider<RequestFactory> requestFactoryProvider) {
        this.playerProvider = taskStoreProvider;
        this.appDaoProvider = appDaoProvider;
        this.cacheProvider = installerProvider;
        this.apiProvider = requestFactoryProvider;
    }

    public static MembersInjector<PlaybackPresenter> create(Provider<PhrikeDownloadController> taskStoreProvider, Provider<AppDao> appDaoProvider, Provider<CarpoInstallerImpl> installerProvider, Provider<RequestFactory> requestFactoryProvider) {
        return new PlaybackPresenterInjector(taskStoreProvider, appDaoProvider, installerProvider, requestFactoryProvider);
    }

    @Override
    public void injectMembers(PlaybackPresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.taskStore = playerProvider.get();
            instance.appDao = appDaoProvider.get();
            instance.installer = cacheProvider.get();
            instance.requester = apiProvider.get();
            // apiProvider is asked twice, so requester and apiService each get their own get
            // result. Whether they are the same object depends on the provider's scope.
            instance.apiService = apiProvider.get();
        }
    }

    /**
     * Sets only apiService, with no null check, and leaves requester and the inherited fields
     * untouched.
     */
    public static void injectApiProvider(PlaybackPresenter instance, Provider<RequestFactory> apiProvider) {
        instance.apiService = apiProvider.get();
    }
}
