package com.dalsaria.leradlauncher.rom.bll.remote;

import com.dalsaria.leard.leradlauncher.provider.di.module.download.PhrikeDownloadController;
import com.dalsaria.leard.leradlauncher.provider.request.RequestFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills cacheService and httpClient of MediaDetailDataSource. Both are fetched anew on every
 * injectMembers call.
 */
public final class MediaDataMembersInjector implements MembersInjector<MediaDetailDataSource> {

    private final Provider<RequestFactory> httpClient;

    public MediaDataMembersInjector(Provider<PhrikeDownloadController> cacheService,
                                    Provider<RequestFactory> httpClient) {
        this.cacheService = cacheService;
        this.httpClient = httpClient;
    }

    /**
     * Sets only httpClient and leaves cacheService as it was.
     */
    public static void injectHttpClient(MediaDetailDataSource x, Provider<RequestFactory> provider) {
        x.httpClient = provider.get();
    }

    public static MembersInjector<MediaDetailDataSource> create(Provider<PhrikeDownloadController> cacheService,
                                                                Provider<RequestFactory> httpClient) {
        return new MediaDataMembersInjector(cacheService, httpClient);
    }

    private final Provider<PhrikeDownloadController> cacheService;

    @Override
    public void injectMembers(MediaDetailDataSource x) {
        // A null target is rejected before either provider is called.
        if (x == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        x.cacheService = cacheService.get();
        x.httpClient = httpClient.get();
    }

    public static void injectCacheService(MediaDetailDataSource x, Provider<PhrikeDownloadController> provider) {
        x.cacheService = provider.get();
    }
}
