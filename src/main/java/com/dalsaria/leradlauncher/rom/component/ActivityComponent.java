/*
 * Fills the @Inject members of the launcher's activities, dialogs, fragments, views, presenters
 * and rows from a Dagger object graph. The graph is layered: AppComponent2 must be built first and
 * supplies only what its provision methods return, ContextHolder adds its own bindings, and each
 * injected object passes itself to the inject overload for its type. The component holds no
 * per-screen state. Bindings marked @FragmentScope are cached once per generated component
 * instance and shared by every object injected through that instance.
 */
package com.dalsaria.leradlauncher.rom.component;

import com.dalsaria.leradlauncher.rom.common.inject.module.ContextHolder;
import com.dalsaria.leradlauncher.rom.common.inject.scope.FragmentScope;
import com.dalsaria.leradlauncher.rom.fileupload.ui.FileUploadActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.convenientkey.ConvenientKeyActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.etna.search.TEtnaSearchActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.etna.team.TEtnaSportTeamActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.AppSecondaryActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.cargobase.mvp.CargoView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.configure.ChildConfigureInfoActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.duration.PlayDurationDialog;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.eldersetting.ParentSettingActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.password.ChildPassWordActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.quit.ChildFinishQuitActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.recent.ChildRecentActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.message.MessageListActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.pay.PayFilmActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.SearchActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.SportSecondaryActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.UserCenterActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.favorite.dialog.FavoriteOperationDialog;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.filmlist.menu.FilmMenuDialog;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.presenter.StarActionDialog;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.order.VipOrderActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.store.VipStoreActivty;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.transaction.VipTransactionActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.VideoSecondaryActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.shortVideo.ShortVideoActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.AppDetailActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.detaildialog.evaluate.EvaluateDialog;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.evaluate.EvaluateDetailActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.adapter.header.view.MediaHeaderItemPlayView;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.film.FilmDetailActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.playback.PlaybackSourceActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.playback.source.PlaybackSourceDialog;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.sport.FootballPlayerDetailActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.star.StarListActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.panel.bitstream.BitStreamFragment;
import com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.function.FunctionView;
import com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.radio.RadioFragment;
import com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.ratio.RatioFragment;
import com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.selection.SelectionFragment;
import com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.skiptail.SkipTailFragment;
import com.dalsaria.leradlauncher.rom.pro.ui.topic.app.AppTopicActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.topic.star.StarTopicDetailActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.user.UserLoginActivity;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.MainFragment;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.cards.apps.localapp.option.MainLocalAppOptionDialog;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.localapp.select2.LocalAppSelectDialog;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.localapp.row.LocalAppPresenter;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.recentfilm.RecentFilmRow;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.favorite.OptionDialog;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.feed.row.MainRowViewHolder;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.dissatisfied2.ModuleNavigator;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.rows.channel.view.CustomChannelDialog;
import com.dalsaria.leradlauncher.rom.ui.main.mine.MineAppActivity;
import com.dalsaria.leradlauncher.rom.ui.main.mine.menu.MineAppMenuDialog;
import com.dalsaria.leradlauncher.rom.ui.screensaver.ScreensaverActivity;
import com.dalsaria.leradlauncher.rom.ui.screensaver.customize.CustomizeScreensaverActivity;
import com.dalsaria.leradlauncher.rom.ui.screensaver.setting.ScreensaverSettingActivity;
import com.dalsaria.leradlauncher.rom.ui.screensaver.usb.UTransmissionSetActivity;
import com.dalsaria.leradlauncher.rom.ui.setting.SettingDialog;
import com.dalsaria.leradlauncher.rom.ui.setting.pay.SettingItemDialog;
import com.dalsaria.leradlauncher.rom.ui.signal.SignalSelectorActivity;
import com.dalsaria.leradlauncher.rom.ui.statusbar.StateBarView;
import com.dalsaria.leradlauncher.rom.ui.topic.FilmTopicActivity;
import com.dalsaria.leradlauncher.rom.ui.wifi.WifiActivity;
import com.ralrerix.launcher.home.HomeActivity;

import dagger.Component;

@Component(dependencies = AppComponent2.class, modules = ContextHolder.class)
@FragmentScope
public interface ActivityComponent {

    void inject(FileUploadActivity activity);

    //便捷键
    void inject(ConvenientKeyActivity activity);

    void inject(TEtnaSearchActivity activity);

    void inject(TEtnaSportTeamActivity activity);

    void inject(AppSecondaryActivity appSecondaryActivity);

    /**
     * Views, presenters and rows take part exactly like activities. The generated component keeps
     * no reference to the objects it injects, so whatever creates a CargoView must reach this
     * component instance and call inject on it.
     */
    void inject(CargoView cargoView);

