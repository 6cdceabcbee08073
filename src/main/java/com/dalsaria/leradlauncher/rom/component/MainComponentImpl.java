/*
 * Implements AppComponent2 using two sources of services. ScreensaverService2, PreferenceStore and
 * FastUploadService are fetched from an AppComponent on every request through small delegating
 * providers. Every other service comes from a BllModule factory wrapped in DoubleCheck, so it is
 * built on first request and the same instance is reused by this component. The Builder must
 * receive an AppComponent, while the BllModule defaults to a new instance. The constructor wires
 * all providers in one pass, and inject() fills a util2 AppDownloadManager through a
 * MembersInjector that draws on two of those providers.
 */
package com.dalsaria.leradlauncher.rom.component;

import com.dalsaria.leradlauncher.rom.bll.api.AppDetailService;
import com.dalsaria.leradlauncher.rom.bll.api.AppDownloadInfoService;
import com.dalsaria.leradlauncher.rom.bll.api.AppDownloadManager;
import com.dalsaria.leradlauncher.rom.bll.api.AppDownloadService;
import com.dalsaria.leradlauncher.rom.bll.api.AppRecommendService;
import com.dalsaria.leradlauncher.rom.bll.api.AppTopicService;
import com.dalsaria.leradlauncher.rom.bll.api.BaseMarker;
import com.dalsaria.leradlauncher.rom.bll.api.ChildModeQuitService;
import com.dalsaria.leradlauncher.rom.bll.api.ChildPasswordService;
import com.dalsaria.leradlauncher.rom.bll.api.EvaluateService;
import com.dalsaria.leradlauncher.rom.bll.api.FastUploadService;
import com.dalsaria.leradlauncher.rom.bll.api.FilmTopicService;
import com.dalsaria.leradlauncher.rom.bll.api.FootballPlayerService;
import com.dalsaria.leradlauncher.rom.bll.api.HomeFeedCache;
import com.dalsaria.leradlauncher.rom.bll.api.InterestLabelService;
import com.dalsaria.leradlauncher.rom.bll.api.LoginService;
import com.dalsaria.leradlauncher.rom.bll.api.MediaDetailService;
import com.dalsaria.leradlauncher.rom.bll.api.MessageService;
import com.dalsaria.leradlauncher.rom.bll.api.MineAppPreferences;
import com.dalsaria.leradlauncher.rom.bll.api.OrderService;
import com.dalsaria.leradlauncher.rom.bll.api.PayFilmService;
import com.dalsaria.leradlauncher.rom.bll.api.PlayRecordService;
import com.dalsaria.leradlauncher.rom.bll.api.PlaybackService;
import com.dalsaria.leradlauncher.rom.bll.api.PreferenceStore;
import com.dalsaria.leradlauncher.rom.bll.api.ScreensaverService2;
import com.dalsaria.leradlauncher.rom.bll.api.SearchApi;
import com.dalsaria.leradlauncher.rom.bll.api.SettingsService;
import com.dalsaria.leradlauncher.rom.bll.api.ShortVideoApi;
import com.dalsaria.leradlauncher.rom.bll.api.SimpleMarker;
import com.dalsaria.leradlauncher.rom.bll.api.SportService;
import com.dalsaria.leradlauncher.rom.bll.api.StarTopicService;
import com.dalsaria.leradlauncher.rom.bll.api.SuggestPlayDurationService;
import com.dalsaria.leradlauncher.rom.bll.api.ToggleService;
import com.dalsaria.leradlauncher.rom.bll.api.UserCenterService;
import com.dalsaria.leradlauncher.rom.bll.api.UserSession;
import com.dalsaria.leradlauncher.rom.bll.api.VideoChannelService;
import com.dalsaria.leradlauncher.rom.bll.api.VideoPlayDetailService;
import com.dalsaria.leradlauncher.rom.bll.api.VipOrderService;
import com.dalsaria.leradlauncher.rom.bll.api.WeatherService;
import com.dalsaria.leradlauncher.rom.bll.api.push.PushApi;
import com.dalsaria.leradlauncher.rom.bll.api.push.SearchEtnaApi;
import com.dalsaria.leradlauncher.rom.util2.AppDownloadManagerInjector;
import com.dalsaria.leradlauncher.rom.di.BllModule;
import com.dalsaria.leradlauncher.rom.di.BllModuleProvideAppDetailServiceFactory;
import com.dalsaria.leradlauncher.rom.di.BllModuleProvideAppDownloadInfoServiceFactory;
import com.dalsaria.leradlauncher.rom.di.BllModuleProvideAppDownloadManagerFactory;
import com.dalsaria.leradlauncher.rom.di.BllModuleProvideAppDownloadServiceFactory;
import com.dalsaria.leradlauncher.rom.di.BllModuleProvideAppRecommendServiceFactory;
import com.dalsaria.leradlauncher.rom.di.BllModuleProvideAppTopicServiceFactory;
import com.dalsaria.leradlauncher.rom.di.BllModuleProvideBaseMarkerFactory;
import com.dalsaria.leradlauncher.rom.di.BllModuleProvideChildModeQuitServiceFactory;
import com.dalsaria.leradlauncher.rom.di.BllModuleProvideChildPasswordServiceFactory;
import com.dalsaria.leradlauncher.rom.di.BllModuleProvideEvaluateServiceFactory;
import com.dalsaria.leradlauncher.rom.di.BllModuleProvideFilmTopicServiceFactory;
import com.dalsaria.leradlauncher.rom.di.BllModuleProvideFootballPlayerServiceFactory;
import com.dalsaria.leradlauncher.rom.di.BllModuleProvideHomeFeedCacheFactory;
import com.dalsaria.leradlauncher.rom.di.BllModuleProvideInterestLabelServiceFactory;
import com.dalsaria.leradlauncher.rom.di.BllModuleProvideLoginServiceFactory;
import com.dalsaria.leradlauncher.rom.di.BllModuleProvideMediaDetailServiceFactory;
import com.dalsaria.leradlauncher.rom.di.BllModuleProvideMessageServiceFactory;
import com.dalsaria.leradlauncher.rom.di.BllModuleProvideMineAppPreferencesFactory;
import com.dalsaria.leradlauncher.rom.di.BllModuleProvideOrderServiceFactory;
import com.dalsaria.leradlauncher.rom.di.BllModuleProvidePayFilmServiceFactory;
import com.dalsaria.leradlauncher.rom.di.BllModuleProvidePlayRecordServiceFactory;
import com.dalsaria.leradlauncher.rom.di.BllModuleProvidePlaybackServiceFactory;
import com.dalsaria.leradlauncher.rom.di.BllModuleProvidePushApiFactory;
import com.dalsaria.leradlauncher.rom.di.BllModuleProvideSearchApiFactory;
import com.dalsaria.leradlauncher.rom.di.BllModuleProvideSearchEtnaApiFactory;
import com.dalsaria.leradlauncher.rom.di.BllModuleProvideSettingsServiceFactory;
import com.dalsaria.leradlauncher.rom.di.BllModuleProvideShortVideoApiFactory;
import com.dalsaria.leradlauncher.rom.di.BllModuleProvideSimpleMarkerFactory;
import com.dalsaria.leradlauncher.rom.di.BllModuleProvideSportServiceFactory;
import com.dalsaria.leradlauncher.rom.di.BllModuleProvideStarTopicServiceFactory;
import com.dalsaria.leradlauncher.rom.di.BllModuleProvideSuggestPlayDurationServiceFactory;
import com.dalsaria.leradlauncher.rom.di.BllModuleProvideToggleServiceFactory;
import com.dalsaria.leradlauncher.rom.di.BllModuleProvideUserCenterServiceFactory;
import com.dalsaria.leradlauncher.rom.di.BllModuleProvideUserSessionFactory;
import com.dalsaria.leradlauncher.rom.di.BllModuleProvideVideoChannelServiceFactory;
import com.dalsaria.leradlauncher.rom.di.BllModuleProvideVideoPlayDetailServiceFactory;
import com.dalsaria.leradlauncher.rom.di.BllModuleProvideVipOrderServiceFactory;
import com.dalsaria.leradlauncher.rom.di.BllModuleProvideWeatherServiceFactory;

