/*
 * Injects two fields of a VideoSecondChannelRepository: requestFactory from the RequestFactory
 * provider and userPreferenceDao from the AppConfig provider. injectMembers sets both, in that
 * order, after a null check. The static injectDataSource and injectConfig each set one field from
 * a provider the caller supplies, and they do not check for null.
 */
package com.dalsaria.leradlauncher.rom.bll.remote;

import dagger.MembersInjector;

import com.dalsaria.leard.leradlauncher.provider.support.db.dao.contract.AppConfig;
import com.dalsaria.leard.leradlauncher.provider.request.RequestFactory;

import javax.inject.Provider;

public final class PresenterMembersInjector implements MembersInjector<VideoSecondChannelRepository> {
    private final Provider<RequestFactory> dataSourceProvider;
    private final Provider<AppConfig> configProvider;

    public PresenterMembersInjector(Provider<RequestFactory> dataSourceProvider, Provider<AppConfig> configProvider) {
        this.dataSourceProvider = dataSourceProvider;
        this.configProvider = configProvider;
    }

    public static void injectDataSource(VideoSecondChannelRepository instance, Provider<RequestFactory> dataSourceProvider) {
        instance.requestFactory = dataSourceProvider.get();
    }

    public static MembersInjector<VideoSecondChannelRepository> create(Provider<RequestFactory> dataSourceProvider, Provider<AppConfig> configProvider) {
        return new PresenterMembersInjector(dataSourceProvider, configProvider);
    }

    @Override
    public void injectMembers(VideoSecondChannelRepository instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Each injection pulls fresh values from the providers. Whether repositories share one
            // RequestFactory or AppConfig therefore depends on how those providers are bound.
            instance.requestFactory = this.dataSourceProvider.get();
            instance.userPreferenceDao = this.configProvider.get();
        }
    }

    public static void injectConfig(VideoSecondChannelRepository instance, Provider<AppConfig> configProvider) {
        instance.userPreferenceDao = configProvider.get();
    }
}