    void inject(ChildConfigureInfoActivity activity);

    /**
     * Injected fields of a dialog stay null until this call returns, so it has to run before any
     * of them is read.
     */
    void inject(PlayDurationDialog dialog);

    void inject(ParentSettingActivity activity);

    void inject(ChildPassWordActivity activity);

    void inject(ChildFinishQuitActivity activity);

    void inject(ChildRecentActivity activity);

    //消息列表
    void inject(MessageListActivity activity);

    /**
     * All methods share the name inject, so Java picks the overload from the argument's static
     * type at the call site. An argument typed only as a shared supertype with no overload of its
     * own does not compile.
     */
    void inject(PayFilmActivity payFilmActivity);

    void inject(SearchActivity searchActivity);

    void inject(SportSecondaryActivity sportSecondaryActivity);

    void inject(UserCenterActivity userCenterActivity);

    void inject(StarActionDialog starActionDialog);

    void inject(FilmMenuDialog filmMenuDialog);

    void inject(FavoriteOperationDialog favoriteOperationDialog);

    void inject(VipOrderActivity vipOrderActivity);

    void inject(VipStoreActivty vipStoreActivty);

    void inject(VipTransactionActivity vipTransactionActivity);

    void inject(VideoSecondaryActivity videoSecondaryActivity);

    void inject(ShortVideoActivity shortVideoActivity);

    void inject(AppDetailActivity appDetailActivity);

    void inject(EvaluateDialog evaluateDialog);

    void inject(EvaluateDetailActivity evaluateDetailActivity);

    void inject(MediaHeaderItemPlayView mediaHeaderItemPlayView);

    void inject(FilmDetailActivity filmDetailActivity);

    void inject(PlaybackSourceActivity playbackSourceActivity);

    void inject(PlaybackSourceDialog playbackSourceDialog);

    void inject(FootballPlayerDetailActivity footballPlayerDetailActivity);

    void inject(StarListActivity starListActivity);

    //settings
    void inject(BitStreamFragment bitStreamFragment);

    /**
     * Each call resolves what the target asks for at that moment: unscoped bindings give a fresh
     * object every time, and scoped ones give the instance cached in this component.
     */
    void inject(SelectionFragment selectionFragment);

    void inject(RadioFragment radioFragment);

    void inject(SkipTailFragment skipTailFragment);

    void inject(RatioFragment ratioFragment);

    void inject(FunctionView functionView);

    void inject(AppTopicActivity appTopicActivity);

    void inject(StarTopicDetailActivity starTopicDetailActivity);

    void inject(UserLoginActivity userLoginActivity);

    //main
    void inject(MainFragment mainFragment);

    /**
     * Listing a class here only wires it up at build time. An instance is injected only when some
     * code calls this method with it.
     */
    void inject(ModuleNavigator moduleNavigator);

    void inject(MainRowViewHolder mainRowViewHolder);

    void inject(MainLocalAppOptionDialog mainLocalAppOptionDialog);

    void inject(LocalAppSelectDialog localAppSelectDialog);

    void inject(LocalAppPresenter localAppPresenter);

    void inject(RecentFilmRow recentFilmRow);

    void inject(OptionDialog optionDialog);

    void inject(CustomChannelDialog customChannelDialog);

    void inject(MineAppActivity mineAppActivity);

    void inject(MineAppMenuDialog mineAppMenuDialog);

    // ScreenSaver
    void inject(ScreensaverActivity activity);

    void inject(CustomizeScreensaverActivity customizeScreensaverActivity);

    void inject(ScreensaverSettingActivity screensaverSettingActivity);

    void inject(UTransmissionSetActivity uTransmissionSetActivity);

    ///settings
    void inject(SettingDialog settingDialog);

    void inject(SettingItemDialog temp);

    //信号源
    void inject(SignalSelectorActivity activity);

    void inject(StateBarView tempView1);

    void inject(FilmTopicActivity filmTopicActivity);

    void inject(WifiActivity wifiActivity);

    void inject(HomeActivity homeActivity);

    /**
     * The last overloads name their parameter types in full instead of importing them. Dagger and
     * overload resolution see the same type either way.
     */
    void inject(com.dalsaria.leradlauncher.rom.player.view.IqiyiPlayView iqiyiPlayView);

    void inject(com.dalsaria.leradlauncher.rom.feature.media.episode.list.EpisodeListDialog episodeListDialog);

    /**
     * Injecting the same object twice overwrites its fields with what the component returns at
     * that moment: the same objects for scoped bindings and new ones otherwise.
     */
    void inject(com.dalsaria.leradlauncher.rom.mineapp.option.MineAppOptionDialog mineAppOptionDialog);
}