import javax.inject.Provider;

import dagger.MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Each accessor below returns the current value of its provider. The instance a caller gets
 * depends on whether that provider caches or delegates.
 */
public final class MainComponentImpl implements AppComponent2 {


    /**
     * Filled with ConfigServiceProvider, which asks the AppComponent each time and keeps no copy
     * here.
     */
    private Provider<ScreensaverService2> screensaverServiceProvider;

    /**
     * Filled with CacheServiceProvider, which delegates to AppComponent.preferenceStore on each
     * get.
     */
    private Provider<PreferenceStore> preferenceStoreProvider;

    /**
     * Filled with UserServiceProvider, which delegates to AppComponent.fastUploadService on each
     * get.
     */
    private Provider<FastUploadService> fastUploadServiceProvider;

    /**
     * From here to appDownloadInfoServiceProvider, each field holds a DoubleCheck-wrapped
     * BllModule factory, giving one instance per MainComponentImpl.
     */
    private Provider<HomeFeedCache> homeFeedCacheProvider;

    private Provider<PushApi> pushApiProvider;

    private Provider<MineAppPreferences> mineAppPreferencesProvider;

    private Provider<MessageService> messageServiceProvider;

    private Provider<AppDownloadService> appDownloadServiceProvider;

    private Provider<WeatherService> weatherServiceProvider;

