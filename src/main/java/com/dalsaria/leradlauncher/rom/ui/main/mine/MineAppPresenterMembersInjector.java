/*
 * Dagger members injector that sets MineAppPresenter's package-private repository and downloader
 * fields from two providers. injectMembers fills both and rejects a null instance with
 * NullPointerException. The static injectRepository and injectDownloader each set one field
 * without that check. The factory calls injectMembers right after it constructs a presenter.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mine;

import dagger.MembersInjector;

import com.dalsaria.leradlauncher.rom.bll.api.AppDownloadService;
import com.dalsaria.leradlauncher.rom.bll.api.MineAppPreferences;

import javax.inject.Provider;

public final class MineAppPresenterMembersInjector implements MembersInjector<MineAppPresenter> {
    private final Provider<MineAppPreferences> preferencesProvider;
    private final Provider<AppDownloadService> downloadProvider;

    public MineAppPresenterMembersInjector(Provider<MineAppPreferences> preferencesProvider, Provider<AppDownloadService> downloadProvider) {
        this.preferencesProvider = preferencesProvider;
        this.downloadProvider = downloadProvider;
    }

    @Override
    public void injectMembers(MineAppPresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each injection asks the providers again, so whether instances are shared between
        // presenters depends on the providers' scopes.
        instance.repository = preferencesProvider.get();
        instance.downloader = downloadProvider.get();
    }

    public static void injectRepository(
            MineAppPresenter instance, Provider<MineAppPreferences> preferencesProvider) {
        instance.repository = preferencesProvider.get();
    }

    public static void injectDownloader(MineAppPresenter instance, Provider<AppDownloadService> downloadProvider) {
        instance.downloader = downloadProvider.get();
    }

    public static MembersInjector<MineAppPresenter> create(Provider<MineAppPreferences> preferencesProvider, Provider<AppDownloadService> downloadProvider) {
        return new MineAppPresenterMembersInjector(preferencesProvider, downloadProvider);
    }


}
