/*
 * Binds each business-layer interface from the bll.api package to one concrete class, mostly from
 * bll.remote, so that callers inject the interface and never name the implementation. Every method
 * takes no arguments and returns a new object built with a no-argument constructor. No binding
 * here depends on another, and the order of the methods does not matter. All methods carry
 * ActivityScope, so a component of that scope reuses one instance per binding for its lifetime,
 * while DataModule's bindings sit at ApplicationScope. Dagger's generated factories call these
 * methods and reject a null result, so a provider here must never return null.
 */
package com.dalsaria.leradlauncher.rom.di;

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
import com.dalsaria.leradlauncher.rom.bll.remote.PlaybackPresenter;
import com.dalsaria.leradlauncher.rom.bll.remote.OrderPresenter;
import com.dalsaria.leradlauncher.rom.bll.remote.InterestLabelPresenter;
import com.dalsaria.leradlauncher.rom.bll.remote.DisplaySettingsImpl;
import com.dalsaria.leradlauncher.rom.bll.remote.BaseDataImpl;
import com.dalsaria.leradlauncher.rom.bll.remote.EvaluateCommentImpl;
import com.dalsaria.leradlauncher.rom.bll.remote.AppDownloadImpl;
import com.dalsaria.leradlauncher.rom.bll.remote.ChildModeImpl;
import com.dalsaria.leradlauncher.rom.bll.remote.SearchRepository;
import com.dalsaria.leradlauncher.rom.bll.remote.VideoPlayDetailRepository;
import com.dalsaria.leradlauncher.rom.bll.remote.HttpDataRepository;
import com.dalsaria.leradlauncher.rom.bll.remote.ShortVideoRepository;
import com.dalsaria.leradlauncher.rom.bll.remote.VideoSecondChannelRepository;
import com.dalsaria.leradlauncher.rom.bll.remote.FootballPlayerRepository;
import com.dalsaria.leradlauncher.rom.bll.remote.SportRepository;
import com.dalsaria.leradlauncher.rom.bll.remote.WeatherRepository;
import com.dalsaria.leradlauncher.rom.bll.remote.StarTopicRepo;
import com.dalsaria.leradlauncher.rom.bll.remote.AppDetailRepo;
import com.dalsaria.leradlauncher.rom.bll.remote.SettingCheckRepo;
import com.dalsaria.leradlauncher.rom.bll.remote.HomeDataRepository;
import com.dalsaria.leradlauncher.rom.bll.remote.SuggestPlayDurationRepo;
import com.dalsaria.leradlauncher.rom.bll.remote.AppDownloadInfoRepository;
import com.dalsaria.leradlauncher.rom.bll.remote.FilmTopicRepository;
import com.dalsaria.leradlauncher.rom.bll.remote.AppDownloadOperator;
import com.dalsaria.leradlauncher.rom.bll.remote.UserCollectRepository;
import com.dalsaria.leradlauncher.rom.bll.remote.UserCenterRepository;
import com.dalsaria.leradlauncher.rom.bll.remote.AppRecommendPresenter;
import com.dalsaria.leradlauncher.rom.bll.remote.MessageInteractor;
import com.dalsaria.leradlauncher.rom.bll.remote.VipInteractor;
import com.dalsaria.leradlauncher.rom.bll.remote.TopicInteractor;
import com.dalsaria.leradlauncher.rom.bll.remote.LauncherSettingsRepository;
import com.dalsaria.leradlauncher.rom.bll.remote.UserRepository;
import com.dalsaria.leradlauncher.rom.bll.remote.MediaDetailDataSource;
import com.dalsaria.leradlauncher.rom.bll.remote.PayFilmRepository;
import com.dalsaria.leradlauncher.rom.bll.remote.LoginRepository;
import com.dalsaria.leradlauncher.rom.bll.remote.ChildPatternRepository;
import com.dalsaria.leradlauncher.rom.bll.remote.feed.PushEventProcessor;
import com.dalsaria.leradlauncher.rom.common.inject.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * @desc Bll层依赖module   <br/>
 */
@Module
public class BllModule {



    /**
     * To swap the class behind a service, change only the returned constructor. Injection sites
     * ask for SuggestPlayDurationService and stay untouched, as long as the new class implements
     * that interface.
     */
    @Provides
    @ActivityScope
    public SuggestPlayDurationService provideSuggestPlayDurationService() {
        return new SuggestPlayDurationRepo();
    }

    @Provides
    @ActivityScope
    public FilmTopicService provideFilmTopicService() {
        return new FilmTopicRepository();
    }

    @Provides
    @ActivityScope
    public UserCenterService provideUserCenterService() {
        return new UserCenterRepository();
    }

    @Provides
    @ActivityScope
    public VipOrderService provideVipOrderService() {
        return new VipInteractor();
    }

    /**
     * Each scoped component gets its own UserRepository here. Whatever it holds is shared by the
     * classes injected from that component, but not with the component of another activity.
     */
    @Provides
    @ActivityScope
    public UserSession provideUserSession() {
        return new UserRepository();
    }

    /**
     * LoginRepository is a separate object from the UserSession binding above, and the module
     * passes nothing from one to the other.
     */
    @Provides
    @ActivityScope
    public LoginService provideLoginService() {
        return new LoginRepository();
    }

    /**
     * OrderService and VipOrderService are distinct bindings with distinct classes (OrderPresenter
     * and VipInteractor), so each injects its own instance.
     */
    @Provides
    @ActivityScope
    public OrderService provideOrderService() {
        return new OrderPresenter();
    }