    private Provider<ToggleService> toggleServiceProvider;

    private Provider<InterestLabelService> interestLabelServiceProvider;

    private Provider<SportService> sportServiceProvider;

    private Provider<UserCenterService> userCenterServiceProvider;

    private Provider<PlayRecordService> playRecordServiceProvider;

    private Provider<SearchEtnaApi> searchEtnaApiProvider;

    private Provider<UserSession> userSessionProvider;

    /**
     * Provides the bll.api AppDownloadManager type. The same provider is also passed to
     * downloadHelperInjector.
     */
    private Provider<AppDownloadManager> appDownloadManagerProvider;

    private Provider<AppRecommendService> appRecommendServiceProvider;

    private Provider<VideoChannelService> videoChannelServiceProvider;

    private Provider<MediaDetailService> mediaDetailServiceProvider;

    private Provider<AppDetailService> appDetailServiceProvider;

    private Provider<SimpleMarker> simpleMarkerProvider;

    private Provider<BaseMarker> baseMarkerProvider;

    private Provider<VipOrderService> vipOrderServiceProvider;

    private Provider<PlaybackService> playbackServiceProvider;

    private Provider<SearchApi> searchApiProvider;

    private Provider<LoginService> loginServiceProvider;

    private Provider<EvaluateService> evaluateServiceProvider;

    private Provider<StarTopicService> starTopicServiceProvider;

    private Provider<FilmTopicService> filmTopicServiceProvider;

    private Provider<AppTopicService> appTopicServiceProvider;

    private Provider<ShortVideoApi> shortVideoApiProvider;

    private Provider<FootballPlayerService> footballPlayerServiceProvider;

    private Provider<VideoPlayDetailService> videoPlayDetailServiceProvider;

    private Provider<SettingsService> settingsServiceProvider;

    private Provider<SuggestPlayDurationService> suggestPlayDurationServiceProvider;

    private Provider<ChildModeQuitService> childModeQuitServiceProvider;

    private Provider<ChildPasswordService> childPasswordServiceProvider;

    private Provider<PayFilmService> payFilmServiceProvider;

    private Provider<OrderService> orderServiceProvider;

    /**
     * This provider is the second input to downloadHelperInjector.
     */
    private Provider<AppDownloadInfoService> appDownloadInfoServiceProvider;

    /**
     * Injects into the util2 AppDownloadManager class. This is a different type from the bll.api
     * AppDownloadManager provided above, despite the shared simple name.
     */
    private MembersInjector<com.dalsaria.leradlauncher.rom.util2.AppDownloadManager> downloadHelperInjector;

    public static Builder builder() {
        return new Builder();
    }

