/*
 * Declares the Dagger component for the user-scoped object graph. It takes its parent bindings
 * from AppComponent, adds the bindings of the listed modules, and Dagger generates the
 * implementation. Callers hold an instance, which RxTransformers reads from RomManager's
 * dataComponent field. They then either pull single objects through the provision methods or pass
 * a presenter, repository or interactor to an inject overload, which fills that object's
 * injectable fields from the same graph.
 */
package com.dalsaria.leradlauncher.rom.bll.di.component;

import com.dalsaria.leard.leradlauncher.provider.support.db.dao.contract.AppConfig;
import com.dalsaria.leard.leradlauncher.provider.di.module.task.TaskModule;
import com.dalsaria.leard.leradlauncher.provider.di.dao.DaoModule;
import com.dalsaria.leard.leradlauncher.provider.di.file.UserFileModule;
import com.dalsaria.leard.leradlauncher.provider.di.module.prefs.UserPrefsModule;
import com.dalsaria.leard.leradlauncher.provider.cache.CacheModule;
import com.dalsaria.leard.leradlauncher.provider.di.module.download.DownloadModule;
import com.dalsaria.leard.leradlauncher.provider.di.module.comment.api.RepositoryModule;
import com.dalsaria.leard.leradlauncher.provider.installer.InstallerModule;
import com.dalsaria.leard.leradlauncher.provider.di.scope.UserScope;
import com.dalsaria.leard.leradlauncher.provider.dal.file.FileStorage;
import com.dalsaria.leradlauncher.rom.bll.di.AppComponent;
import com.dalsaria.leradlauncher.rom.bll.di.module.AppModule;
import com.dalsaria.leradlauncher.rom.bll.remote.PlaybackPresenter;
import com.dalsaria.leradlauncher.rom.bll.remote.OrderPresenter;
import com.dalsaria.leradlauncher.rom.bll.remote.InterestLabelPresenter;
import com.dalsaria.leradlauncher.rom.bll.remote.DisplaySettingsImpl;
import com.dalsaria.leradlauncher.rom.bll.remote.BaseDataImpl;
import com.dalsaria.leradlauncher.rom.bll.remote.EvaluateCommentImpl;
import com.dalsaria.leradlauncher.rom.bll.remote.ChildModeImpl;
import com.dalsaria.leradlauncher.rom.bll.remote.FastUploadRepository;
import com.dalsaria.leradlauncher.rom.bll.remote.SearchRepository;
import com.dalsaria.leradlauncher.rom.bll.remote.VideoPlayDetailRepository;
import com.dalsaria.leradlauncher.rom.bll.remote.HttpDataRepository;
import com.dalsaria.leradlauncher.rom.bll.remote.ShortVideoRepository;
import com.dalsaria.leradlauncher.rom.bll.remote.VideoSecondChannelRepository;
import com.dalsaria.leradlauncher.rom.bll.remote.FootballPlayerRepository;
import com.dalsaria.leradlauncher.rom.bll.remote.SportRepository;
import com.dalsaria.leradlauncher.rom.bll.remote.WeatherRepository;
import com.dalsaria.leradlauncher.rom.bll.remote.StarTopicRepo;
import com.dalsaria.leradlauncher.rom.bll.remote.feed.PushEventProcessor;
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

import dagger.Component;

@Component(
        dependencies = {AppComponent.class},
        modules = {
                AppModule.class, TaskModule.class,
                DaoModule.class,
                UserFileModule.class,
                UserPrefsModule.class,
                CacheModule.class,
                DownloadModule.class,
                RepositoryModule.class,
                InstallerModule.class,
        })
@UserScope
public interface DataComponent {

    // Provision method that returns the FileStorage binding, so code outside the inject targets
    // can get it without field injection; Dagger fails the build if no module or AppComponent
    // supplies it.
    FileStorage getFileStore();

    // Members-injection methods: each fills the @Inject fields and methods of the instance passed
    // in and returns nothing. The overload is chosen by the argument's static type, so a subclass
    // passed as its declared parent type only gets the parent's members injected. The owner must
    // already be constructed, and its injected fields stay null until this call.
    void inject(PlaybackPresenter owner);
    void inject(OrderPresenter owner);
    void inject(InterestLabelPresenter owner);
    void inject(DisplaySettingsImpl owner);
    void inject(BaseDataImpl owner);
    void inject(EvaluateCommentImpl owner);
    void inject(ChildModeImpl owner);
    void inject(FastUploadRepository owner);
    void inject(SearchRepository owner);
    void inject(VideoPlayDetailRepository owner);
    void inject(HttpDataRepository owner);
    void inject(ShortVideoRepository owner);
    void inject(VideoSecondChannelRepository owner);
    void inject(FootballPlayerRepository owner);
    void inject(SportRepository owner);
    void inject(WeatherRepository owner);
    void inject(StarTopicRepo owner);
    void inject(PushEventProcessor owner);
    // Fully qualified because another SearchRepository, from the remote package, is imported
    // above; this overload takes the one from remote.feed, and the two are distinct types despite
    // the shared simple name.
    void inject(com.dalsaria.leradlauncher.rom.bll.remote.feed.SearchRepository owner);
    void inject(AppDetailRepo owner);
    void inject(SettingCheckRepo owner);
    void inject(HomeDataRepository owner);
    void inject(SuggestPlayDurationRepo owner);
    void inject(AppDownloadInfoRepository owner);
    void inject(FilmTopicRepository owner);
    void inject(AppDownloadOperator owner);
    void inject(UserCollectRepository owner);
    void inject(UserCenterRepository owner);
    void inject(AppRecommendPresenter owner);
    void inject(MessageInteractor owner);
    void inject(VipInteractor owner);
    void inject(TopicInteractor owner);
    void inject(LauncherSettingsRepository owner);
    void inject(UserRepository owner);
    void inject(MediaDetailDataSource owner);
    void inject(PayFilmRepository owner);
    void inject(LoginRepository owner);
    void inject(ChildPatternRepository owner);

    // Provision method for AppConfig; each call returns the cached instance if that binding is
    // scoped, or a new one otherwise.
    AppConfig getDatabase();


}
