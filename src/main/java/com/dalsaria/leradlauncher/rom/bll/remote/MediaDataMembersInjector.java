/*
 * Fills the two injectable fields of MediaDetailDataSource from a pair of providers captured at
 * construction. It sets both at once through injectMembers, or one at a time through the static
 * inject methods.
 */
package com.dalsaria.leradlauncher.rom.bll.remote;

import com.dalsaria.leard.leradlauncher.provider.di.module.download.PhrikeDownloadController;
import com.dalsaria.leard.leradlauncher.provider.request.RequestFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills downloadController and httpClient of MediaDetailDataSource. Both are fetched anew on every
 * injectMembers call.
 */
public final class MediaDataMembersInjector implements MembersInjector<MediaDetailDataSource> {

    private final Provider<RequestFactory> httpClient;

    /**
     * Keeps both providers unresolved; get() runs only when fields are injected.
     */
    public MediaDataMembersInjector(Provider<PhrikeDownloadController> downloadController,
                                    Provider<RequestFactory> httpClient) {
        this.downloadController = downloadController;
        this.httpClient = httpClient;
    }

    /**
     * Sets only httpClient and leaves downloadController as it was.
     */
    public static void injectHttpClient(MediaDetailDataSource x, Provider<RequestFactory> provider) {
        x.httpClient = provider.get();
    }

    /**
     * Same as the constructor, returned as the MembersInjector interface that the component code
     * expects.
     */
    public static MembersInjector<MediaDetailDataSource> create(Provider<PhrikeDownloadController> downloadController,
                                                                Provider<RequestFactory> httpClient) {
        return new MediaDataMembersInjector(downloadController, httpClient);
    }

    private final Provider<PhrikeDownloadController> downloadController;

    @Override
    public void injectMembers(MediaDetailDataSource x) {
        // A null target is rejected here, before either provider is asked for a value.
        if (x == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The two assignments are independent, so their order does not affect the result.
        x.downloadController = downloadController.get();
        x.httpClient = httpClient.get();
    }

    /**
     * Sets only downloadController and leaves httpClient as it was.
     */
    public static void injectDownloadController(MediaDetailDataSource x, Provider<PhrikeDownloadController> provider) {
        x.downloadController = provider.get();
    }
}