    private void initProviders(Builder builder) {
        // These three wrap the AppComponent instead of a factory, so whatever caching that
        // component does applies. With DaggerAppComponent, each returns one instance.
        this.screensaverServiceProvider = new ConfigServiceProvider(builder.appComponent);
        this.preferenceStoreProvider = new CacheServiceProvider(builder.appComponent);
        this.fastUploadServiceProvider = new UserServiceProvider(builder.appComponent);
        // Every factory gets the same bllModule. Two MainComponentImpl objects built separately
        // hold separate singletons even if they share that module.
        homeFeedCacheProvider = DoubleCheck.provider(BllModuleProvideHomeFeedCacheFactory.create(builder.bllModule));
        pushApiProvider = DoubleCheck.provider(BllModuleProvidePushApiFactory.create(builder.bllModule));
        mineAppPreferencesProvider = DoubleCheck.provider(BllModuleProvideMineAppPreferencesFactory.create(builder.bllModule));
        messageServiceProvider = DoubleCheck.provider(BllModuleProvideMessageServiceFactory.create(builder.bllModule));
        appDownloadServiceProvider = DoubleCheck.provider(BllModuleProvideAppDownloadServiceFactory.create(builder.bllModule));
        weatherServiceProvider = DoubleCheck.provider(BllModuleProvideWeatherServiceFactory.create(builder.bllModule));
        toggleServiceProvider = DoubleCheck.provider(BllModuleProvideToggleServiceFactory.create(builder.bllModule));
        interestLabelServiceProvider = DoubleCheck.provider(BllModuleProvideInterestLabelServiceFactory.create(builder.bllModule));
        sportServiceProvider = DoubleCheck.provider(BllModuleProvideSportServiceFactory.create(builder.bllModule));
        userCenterServiceProvider = DoubleCheck.provider(BllModuleProvideUserCenterServiceFactory.create(builder.bllModule));
        playRecordServiceProvider = DoubleCheck.provider(BllModuleProvidePlayRecordServiceFactory.create(builder.bllModule));
        searchEtnaApiProvider = DoubleCheck.provider(BllModuleProvideSearchEtnaApiFactory.create(builder.bllModule));
        userSessionProvider = DoubleCheck.provider(BllModuleProvideUserSessionFactory.create(builder.bllModule));
        appDownloadManagerProvider = DoubleCheck.provider(BllModuleProvideAppDownloadManagerFactory.create(builder.bllModule));
        appRecommendServiceProvider = DoubleCheck.provider(BllModuleProvideAppRecommendServiceFactory.create(builder.bllModule));
        videoChannelServiceProvider = DoubleCheck.provider(BllModuleProvideVideoChannelServiceFactory.create(builder.bllModule));
        mediaDetailServiceProvider = DoubleCheck.provider(BllModuleProvideMediaDetailServiceFactory.create(builder.bllModule));
        appDetailServiceProvider = DoubleCheck.provider(BllModuleProvideAppDetailServiceFactory.create(builder.bllModule));
        simpleMarkerProvider = DoubleCheck.provider(BllModuleProvideSimpleMarkerFactory.create(builder.bllModule));
        baseMarkerProvider = DoubleCheck.provider(BllModuleProvideBaseMarkerFactory.create(builder.bllModule));
        vipOrderServiceProvider = DoubleCheck.provider(BllModuleProvideVipOrderServiceFactory.create(builder.bllModule));
        playbackServiceProvider = DoubleCheck.provider(BllModuleProvidePlaybackServiceFactory.create(builder.bllModule));
        searchApiProvider = DoubleCheck.provider(BllModuleProvideSearchApiFactory.create(builder.bllModule));
        loginServiceProvider = DoubleCheck.provider(BllModuleProvideLoginServiceFactory.create(builder.bllModule));
        evaluateServiceProvider = DoubleCheck.provider(BllModuleProvideEvaluateServiceFactory.create(builder.bllModule));
        starTopicServiceProvider = DoubleCheck.provider(BllModuleProvideStarTopicServiceFactory.create(builder.bllModule));
        filmTopicServiceProvider = DoubleCheck.provider(BllModuleProvideFilmTopicServiceFactory.create(builder.bllModule));
        appTopicServiceProvider = DoubleCheck.provider(BllModuleProvideAppTopicServiceFactory.create(builder.bllModule));
        shortVideoApiProvider = DoubleCheck.provider(BllModuleProvideShortVideoApiFactory.create(builder.bllModule));
        footballPlayerServiceProvider = DoubleCheck.provider(BllModuleProvideFootballPlayerServiceFactory.create(builder.bllModule));
        videoPlayDetailServiceProvider = DoubleCheck.provider(BllModuleProvideVideoPlayDetailServiceFactory.create(builder.bllModule));
        settingsServiceProvider = DoubleCheck.provider(BllModuleProvideSettingsServiceFactory.create(builder.bllModule));
        suggestPlayDurationServiceProvider = DoubleCheck.provider(BllModuleProvideSuggestPlayDurationServiceFactory.create(builder.bllModule));
        childModeQuitServiceProvider = DoubleCheck.provider(BllModuleProvideChildModeQuitServiceFactory.create(builder.bllModule));
        childPasswordServiceProvider = DoubleCheck.provider(BllModuleProvideChildPasswordServiceFactory.create(builder.bllModule));
        payFilmServiceProvider = DoubleCheck.provider(BllModuleProvidePayFilmServiceFactory.create(builder.bllModule));
        orderServiceProvider = DoubleCheck.provider(BllModuleProvideOrderServiceFactory.create(builder.bllModule));
        appDownloadInfoServiceProvider = DoubleCheck.provider(BllModuleProvideAppDownloadInfoServiceFactory.create(builder.bllModule));
        // Must run after both providers it takes are assigned. Placed earlier, it would receive
        // null fields.
        downloadHelperInjector = AppDownloadManagerInjector.create(appDownloadManagerProvider, appDownloadInfoServiceProvider);
    }

