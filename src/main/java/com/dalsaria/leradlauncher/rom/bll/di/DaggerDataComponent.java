package com.dalsaria.leradlauncher.rom.bll.di;

import dagger.MembersInjector;

import com.dalsaria.leard.leradlauncher.provider.di.dao.LogDaoFactory;
import com.dalsaria.leard.leradlauncher.provider.di.dao.AppDaoFactory;
import com.dalsaria.leard.leradlauncher.provider.di.dao.SettingsDaoFactory;
import com.dalsaria.leard.leradlauncher.provider.di.dao.ProgramDaoFactory;
import com.dalsaria.leard.leradlauncher.provider.di.module.download.DownloadModuleProvideFactory;
import com.dalsaria.leard.leradlauncher.provider.installer.InstallerModule;
import com.dalsaria.leard.leradlauncher.provider.installer.InstallerFactory;
import com.dalsaria.leard.leradlauncher.provider.di.module.task.TaskModuleProvideFactory;
import com.dalsaria.leard.leradlauncher.provider.support.db.dao.contract.ImageDao;
import com.dalsaria.leard.leradlauncher.provider.support.db.dao.contract.ThemeDao;
import com.dalsaria.leard.leradlauncher.provider.support.db.dao.contract.AppConfig;
import com.dalsaria.leradlauncher.rom.bll.di.component.DataComponent;
import com.dalsaria.leradlauncher.rom.bll.di.module.AppModule;
import com.dalsaria.leradlauncher.rom.bll.remote.PlaybackPresenter;
import com.dalsaria.leradlauncher.rom.bll.remote.OrderPresenter;
import com.dalsaria.leradlauncher.rom.bll.remote.OrderPresenterInjector;
import com.dalsaria.leradlauncher.rom.bll.remote.InterestLabelPresenter;
import com.dalsaria.leradlauncher.rom.bll.remote.InterestLabelPresenterInjector;
import com.dalsaria.leradlauncher.rom.bll.remote.PlaybackPresenterInjector;
import com.dalsaria.leradlauncher.rom.bll.remote.DisplaySettingsImpl;
import com.dalsaria.leradlauncher.rom.bll.remote.BaseDataImpl;
import com.dalsaria.leradlauncher.rom.bll.remote.EvaluateCommentImpl;
import com.dalsaria.leradlauncher.rom.bll.remote.BaseDataImplMembersInjector;
import com.dalsaria.leradlauncher.rom.bll.remote.EvaluateCommentImplMembersInjector;
import com.dalsaria.leradlauncher.rom.bll.remote.ChildModeImpl;
import com.dalsaria.leradlauncher.rom.bll.remote.ChildModeImplMembersInjector;
import com.dalsaria.leradlauncher.rom.bll.remote.FastUploadRepository;
import com.dalsaria.leradlauncher.rom.bll.remote.FastUploadRepositoryMembersInjector;
import com.dalsaria.leradlauncher.rom.bll.remote.SearchRepository;
import com.dalsaria.leradlauncher.rom.bll.remote.feed.SearchRepositoryMembersInjector;
import com.dalsaria.leradlauncher.rom.bll.remote.VideoPlayDetailRepository;
import com.dalsaria.leradlauncher.rom.bll.remote.VideoPlayDetailRepositoryMembersInjector;
import com.dalsaria.leradlauncher.rom.bll.remote.HttpDataRepository;
import com.dalsaria.leradlauncher.rom.bll.remote.HttpDataRepositoryMembersInjector;
import com.dalsaria.leradlauncher.rom.bll.remote.ShortVideoRepository;
import com.dalsaria.leradlauncher.rom.bll.remote.ShortVideoRepositoryMembersInjector;
import com.dalsaria.leradlauncher.rom.bll.remote.VideoSecondChannelRepository;
import com.dalsaria.leradlauncher.rom.bll.remote.VideoSecondChannelRepositoryMembersInjector;
import com.dalsaria.leradlauncher.rom.bll.remote.FootballPlayerRepository;
import com.dalsaria.leradlauncher.rom.bll.remote.FootballPlayerRepositoryMembersInjector;
import com.dalsaria.leradlauncher.rom.bll.remote.SportRepository;
import com.dalsaria.leradlauncher.rom.bll.remote.SportRepositoryMembersInjector;
import com.dalsaria.leradlauncher.rom.bll.remote.WeatherRepository;
import com.dalsaria.leradlauncher.rom.bll.remote.WeatherRepositoryMembersInjector;
import com.dalsaria.leradlauncher.rom.bll.remote.StarTopicRepo;
import com.dalsaria.leradlauncher.rom.bll.remote.StarTopicRepoMembersInjector;
import com.dalsaria.leradlauncher.rom.bll.remote.feed.PushEventProcessorMembersInjector;
import com.dalsaria.leradlauncher.rom.bll.remote.AppDetailRepo;
import com.dalsaria.leradlauncher.rom.bll.remote.AppDetailRepoMembersInjector;
import com.dalsaria.leradlauncher.rom.bll.remote.SettingCheckRepo;
import com.dalsaria.leradlauncher.rom.bll.remote.HomeDataRepository;
import com.dalsaria.leradlauncher.rom.bll.remote.HomeDataRepositoryMembersInjector;
import com.dalsaria.leradlauncher.rom.bll.remote.SuggestPlayDurationRepo;
import com.dalsaria.leradlauncher.rom.bll.remote.SuggestPlayDurationRepoMembersInjector;
import com.dalsaria.leradlauncher.rom.bll.remote.AppDownloadInfoRepository;
import com.dalsaria.leradlauncher.rom.bll.remote.AppDownloadInfoRepositoryMembersInjector;
import com.dalsaria.leradlauncher.rom.bll.remote.FilmTopicRepository;
import com.dalsaria.leradlauncher.rom.bll.remote.AppDownloadOperator;
import com.dalsaria.leradlauncher.rom.bll.remote.FilmTopicRepositoryMembersInjector;
import com.dalsaria.leradlauncher.rom.bll.remote.AppDownloadOperatorMembersInjector;
import com.dalsaria.leradlauncher.rom.bll.remote.UserCollectRepository;
import com.dalsaria.leradlauncher.rom.bll.remote.UserCollectRepositoryMembersInjector;
import com.dalsaria.leradlauncher.rom.bll.remote.UserCenterRepository;
import com.dalsaria.leradlauncher.rom.bll.remote.UserCenterRepositoryMembersInjector;
import com.dalsaria.leradlauncher.rom.bll.remote.AppRecommendPresenter;
import com.dalsaria.leradlauncher.rom.bll.remote.AppRecommendPresenterMembersInjector;
import com.dalsaria.leradlauncher.rom.bll.remote.MessageInteractor;
import com.dalsaria.leradlauncher.rom.bll.remote.MessageInteractorInjector;
import com.dalsaria.leradlauncher.rom.bll.remote.VipInteractor;
import com.dalsaria.leradlauncher.rom.bll.remote.VipInteractorInjector;
import com.dalsaria.leradlauncher.rom.bll.remote.TopicInteractor;
import com.dalsaria.leradlauncher.rom.bll.remote.TopicInteractorInjector;
import com.dalsaria.leradlauncher.rom.bll.remote.LauncherSettingsRepository;
import com.dalsaria.leradlauncher.rom.bll.remote.LauncherSettingsRepositoryMembersInjector;
import com.dalsaria.leradlauncher.rom.bll.remote.UserRepository;
import com.dalsaria.leradlauncher.rom.bll.remote.UserRepositoryMembersInjector;
import com.dalsaria.leradlauncher.rom.bll.remote.MediaDetailDataSource;
import com.dalsaria.leradlauncher.rom.bll.remote.MediaDetailDataSourceMembersInjector;
import com.dalsaria.leradlauncher.rom.bll.remote.PayFilmRepository;
import com.dalsaria.leradlauncher.rom.bll.remote.PayFilmRepositoryMembersInjector;
import com.dalsaria.leradlauncher.rom.bll.remote.LoginRepository;
import com.dalsaria.leradlauncher.rom.bll.remote.LoginRepositoryMembersInjector;
import com.dalsaria.leradlauncher.rom.bll.remote.ChildPatternRepository;
import com.dalsaria.leradlauncher.rom.bll.remote.ChildPatternRepositoryMembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerDataComponent implements DataComponent {
  /**
   * A provider field holds one of two things. A DoubleCheck wrapper creates its object on the
   * first get and returns that same object for the life of this component. A nested adapter asks
   * the AppComponent again on every get.
   */
  private Provider<com.dalsaria.leard.leradlauncher.provider.dal.file.FileStorage> fileStore;

  private Provider<AppConfig> prefsStore;

  private Provider<com.dalsaria.leard.leradlauncher.provider.support.db.dao.contract.ScreensaverRepository> cacheProvider;

  private Provider<com.dalsaria.leard.leradlauncher.provider.request.RequestFactory>
      requestFactory;

  /**
   * Each injector field is built once in initialize and reused by the matching inject method for
   * the life of this component.
   */
  private MembersInjector<FastUploadRepository> fastUploadRepoInjector;

  private MembersInjector<WeatherRepository> weatherRepoInjector;

  private Provider<com.dalsaria.leard.leradlauncher.provider.support.db.dao.contract.AccountDao>
      accountDao;

  private Provider<com.dalsaria.leard.leradlauncher.provider.di.module.download.PhrikeDownloadController>
      downloadController;

  private Provider<com.dalsaria.leard.leradlauncher.provider.installer.CarpoInstallerImpl>
      installer;

  private MembersInjector<com.dalsaria.leradlauncher.rom.bll.remote.feed.PushEventProcessor>
      pushEventProcessorInjector;

  private MembersInjector<com.dalsaria.leradlauncher.rom.bll.remote.feed.SearchRepository>
      feedSearchRepoInjector;

  private Provider<com.dalsaria.leard.leradlauncher.provider.dal.prefs.PrefsWrapper> prefsWrapper;

  private Provider<ImageDao> imageDao;

  private Provider<com.dalsaria.leard.leradlauncher.provider.user.cache.UserCache> userCache;

  private MembersInjector<UserRepository> userRepoInjector;

  private Provider<com.dalsaria.leard.leradlauncher.provider.module.config.ExternalConfigLoader>
      configLoader;

  private MembersInjector<HomeDataRepository> homeDataRepoInjector;

  private MembersInjector<AppRecommendPresenter> appRecommendInjector;

  private MembersInjector<VideoSecondChannelRepository> videoChannelRepoInjector;

  private MembersInjector<VipInteractor> vipInteractorInjector;

  private MembersInjector<FilmTopicRepository> filmTopicRepoInjector;

  private MembersInjector<SportRepository> sportRepoInjector;

  private MembersInjector<MediaDetailDataSource> mediaDetailInjector;

  private Provider<com.dalsaria.leard.leradlauncher.provider.module.social.comment.rx.RxCommentApi>
      rxCommentApi;

  private Provider<com.dalsaria.leard.leradlauncher.provider.support.db.dao.contract.HistoryDao> historyDao;

  private MembersInjector<AppDetailRepo> appDetailRepoInjector;

  private MembersInjector<HttpDataRepository> httpDataInjector;

  private MembersInjector<BaseDataImpl> baseDataInjector;

  private Provider<com.dalsaria.leard.leradlauncher.provider.support.db.dao.contract.AppDao> appDao;

  private MembersInjector<AppDownloadOperator> appDownloadOperatorInjector;

  private MembersInjector<PlaybackPresenter> playbackPresenterInjector;

  private MembersInjector<SearchRepository> searchRepoInjector;

  private Provider<com.dalsaria.leard.leradlauncher.provider.support.db.dao.contract.LocalStore> localStore;

  private Provider<com.dalsaria.leard.leradlauncher.provider.support.db.dao.contract.ChannelDao> channelDao;

  private MembersInjector<UserCenterRepository> userCenterRepoInjector;

  private MembersInjector<LoginRepository> loginRepoInjector;

  private MembersInjector<UserCollectRepository> userCollectRepoInjector;

  private MembersInjector<EvaluateCommentImpl> evaluateCommentInjector;

  private Provider<com.dalsaria.leard.leradlauncher.provider.support.db.dao.contract.AppLocalRepository>
      appLocalRepository;

  private Provider<com.dalsaria.leard.leradlauncher.provider.module.config.ConfigFlag> configFlag;

  private MembersInjector<LauncherSettingsRepository> launcherSettingsInjector;

  private MembersInjector<MessageInteractor> messageInteractorInjector;

  private MembersInjector<TopicInteractor> topicInteractorInjector;

  private MembersInjector<ShortVideoRepository> shortVideoRepoInjector;

  private MembersInjector<StarTopicRepo> starTopicRepoInjector;

  private MembersInjector<FootballPlayerRepository> footballRepoInjector;

  private MembersInjector<InterestLabelPresenter> interestLabelInjector;

  private MembersInjector<AppDownloadInfoRepository> appDownloadInfoRepoInjector;

  private MembersInjector<VideoPlayDetailRepository> videoDetailRepoInjector;

  private MembersInjector<ChildModeImpl> childModeInjector;

  private MembersInjector<SuggestPlayDurationRepo> suggestPlayDurationInjector;

  private MembersInjector<ChildPatternRepository> childPatternInjector;

  private MembersInjector<PayFilmRepository> payFilmRepoInjector;

  private Provider<ThemeDao> themeDao;

  private MembersInjector<OrderPresenter> orderPresenterInjector;

  /**
   * Order matters here: each create call receives the current value of the provider fields it
   * names, so a provider must be assigned above every injector or provider that takes it. If the
   * requestFactory assignment moved below fastUploadRepoInjector, that injector would hold a null
   * provider. This method never calls get on any provider, so the objects they supply are created
   * on first use, not during construction.
   */
  private void initialize(final Builder builder) {
    this.fileStore =
        DoubleCheck.provider(
            com.dalsaria.leard.leradlauncher.provider.di.file.UserFileModule_ProvideUserFileFactory
                .create(builder.userFileModule));
    // prefsStore backs getDatabase, which gives one AppConfig per component.
    this.prefsStore =
        DoubleCheck.provider(
            LogDaoFactory.create(builder.daoModule));
    // Not wrapped in DoubleCheck: every get reaches the AppComponent, so whether the same
    // DataSource comes back each time depends on that component.
    this.cacheProvider = new CacheProvider(builder.appComponent);
    // Nearly every injector below takes requestFactory, so it is assigned before all of them.
    // Every injected object then shares one RequestFactory per component.
    this.requestFactory =
        DoubleCheck.provider(
            TaskModuleProvideFactory.create(builder.taskModule));
    this.fastUploadRepoInjector =
        FastUploadRepositoryMembersInjector.create(cacheProvider, requestFactory);
    this.weatherRepoInjector = WeatherRepositoryMembersInjector.create(requestFactory);
    // accountDao, imageDao, historyDao, appDao, localStore, channelDao, appLocalRepository and
    // themeDao are all built from the same builder.daoModule. A DaoModule passed to the builder is
    // therefore shared by all of them.
    this.accountDao =
        DoubleCheck.provider(
            com.dalsaria.leard.leradlauncher.provider.di.dao.AccountDaoFactory.create(
                builder.daoModule));
    this.downloadController =
        DoubleCheck.provider(
            DownloadModuleProvideFactory.create(builder.downloadModule));
    this.installer =
        DoubleCheck.provider(
            InstallerFactory.create(builder.installerModule));
    // Needs accountDao, downloadController and installer, all assigned just above; moving this
    // line higher would pass nulls.
    this.pushEventProcessorInjector =
        PushEventProcessorMembersInjector.create(accountDao, downloadController, installer);
    this.feedSearchRepoInjector =
        com.dalsaria.leradlauncher.rom.bll.remote.feed.SearchRepositoryMembersInjector
            .create(requestFactory);
    this.prefsWrapper = new PrefsProvider(builder.appComponent);
    this.imageDao =
        DoubleCheck.provider(
            com.dalsaria.leard.leradlauncher.provider.di.dao.ImageDaoFactory.create(
                builder.daoModule));
    this.userCache =
        DoubleCheck.provider(
            com.dalsaria.leard.leradlauncher.provider.cache.CacheFactory.create(
                builder.cacheModule));
    this.userRepoInjector =
        UserRepositoryMembersInjector.create(prefsWrapper, imageDao, userCache, requestFactory);
    this.configLoader = new ConfigProvider(builder.appComponent);
    this.homeDataRepoInjector =
        HomeDataRepositoryMembersInjector.create(
            requestFactory, prefsStore, prefsWrapper, configLoader);
    this.appRecommendInjector = AppRecommendPresenterMembersInjector.create(requestFactory);
    this.videoChannelRepoInjector = VideoSecondChannelRepositoryMembersInjector
        .create(requestFactory, prefsStore);
    this.vipInteractorInjector = VipInteractorInjector.create(requestFactory);
    this.filmTopicRepoInjector = FilmTopicRepositoryMembersInjector.create(requestFactory);
    this.sportRepoInjector = SportRepositoryMembersInjector.create(requestFactory);
    this.mediaDetailInjector =
        MediaDetailDataSourceMembersInjector.create(downloadController, requestFactory);
    this.rxCommentApi =
        DoubleCheck.provider(com.dalsaria.leard.leradlauncher.provider.di.module.comment.api
            .LocalStoreModuleProvideFactory.create(
              builder.repositoryModule));
    this.historyDao =
        DoubleCheck.provider(
            com.dalsaria.leard.leradlauncher.provider.di.dao.HistoryDaoFactory.create(
                builder.daoModule));
    this.appDetailRepoInjector =
        AppDetailRepoMembersInjector.create(requestFactory, rxCommentApi, historyDao);
    this.httpDataInjector = HttpDataRepositoryMembersInjector.create(requestFactory);
    this.baseDataInjector = BaseDataImplMembersInjector.create(requestFactory);
    this.appDao =
        DoubleCheck.provider(AppDaoFactory.create(builder.daoModule));
    // AppDownloadOperator, PlaybackPresenter and LauncherSettingsRepository receive the same
    // downloadController, appDao and installer. Each of those is a single DoubleCheck provider
    // created once above.
    this.appDownloadOperatorInjector =
        AppDownloadOperatorMembersInjector.create(
            downloadController, appDao, installer, requestFactory);
    this.playbackPresenterInjector =
        PlaybackPresenterInjector.create(downloadController, appDao, installer, requestFactory);
    this.searchRepoInjector = SearchRepositoryMembersInjector.create(requestFactory);
    this.localStore =
        DoubleCheck.provider(
            SettingsDaoFactory.create(builder.daoModule));
    this.channelDao =
        DoubleCheck.provider(
            com.dalsaria.leard.leradlauncher.provider.di.dao.ChannelDaoFactory.create(
                builder.daoModule));
    this.userCenterRepoInjector =
        UserCenterRepositoryMembersInjector.create(requestFactory, localStore, channelDao);
    this.loginRepoInjector = LoginRepositoryMembersInjector.create(requestFactory);
    this.userCollectRepoInjector = UserCollectRepositoryMembersInjector.create(requestFactory);
    this.evaluateCommentInjector =
        EvaluateCommentImplMembersInjector.create(rxCommentApi);
    this.appLocalRepository =
        DoubleCheck.provider(ProgramDaoFactory.create(builder.daoModule));
    this.configFlag = new SettingsProvider(builder.appComponent);
    // Depends on appLocalRepository and configFlag, assigned just above, and on the shared
    // providers set earlier. prefsWrapper and configFlag are adapters, so each get goes to the
    // AppComponent.
    this.launcherSettingsInjector =
        LauncherSettingsRepositoryMembersInjector.create(
            requestFactory, appLocalRepository, prefsWrapper,
            configFlag);
    this.messageInteractorInjector =
        MessageInteractorInjector.create(requestFactory, accountDao);
    this.topicInteractorInjector = TopicInteractorInjector.create(requestFactory);
    this.shortVideoRepoInjector = ShortVideoRepositoryMembersInjector.create(requestFactory);
    this.starTopicRepoInjector = StarTopicRepoMembersInjector.create(requestFactory);
    this.footballRepoInjector = FootballPlayerRepositoryMembersInjector.create(requestFactory);
    this.interestLabelInjector = InterestLabelPresenterInjector.create(requestFactory);
    this.appDownloadInfoRepoInjector =
        AppDownloadInfoRepositoryMembersInjector.create(requestFactory);
    this.videoDetailRepoInjector = VideoPlayDetailRepositoryMembersInjector.create(requestFactory);
    this.childModeInjector = ChildModeImplMembersInjector.create(requestFactory);
    this.suggestPlayDurationInjector =
        SuggestPlayDurationRepoMembersInjector.create(requestFactory);
    this.childPatternInjector = ChildPatternRepositoryMembersInjector.create(requestFactory);
    this.payFilmRepoInjector = PayFilmRepositoryMembersInjector.create(requestFactory);
    this.themeDao =
        DoubleCheck.provider(
            com.dalsaria.leard.leradlauncher.provider.di.dao.ThemeDaoFactory.create(
                builder.daoModule));
    this.orderPresenterInjector =
        OrderPresenterInjector.create(requestFactory, themeDao);
  }

  /**
   * The only way to obtain this component; Builder.build lists what must be supplied.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Forwards to AppComponent.getDataSource on every get, with no caching in this component. The
   * null check runs at get time, not at build time. An AppComponent that returns null therefore
   * fails with a NullPointerException, carrying the message below, only when a dependent member is
   * first used.
   */
  private static class CacheProvider
      implements Provider<com.dalsaria.leard.leradlauncher.provider.support.db.dao.contract.ScreensaverRepository> {
    private final AppComponent appComponent;

    CacheProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.dalsaria.leard.leradlauncher.provider.support.db.dao.contract.ScreensaverRepository get() {
      return Preconditions.checkNotNull(appComponent.getDataSource(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the ExternalConfigLoader from AppComponent.getCache. It uses the same per-call
   * forwarding and get-time null check as CacheProvider.
   */
  private static class ConfigProvider
      implements Provider<com.dalsaria.leard.leradlauncher.provider.module.config.ExternalConfigLoader> {
    private final AppComponent appComponent;

    ConfigProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.dalsaria.leard.leradlauncher.provider.module.config.ExternalConfigLoader get() {
      return Preconditions.checkNotNull(appComponent.getCache(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the PrefsWrapper from AppComponent.getGlobalPrefs, forwarding on every get; null
   * fails at get time.
   */
  private static class PrefsProvider
      implements Provider<com.dalsaria.leard.leradlauncher.provider.dal.prefs.PrefsWrapper> {
    private final AppComponent appComponent;

    PrefsProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.dalsaria.leard.leradlauncher.provider.dal.prefs.PrefsWrapper get() {
      return Preconditions.checkNotNull(appComponent.getGlobalPrefs(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the ConfigFlag from AppComponent.getRepository, forwarding on every get; null fails
   * at get time.
   */
  private static class SettingsProvider
      implements Provider<com.dalsaria.leard.leradlauncher.provider.module.config.ConfigFlag> {
    private final AppComponent appComponent;

    SettingsProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.dalsaria.leard.leradlauncher.provider.module.config.ConfigFlag get() {
      return Preconditions.checkNotNull(appComponent.getRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Returns the same AppConfig on every call for this component, because prefsStore is a
   * DoubleCheck provider. The first call creates it.
   */
  @Override
  public AppConfig getDatabase() {
    return prefsStore.get();
  }

  /**
   * Returns the same FileStorage on every call for this component; the first call creates it
   * through the UserFileModule factory.
   */
  @Override
  public com.dalsaria.leard.leradlauncher.provider.dal.file.FileStorage getFileStore() {
    return fileStore.get();
  }

  /**
   * Private, so Builder.build is the only path in. That guarantees every module field is set and
   * appComponent is non-null before initialize reads them.
   */
  private DaggerDataComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Fills the members of an instance the caller already built; no new instance is created here.
   * Every call uses the one injector built in initialize, so repeated calls share the scoped
   * objects.
   */
  @Override
  public void inject(FastUploadRepository instance) {
    fastUploadRepoInjector.injectMembers(instance);
  }

  /**
   * SettingCheckRepo has no injector field and goes through MembersInjectors instead; no provider
   * of this component is passed to it.
   */
  @Override
  public void inject(SettingCheckRepo instance) {
    MembersInjectors.<SettingCheckRepo>noOp().injectMembers(instance);
  }

  @Override
  public void inject(WeatherRepository instance) {
    weatherRepoInjector.injectMembers(instance);
  }

  @Override
  public void inject(
      com.dalsaria.leradlauncher.rom.bll.remote.feed.PushEventProcessor instance) {
    pushEventProcessorInjector.injectMembers(instance);
  }

  @Override
  public void inject(
      com.dalsaria.leradlauncher.rom.bll.remote.feed.SearchRepository instance) {
    feedSearchRepoInjector.a(instance);
  }

  @Override
  public void inject(UserRepository instance) {
    userRepoInjector.injectMembers(instance);
  }

  @Override
  public void inject(HomeDataRepository instance) {
    homeDataRepoInjector.injectMembers(instance);
  }

  @Override
  public void inject(AppRecommendPresenter instance) {
    appRecommendInjector.injectMembers(instance);
  }

  @Override
  public void inject(VideoSecondChannelRepository instance) {
    videoChannelRepoInjector.injectMembers(instance);
  }

  @Override
  public void inject(VipInteractor instance) {
    vipInteractorInjector.injectMembers(instance);
  }

  @Override
  public void inject(FilmTopicRepository instance) {
    filmTopicRepoInjector.injectMembers(instance);
  }

  @Override
  public void inject(SportRepository instance) {
    sportRepoInjector.injectMembers(instance);
  }

  @Override
  public void inject(MediaDetailDataSource instance) {
    mediaDetailInjector.injectMembers(instance);
  }

  @Override
  public void inject(AppDetailRepo instance) {
    appDetailRepoInjector.injectMembers(instance);
  }

  @Override
  public void inject(HttpDataRepository instance) {
    httpDataInjector.injectMembers(instance);
  }

  @Override
  public void inject(BaseDataImpl instance) {
    baseDataInjector.injectMembers(instance);
  }

  @Override
  public void inject(AppDownloadOperator instance) {
    appDownloadOperatorInjector.injectMembers(instance);
  }

  @Override
  public void inject(PlaybackPresenter instance) {
    playbackPresenterInjector.injectMembers(instance);
  }

  @Override
  public void inject(SearchRepository instance) {
    searchRepoInjector.a(instance);
  }

  @Override
  public void inject(UserCenterRepository instance) {
    userCenterRepoInjector.injectMembers(instance);
  }

  @Override
  public void inject(LoginRepository instance) {
    loginRepoInjector.injectMembers(instance);
  }

  @Override
  public void inject(UserCollectRepository instance) {
    userCollectRepoInjector.injectMembers(instance);
  }

  @Override
  public void inject(EvaluateCommentImpl instance) {
    evaluateCommentInjector.injectMembers(instance);
  }

  @Override
  public void inject(LauncherSettingsRepository instance) {
    launcherSettingsInjector.injectMembers(instance);
  }

  @Override
  public void inject(MessageInteractor instance) {
    messageInteractorInjector.injectMembers(instance);
  }

  @Override
  public void inject(TopicInteractor instance) {
    topicInteractorInjector.injectMembers(instance);
  }

  @Override
  public void inject(ShortVideoRepository instance) {
    shortVideoRepoInjector.injectMembers(instance);
  }

  @Override
  public void inject(StarTopicRepo instance) {
    starTopicRepoInjector.injectMembers(instance);
  }

  @Override
  public void inject(FootballPlayerRepository instance) {
    footballRepoInjector.injectMembers(instance);
  }

  @Override
  public void inject(InterestLabelPresenter instance) {
    interestLabelInjector.injectMembers(instance);
  }

  @Override
  public void inject(AppDownloadInfoRepository instance) {
    appDownloadInfoRepoInjector.injectMembers(instance);
  }

  @Override
  public void inject(VideoPlayDetailRepository instance) {
    videoDetailRepoInjector.injectMembers(instance);
  }

  /**
   * DisplaySettingsImpl has no injector field and goes through MembersInjectors instead; no
   * provider of this component is passed to it.
   */
  @Override
  public void inject(DisplaySettingsImpl instance) {
    MembersInjectors.<DisplaySettingsImpl>noOp().injectMembers(instance);
  }

  @Override
  public void inject(ChildModeImpl instance) {
    childModeInjector.injectMembers(instance);
  }

  @Override
  public void inject(SuggestPlayDurationRepo instance) {
    suggestPlayDurationInjector.injectMembers(instance);
  }

  @Override
  public void inject(ChildPatternRepository instance) {
    childPatternInjector.injectMembers(instance);
  }

  @Override
  public void inject(PayFilmRepository instance) {
    payFilmRepoInjector.injectMembers(instance);
  }

  @Override
  public void inject(OrderPresenter instance) {
    orderPresenterInjector.injectMembers(instance);
  }

  /**
   * Collects modules before build. Each setter rejects null with a NullPointerException and
   * returns this for chaining. Calling a setter twice keeps the later module.
   */
  public static final class Builder {
    private com.dalsaria.leard.leradlauncher.provider.di.file.UserFileModule userFileModule;

    private com.dalsaria.leard.leradlauncher.provider.di.dao.DaoModule daoModule;

    private com.dalsaria.leard.leradlauncher.provider.di.module.task.TaskModule taskModule;

    private com.dalsaria.leard.leradlauncher.provider.di.module.download.DownloadModule downloadModule;

    private InstallerModule installerModule;

    private com.dalsaria.leard.leradlauncher.provider.cache.CacheModule cacheModule;

    private com.dalsaria.leard.leradlauncher.provider.di.module.comment.api.RepositoryModule
        repositoryModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Checks its argument for null and then discards it; no binding in this component reads an
     * AppModule.
     */
    @Deprecated
    public Builder appModule(AppModule appModule) {
      Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder taskModule(
        com.dalsaria.leard.leradlauncher.provider.di.module.task.TaskModule taskModule) {
      this.taskModule = Preconditions.checkNotNull(taskModule);
      return this;
    }

    public Builder daoModule(
        com.dalsaria.leard.leradlauncher.provider.di.dao.DaoModule daoModule) {
      this.daoModule = Preconditions.checkNotNull(daoModule);
      return this;
    }

    public Builder userFileModule(
        com.dalsaria.leard.leradlauncher.provider.di.file.UserFileModule userFileModule) {
      this.userFileModule = Preconditions.checkNotNull(userFileModule);
      return this;
    }

    /**
     * Checks its argument for null and then discards it; no binding in this component reads a
     * UserPrefsModule.
     */
    @Deprecated
    public Builder userPrefsModule(
        com.dalsaria.leard.leradlauncher.provider.di.module.prefs.UserPrefsModule userPrefsModule) {
      Preconditions.checkNotNull(userPrefsModule);
      return this;
    }

    public Builder cacheModule(
        com.dalsaria.leard.leradlauncher.provider.cache.CacheModule cacheModule) {
      this.cacheModule = Preconditions.checkNotNull(cacheModule);
      return this;
    }

    public Builder downloadModule(
        com.dalsaria.leard.leradlauncher.provider.di.module.download.DownloadModule downloadModule) {
      this.downloadModule = Preconditions.checkNotNull(downloadModule);
      return this;
    }

    public Builder repositoryModule(
        com.dalsaria.leard.leradlauncher.provider.di.module.comment.api.RepositoryModule
            repositoryModule) {
      this.repositoryModule = Preconditions.checkNotNull(repositoryModule);
      return this;
    }

    public Builder installerModule(InstallerModule installerModule) {
      this.installerModule = Preconditions.checkNotNull(installerModule);
      return this;
    }

    /**
     * The one required input. All four adapter providers forward to this component on every get.
     */
    public Builder componentModule(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Any module left unset is created here with its no-arg constructor. appComponent has no
     * default, and a missing one throws IllegalStateException. The defaults are written back into
     * the builder, so a second build reuses the same module instances. It still gets fresh
     * DoubleCheck providers, so scoped objects are not shared between the two components.
     */
    public DataComponent build() {
      if (userFileModule == null) {
        this.userFileModule =
            new com.dalsaria.leard.leradlauncher.provider.di.file.UserFileModule();
      }
      if (daoModule == null) {
        this.daoModule = new com.dalsaria.leard.leradlauncher.provider.di.dao.DaoModule();
      }
      if (taskModule == null) {
        this.taskModule = new com.dalsaria.leard.leradlauncher.provider.di.module.task.TaskModule();
      }
      if (downloadModule == null) {
        this.downloadModule =
            new com.dalsaria.leard.leradlauncher.provider.di.module.download.DownloadModule();
      }
      if (installerModule == null) {
        this.installerModule = new InstallerModule();
      }
      if (cacheModule == null) {
        this.cacheModule = new com.dalsaria.leard.leradlauncher.provider.cache.CacheModule();
      }
      if (repositoryModule == null) {
        this.repositoryModule =
            new com.dalsaria.leard.leradlauncher.provider.di.module.comment.api.RepositoryModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDataComponent(this);
    }
  }
}