    /**
     * BaseMarker and SimpleMarker are separate types here, backed by BaseDataImpl and
     * HttpDataRepository. Asking for one never yields the object behind the other.
     */
    @Provides
    @ActivityScope
    public BaseMarker provideBaseMarker() {
        return new BaseDataImpl();
    }

    /**
     * The two child-mode bindings, ChildModeQuitService and ChildPasswordService, come from
     * different classes and give separate instances.
     */
    @Provides
    @ActivityScope
    public ChildModeQuitService provideChildModeQuitService() {
        return new ChildModeImpl();
    }

    @Provides
    @ActivityScope
    public VideoPlayDetailService provideVideoPlayDetailService() {
        return new VideoPlayDetailRepository();
    }

    @Provides
    @ActivityScope
    public VideoChannelService provideVideoChannelService() {
        return new VideoSecondChannelRepository();
    }

    @Provides
    @ActivityScope
    public WeatherService provideWeatherService() {
        return new WeatherRepository();
    }


    @Provides
    @ActivityScope
    public AppDetailService provideAppDetailService() {
        return new AppDetailRepo();
    }

    @Provides
    @ActivityScope
    public AppDownloadInfoService provideAppDownloadInfoService() {
        return new AppDownloadInfoRepository();
    }

    /**
     * AppDownloadManager, AppDownloadService and AppDownloadInfoService each get their own class
     * and instance (AppDownloadOperator, AppDownloadImpl and AppDownloadInfoRepository), even
     * inside one scope.
     */
    @Provides
    @ActivityScope
    public AppDownloadManager provideAppDownloadManager() {
        return new AppDownloadOperator();
    }

    @Provides
    @ActivityScope
    public AppRecommendService provideAppRecommendService() {
        return new AppRecommendPresenter();
    }

    @Provides
    @ActivityScope
    public AppTopicService provideAppTopicService() {
        return new TopicInteractor();
    }

    @Provides
    @ActivityScope
    public MediaDetailService provideMediaDetailService() {
        return new MediaDetailDataSource();
    }

    @Provides
    @ActivityScope
    public ChildPasswordService provideChildPasswordService() {
        return new ChildPatternRepository();
    }

    @Provides
    @ActivityScope
    public InterestLabelService provideInterestLabelService() {
        return new InterestLabelPresenter();
    }

    /**
     * PushApi and SearchEtnaApi are the only bindings here backed by classes from the
     * bll.remote.feed package.
     */
    @Provides
    @ActivityScope
    public PushApi providePushApi() {
        return new PushEventProcessor();
    }

    /**
     * The fully qualified name is required because the imported SearchRepository is the bll.remote
     * one. An unqualified name here would build that class instead, which is the one
     * provideSearchApi returns.
     */
    @Provides
    @ActivityScope
    public SearchEtnaApi provideSearchEtnaApi() {
        return new com.dalsaria.leradlauncher.rom.bll.remote.feed.SearchRepository();
    }

    @Provides
    @ActivityScope
    public EvaluateService provideEvaluateService() {
        return new EvaluateCommentImpl();
    }

    @Provides
    @ActivityScope
    public SimpleMarker provideSimpleMarker() {
        return new HttpDataRepository();
    }

    @Provides
    @ActivityScope
    public FootballPlayerService provideFootballPlayerService() {
        return new FootballPlayerRepository();
    }

    /**
     * ToggleService is served by SettingCheckRepo; the interface and class names differ, so search
     * by return type when tracing it.
     */
    @Provides
    @ActivityScope
    public ToggleService provideToggleService() {
        return new SettingCheckRepo();
    }

    @Provides
    @ActivityScope
    public HomeFeedCache provideHomeFeedCache() {
        return new HomeDataRepository();
    }

    /**
     * Play records come from UserCollectRepository. Editing this line changes the object every
     * PlayRecordService consumer in the scope receives.
     */
    @Provides
    @ActivityScope
    public PlayRecordService providePlayRecordService() {
        return new UserCollectRepository();
    }

    @Provides
    @ActivityScope
    public MessageService provideMessageService() {
        return new MessageInteractor();
    }

    /**
     * MineAppPreferences (LauncherSettingsRepository) and SettingsService (DisplaySettingsImpl)
     * are separate activity-scoped objects. They are also distinct from DataModule's
     * application-scoped PreferenceStore.
     */
    @Provides
    @ActivityScope
    public MineAppPreferences provideMineAppPreferences() {
        return new LauncherSettingsRepository();
    }

    @Provides
    @ActivityScope
    public PayFilmService providePayFilmService() {
        return new PayFilmRepository();
    }

    @Provides
    @ActivityScope
    public PlaybackService providePlaybackService() {
        return new PlaybackPresenter();
    }

    @Provides
    @ActivityScope
    public SettingsService provideSettingsService() {
        return new DisplaySettingsImpl();
    }

    @Provides
    @ActivityScope
    public AppDownloadService provideAppDownloadService() {
        return new AppDownloadImpl();
    }

    /**
     * The unqualified SearchRepository here resolves to the imported bll.remote class, not the
     * feed class used for SearchEtnaApi.
     */
    @Provides
    @ActivityScope
    public SearchApi provideSearchApi() {
        return new SearchRepository();
    }

    @Provides
    @ActivityScope
    public ShortVideoApi provideShortVideoApi() {
        return new ShortVideoRepository();
    }

    @Provides
    @ActivityScope
    public SportService provideSportService() {
        return new SportRepository();
    }

    /**
     * The final binding follows the same pattern: the return type is the key Dagger matches, and
     * the method name plays no part in resolution.
     */
    @Provides
    @ActivityScope
    public StarTopicService provideStarTopicService() {
        return new StarTopicRepo();
    }

}
