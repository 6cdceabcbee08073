/*
 * Builds the business-layer services bound in BllModule on top of AppComponent and republishes
 * them through provision methods. Components that depend on this one, such as ActivityComponent,
 * see only the types these methods return, so this list is the set of services the UI layer can
 * receive. Bindings that BllModule marks @ActivityScope are created once per instance of this
 * component. They are shared by every dependent component built from that instance.
 */
package com.dalsaria.leradlauncher.rom.component;

import com.dalsaria.leradlauncher.rom.bll.api.AppDetailService;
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
import com.dalsaria.leradlauncher.rom.common.inject.scope.ActivityScope;
import com.dalsaria.leradlauncher.rom.di.BllModule;

import dagger.Component;

/**
 * The generated builder needs a built AppComponent, and BllModule can draw only on what
 * AppComponent's own provision methods return.
 */
@Component(dependencies = AppComponent.class, modules = BllModule.class)
@ActivityScope
public interface AppComponent2 {

    PushApi pushApi();

    UserCenterService userCenterService();

    StarTopicService starTopicService();

    FilmTopicService filmTopicService();

    EvaluateService evaluateService();

    AppDownloadService appDownloadService();

    /**
     * This returns the bll.api AppDownloadManager. The inject method below takes the util2 class
     * of the same simple name, hence its fully qualified parameter.
     */
    AppDownloadManager appDownloadManager();

    SettingsService settingsService();

    WeatherService weatherService();

    AppDetailService appDetailService();

    BaseMarker baseMarker();

    AppRecommendService appRecommendService();

    MessageService messageService();

    VideoPlayDetailService videoPlayDetailService();

    FastUploadService fastUploadService();

    void inject(com.dalsaria.leradlauncher.rom.util2.AppDownloadManager target);

    ScreensaverService2 screensaverService2();

    PreferenceStore preferenceStore();

    VipOrderService vipOrderService();

    HomeFeedCache homeFeedCache();

    OrderService orderService();

    MineAppPreferences mineAppPreferences();

    SportService sportService();

    SearchEtnaApi searchEtnaApi();

    SearchApi searchApi();

    PayFilmService payFilmService();

    SimpleMarker simpleMarker();

    UserSession userSession();

    SuggestPlayDurationService suggestPlayDurationService();

    MediaDetailService mediaDetailService();

    FootballPlayerService footballPlayerService();

    PlayRecordService playRecordService();

    ChildModeQuitService childModeQuitService();

    PlaybackService playbackService();

    AppTopicService appTopicService();

    ChildPasswordService childPasswordService();

    InterestLabelService interestLabelService();

    LoginService loginService();

    VideoChannelService videoChannelService();

    ToggleService toggleService();

    /**
     * The order of these methods does not matter. Dagger matches them by return type and
     * qualifier, and two methods for the same type would return the same binding.
     */
    ShortVideoApi shortVideoApi();
}