    private MainComponentImpl(Builder builder) {
        initProviders(builder);
    }

    @Override
    public PushApi pushApi() {
        // The first call runs the BllModule factory under DoubleCheck's lock, and later calls
        // return that stored instance.
        return pushApiProvider.get();
    }

    @Override
    public UserCenterService userCenterService() {
        return userCenterServiceProvider.get();
    }

    @Override
    public StarTopicService starTopicService() {
        return starTopicServiceProvider.get();
    }

    @Override
    public FilmTopicService filmTopicService() {
        return filmTopicServiceProvider.get();
    }

    @Override
    public EvaluateService evaluateService() {
        return evaluateServiceProvider.get();
    }

    @Override
    public AppDownloadService appDownloadService() {
        return appDownloadServiceProvider.get();
    }

    @Override
    public AppDownloadManager appDownloadManager() {
        // Returns the bll.api AppDownloadManager. The util2 class with the same simple name is
        // only populated through inject.
        return appDownloadManagerProvider.get();
    }

    @Override
    public SettingsService settingsService() {
        return settingsServiceProvider.get();
    }

    @Override
    public WeatherService weatherService() {
        return weatherServiceProvider.get();
    }

    @Override
    public AppDetailService appDetailService() {
        return appDetailServiceProvider.get();
    }

    @Override
    public BaseMarker baseMarker() {
        return baseMarkerProvider.get();
    }

    @Override
    public AppRecommendService appRecommendService() {
        return appRecommendServiceProvider.get();
    }

    @Override
    public MessageService messageService() {
        return messageServiceProvider.get();
    }

    @Override
    public VideoPlayDetailService videoPlayDetailService() {
        return videoPlayDetailServiceProvider.get();
    }

    /**
     * Unlike most methods here, this one, preferenceStore and fastUploadService call into the
     * AppComponent on each request.
     */
    @Override
    public ScreensaverService2 screensaverService2() {
        // A null result from the AppComponent is turned into a NullPointerException by the
        // provider, not passed on to the caller.
        return screensaverServiceProvider.get();
    }

    @Override
    public PreferenceStore preferenceStore() {
        return preferenceStoreProvider.get();
    }

    @Override
    public VipOrderService vipOrderService() {
        return vipOrderServiceProvider.get();
    }

    @Override
    public HomeFeedCache homeFeedCache() {
        return homeFeedCacheProvider.get();
    }

    @Override
    public OrderService orderService() {
        return orderServiceProvider.get();
    }

    @Override
    public MineAppPreferences mineAppPreferences() {
        return mineAppPreferencesProvider.get();
    }

    @Override
    public SportService sportService() {
        return sportServiceProvider.get();
    }

    @Override
    public SearchEtnaApi searchEtnaApi() {
        return searchEtnaApiProvider.get();
    }

    @Override
    public SearchApi searchApi() {
        return searchApiProvider.get();
    }

    @Override
    public PayFilmService payFilmService() {
        return payFilmServiceProvider.get();
    }

