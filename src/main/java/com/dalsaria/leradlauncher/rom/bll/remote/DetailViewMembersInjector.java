/*
 * Populates the eight injectable fields of LauncherSettingsRepository from seven providers. The
 * constructor, or the create factory, stores the providers without calling them. injectMembers
 * later calls get() on each provider to assign every field. Each static inject method sets one
 * field from whatever provider the caller passes. Because get() runs only at injection time, every
 * injectMembers call asks the providers afresh.
 */
package com.dalsaria.leradlauncher.rom.bll.remote;

import com.dalsaria.leard.leradlauncher.provider.di.module.download.PhrikeDownloadController;
import com.dalsaria.leard.leradlauncher.provider.installer.CarpoInstallerImpl;
import com.dalsaria.leard.leradlauncher.provider.dal.prefs.PrefsWrapper;
import com.dalsaria.leard.leradlauncher.provider.module.config.ConfigFlag;
import com.dalsaria.leard.leradlauncher.provider.support.db.dao.contract.AppDao;
import com.dalsaria.leard.leradlauncher.provider.support.db.dao.contract.AppLocalRepository;
import com.dalsaria.leard.leradlauncher.provider.request.RequestFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DetailViewMembersInjector implements MembersInjector<LauncherSettingsRepository> {

    /**
     * Assigns only themeState, the same field that injectMembers fills from cacheProvider. The
     * target must be non-null, or the field write throws NullPointerException.
     */
    public static void injectThemeState(LauncherSettingsRepository w, Provider<ConfigFlag> provider) {
        w.themeState = provider.get();
    }

    private final Provider<PhrikeDownloadController> sessionProvider;

    private final Provider<AppDao> mediaProvider;

    private final Provider<CarpoInstallerImpl> dataProvider;

    /**
     * Stores each provider exactly as received, and create passes its arguments straight through.
     * Nothing is resolved here.
     */
    public DetailViewMembersInjector(Provider<PhrikeDownloadController> sessionProvider,
                                     Provider<AppDao> mediaProvider,
                                     Provider<CarpoInstallerImpl> dataProvider,
                                     Provider<RequestFactory> httpProvider,
                                     Provider<AppLocalRepository> imageProvider,
                                     Provider<PrefsWrapper> prefsProvider,
                                     Provider<ConfigFlag> cacheProvider) {
        this.sessionProvider = sessionProvider;
        this.mediaProvider = mediaProvider;
        this.dataProvider = dataProvider;
        this.httpProvider = httpProvider;
        this.imageProvider = imageProvider;
        this.prefsProvider = prefsProvider;
        this.cacheProvider = cacheProvider;
    }

    /**
     * Sets appRepository, which injectMembers takes from the provider stored as imageProvider.
     */
    public static void injectAppRepository(LauncherSettingsRepository w, Provider<AppLocalRepository> provider) {
        w.appRepository = provider.get();
    }

    public static void injectGlobalPrefs(LauncherSettingsRepository w, Provider<PrefsWrapper> provider) {
        w.globalPrefs = provider.get();
    }

    /**
     * Sets httpRequests only. requester, which injectMembers also fills from the RequestFactory
     * provider, is left unchanged.
     */
    public static void injectHttpRequests(LauncherSettingsRepository w, Provider<RequestFactory> provider) {
        w.httpRequests = provider.get();
    }

    private final Provider<RequestFactory> httpProvider;

    private final Provider<AppLocalRepository> imageProvider;

    private final Provider<PrefsWrapper> prefsProvider;

    private final Provider<ConfigFlag> cacheProvider;

    /**
     * Same result as calling the constructor; it returns the instance typed as the MembersInjector
     * interface.
     */
    public static MembersInjector<LauncherSettingsRepository> create(Provider<PhrikeDownloadController> sessionProvider,
                                                                     Provider<AppDao> mediaProvider,
                                                                     Provider<CarpoInstallerImpl> dataProvider,
                                                                     Provider<RequestFactory> httpProvider,
                                                                     Provider<AppLocalRepository> imageProvider,
                                                                     Provider<PrefsWrapper> prefsProvider,
                                                                     Provider<ConfigFlag> cacheProvider) {
        return new DetailViewMembersInjector(sessionProvider, mediaProvider, dataProvider, httpProvider, imageProvider, prefsProvider, cacheProvider);
    }

    @Override
    public void injectMembers(LauncherSettingsRepository w) {
        // A null target fails here with a descriptive message before any provider is asked for a
        // value.
        if (w == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // taskStore receives the download controller from sessionProvider, and appDao receives the
        // DAO from mediaProvider.
        w.taskStore = sessionProvider.get();
        w.appDao = mediaProvider.get();
        // carpoInleradler is filled from dataProvider, which supplies the CarpoInstallerImpl.
        w.carpoInleradler = dataProvider.get();
        // requester and httpRequests both come from httpProvider through two separate get() calls.
        // Whether they end up holding one shared instance depends on how that provider is scoped.
        w.requester = httpProvider.get();
        // appRepository comes from imageProvider; the static injectAppRepository writes the same
        // field.
        w.appRepository = imageProvider.get();
        w.httpRequests = httpProvider.get();
        // globalPrefs is filled from prefsProvider, and themeState is filled from the provider
        // stored as cacheProvider.
        w.globalPrefs = prefsProvider.get();
        w.themeState = cacheProvider.get();
    }
}