    @Override
    public SimpleMarker simpleMarker() {
        return simpleMarkerProvider.get();
    }

    @Override
    public UserSession userSession() {
        return userSessionProvider.get();
    }

    @Override
    public SuggestPlayDurationService suggestPlayDurationService() {
        return suggestPlayDurationServiceProvider.get();
    }

    @Override
    public MediaDetailService mediaDetailService() {
        return mediaDetailServiceProvider.get();
    }

    @Override
    public FootballPlayerService footballPlayerService() {
        return footballPlayerServiceProvider.get();
    }

    @Override
    public PlayRecordService playRecordService() {
        return playRecordServiceProvider.get();
    }

    @Override
    public ChildModeQuitService childModeQuitService() {
        return childModeQuitServiceProvider.get();
    }

    @Override
    public PlaybackService playbackService() {
        return playbackServiceProvider.get();
    }

    @Override
    public AppTopicService appTopicService() {
        return appTopicServiceProvider.get();
    }

    @Override
    public ChildPasswordService childPasswordService() {
        return childPasswordServiceProvider.get();
    }

    @Override
    public InterestLabelService interestLabelService() {
        return interestLabelServiceProvider.get();
    }

    @Override
    public LoginService loginService() {
        return loginServiceProvider.get();
    }

    @Override
    public VideoChannelService videoChannelService() {
        return videoChannelServiceProvider.get();
    }

    @Override
    public ToggleService toggleService() {
        return toggleServiceProvider.get();
    }

    @Override
    public ShortVideoApi shortVideoApi() {
        return shortVideoApiProvider.get();
    }

    @Override
    public FastUploadService fastUploadService() {
        return fastUploadServiceProvider.get();
    }

    @Override
    public void inject(com.dalsaria.leradlauncher.rom.util2.AppDownloadManager instance) {
        // The caller creates the instance. This call only sets its members through
        // downloadHelperInjector, which was built from the appDownloadManager and
        // appDownloadInfoService providers. Calling it again on the same instance repeats the
        // injection.
        downloadHelperInjector.injectMembers(instance);
    }

    /**
     * The setters return the builder for chaining. Calling build more than once gives separate
     * components with separate singletons that share the same module and AppComponent.
     */
    public static final class Builder {
        private BllModule bllModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public AppComponent2 build() {
            if (bllModule == null) {
                // A default module is created only when none was set, so a module passed to
                // setBllModule is kept.
                this.bllModule = new BllModule();
            }
            if (appComponent == null) {
                // There is no default AppComponent. Building without one throws
                // IllegalStateException with the AppComponent canonical name followed by " must be
                // set".
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new MainComponentImpl(this);
        }

        public Builder setBllModule(BllModule bllModule) {
            // A null module fails here with a NullPointerException from
            // Preconditions.checkNotNull.
            this.bllModule = Preconditions.checkNotNull(bllModule);
            return this;
        }

        public Builder setAppComponent(AppComponent appComponent) {
            // Null is rejected here, so build's missing-component check only fires when
            // setAppComponent was never called.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Despite the name, provides PreferenceStore. It caches nothing and asks the AppComponent on
     * each get.
     */
    private static class CacheServiceProvider implements Provider<PreferenceStore> {
        private final AppComponent appComponent;

        CacheServiceProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public PreferenceStore get() {
            // A null from the AppComponent throws NullPointerException with the given message.
            return Preconditions.checkNotNull(appComponent.preferenceStore(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Despite the name, provides ScreensaverService2. It delegates on each get with the same null
     * check.
     */
    private static class ConfigServiceProvider implements Provider<ScreensaverService2> {
        private final AppComponent appComponent;

        ConfigServiceProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ScreensaverService2 get() {
            return Preconditions.checkNotNull(appComponent.screensaverService2(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Despite the name, provides FastUploadService. It delegates to AppComponent.fastUploadService
     * on each get.
     */
    private static class UserServiceProvider implements Provider<FastUploadService> {
        private final AppComponent appComponent;

        UserServiceProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public FastUploadService get() {
            // Fails with NullPointerException when the AppComponent returns null, like the other
            // two delegating providers.
            return Preconditions.checkNotNull(appComponent.fastUploadService(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
