/*
 * Builds a fixed graph of dagger MembersInjector and javax.inject Provider objects, which fill the
 * injectable fields of launcher activities, dialogs, fragments, views and a few presenters. The
 * Builder collects an AppComponent2 and a ContextHolder, checks both in build, and hands itself to
 * the private constructor. For most targets the constructor wires a three-step chain: an injector
 * for the presenter's own fields, a factory-made presenter provider that takes that injector and
 * the client, and the injector for the target that receives the presenter. Services are reached
 * only through lambdas over launcherComponent, and the client only through
 * contextHolder::getClient, so neither is read while the graph is built. Each inject overload then
 * passes its argument to the injector stored for that type, to a noOp injector, or to a chain
 * built during the call.
 */
package com.dalsaria.leradlauncher.rom.component;

import com.dalsaria.leradlauncher.rom.common.inject.module.ContextHolder;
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
import com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.function.FunctionView;
import com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.panel.bitstream.BitStreamFragment;
import com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.radio.RadioFragment;
import com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.ratio.RatioFragment;
import com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.selection.SelectionFragment;
import com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.skiptail.SkipTailFragment;
import com.dalsaria.leradlauncher.rom.pro.ui.topic.app.AppTopicActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.topic.star.StarTopicDetailActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.user.UserLoginActivity;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.MainFragment;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.cards.apps.localapp.option.MainLocalAppOptionDialog;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.dissatisfied2.ModuleNavigator;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.favorite.OptionDialog;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.feed.row.MainRowViewHolder;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.localapp.row.LocalAppPresenter;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.localapp.select2.LocalAppSelectDialog;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.recentfilm.RecentFilmRow;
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

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The ActivityComponent for one screen: presenters are made per screen from the services of the
 * launcher component (AppComponent2) and the screen's ContextHolder. Each inject method fills the
 * target's @Inject fields through the injector built for its type in the constructor.
 */
public final class AppComponentImpl implements ActivityComponent {
  /**
   * Source of every service handed to the presenters. The constructor reads it only inside
   * lambdas, so each service method runs when the Provider wrapping it is asked for a value, never
   * while this component is being built. inject(EvaluateDetailActivity) reads it the same way when
   * it builds its chain during the call.
   */
  private final AppComponent2 launcherComponent;

  /**
   * Supplies the client to every presenter factory through the bound method reference
   * contextHolder::getClient. Binding fixes this ContextHolder as the receiver when the reference
   * is created, but getClient itself runs on every get of that reference, so the client is read at
   * that moment and not when this component is constructed.
   */
  private final ContextHolder contextHolder;
  /**
   * Most targets own three fields in a row: an injector for the presenter's own fields, a provider
   * that builds the presenter from that injector and the client, and the injector for the target
   * that receives the provider. Here FastUploadPresenterImpl feeds FileUploadActivity. The
   * presenter type is written with its package wherever its simple name is not imported.
   */
  private final MembersInjector<com.dalsaria.leradlauncher.rom.fileupload.FastUploadPresenterImpl> fastUploadPresenterImplMembersInjector;
  private final Provider<com.dalsaria.leradlauncher.rom.fileupload.FastUploadPresenterImpl> fastUploadPresenterImplProvider;
  private final MembersInjector<FileUploadActivity> fileUploadActivityMembersInjector;
  private final MembersInjector<com.dalsaria.leradlauncher.rom.pro.ui.convenientkey.ConvenientKeyPresenter> convenientKeyPresenterMembersInjector;
  private final Provider<com.dalsaria.leradlauncher.rom.pro.ui.convenientkey.ConvenientKeyPresenter> convenientKeyPresenterProvider;
  private final MembersInjector<ConvenientKeyActivity> convenientKeyActivityMembersInjector;
  /**
   * This SearchPresenter is the one in the etna.search package and feeds TEtnaSearchActivity. The
   * SearchPresenter in secondary.search has its own fields with the searchSearchPresenter prefix,
   * so the two same-named classes stay apart.
   */
  private final MembersInjector<com.dalsaria.leradlauncher.rom.pro.ui.etna.search.SearchPresenter> searchPresenterMembersInjector;
  private final Provider<com.dalsaria.leradlauncher.rom.pro.ui.etna.search.SearchPresenter> searchPresenterProvider;
  private final MembersInjector<TEtnaSearchActivity> tEtnaSearchActivityMembersInjector;
  private final MembersInjector<com.dalsaria.leradlauncher.rom.pro.ui.etna.team.SportTeamPresenter> sportTeamPresenterMembersInjector;
  private final Provider<com.dalsaria.leradlauncher.rom.pro.ui.etna.team.SportTeamPresenter> sportTeamPresenterProvider;
  private final MembersInjector<TEtnaSportTeamActivity> tEtnaSportTeamActivityMembersInjector;
  private final MembersInjector<com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.AppSecondaryPresenter> appSecondaryPresenterMembersInjector;
  private final Provider<com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.AppSecondaryPresenter> appSecondaryPresenterProvider;
  private final MembersInjector<AppSecondaryActivity> appSecondaryActivityMembersInjector;
  /**
   * CargoView is a view rather than an activity, yet it gets the same presenter chain, built on
   * orderService.
   */
  private final MembersInjector<com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.cargobase.mvp.CargoPresenterImpl> cargoPresenterImplMembersInjector;
  private final Provider<com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.cargobase.mvp.CargoPresenterImpl> cargoPresenterImplProvider;
  private final MembersInjector<CargoView> cargoViewMembersInjector;
  private final MembersInjector<com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.configure.ChildConfigurePresenter> childConfigurePresenterMembersInjector;
  private final Provider<com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.configure.ChildConfigurePresenter> childConfigurePresenterProvider;
  private final MembersInjector<ChildConfigureInfoActivity> childConfigureInfoActivityMembersInjector;
  private final MembersInjector<com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.duration.PlayDurationPresenterImpl> playDurationPresenterImplMembersInjector;
  private final Provider<com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.duration.PlayDurationPresenterImpl> playDurationPresenterImplProvider;
  private final MembersInjector<PlayDurationDialog> playDurationDialogMembersInjector;
  /**
   * ParentSettingPresenter has a provider but no members-injector field. The constructor gives its
   * factory a noOp injector, so the members-injection step for this presenter sets nothing.
   */
  private final Provider<com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.eldersetting.ParentSettingPresenter> parentSettingPresenterProvider;
  private final MembersInjector<ParentSettingActivity> parentSettingActivityMembersInjector;
  private final MembersInjector<com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.password.ChildPassWordPresenter> childPassWordPresenterMembersInjector;
  private final Provider<com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.password.ChildPassWordPresenter> childPassWordPresenterProvider;
  private final MembersInjector<ChildPassWordActivity> childPassWordActivityMembersInjector;
  private final MembersInjector<com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.quit.ChildModeQuitPresenter> childModeQuitPresenterMembersInjector;
  private final Provider<com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.quit.ChildModeQuitPresenter> childModeQuitPresenterProvider;
  private final MembersInjector<ChildFinishQuitActivity> childFinishQuitActivityMembersInjector;
  private final MembersInjector<com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.recent.ChildRecentPresenter> childRecentPresenterMembersInjector;
  private final Provider<com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.recent.ChildRecentPresenter> childRecentPresenterProvider;
  private final MembersInjector<ChildRecentActivity> childRecentActivityMembersInjector;
  private final MembersInjector<com.dalsaria.leradlauncher.rom.pro.ui.secondary.message.MessagePresenter> messagePresenterMembersInjector;
  private final Provider<com.dalsaria.leradlauncher.rom.pro.ui.secondary.message.MessagePresenter> messagePresenterProvider;
  private final MembersInjector<MessageListActivity> messageListActivityMembersInjector;
  private final MembersInjector<com.dalsaria.leradlauncher.rom.pro.ui.secondary.pay.PayPresenter> payPresenterMembersInjector;
  private final Provider<com.dalsaria.leradlauncher.rom.pro.ui.secondary.pay.PayPresenter> payPresenterProvider;
  private final MembersInjector<PayFilmActivity> payFilmActivityMembersInjector;
  /**
   * The secondary.search SearchPresenter, which feeds SearchActivity. Its doubled prefix keeps it
   * apart from the etna.search presenter of the same simple name.
   */
  private final MembersInjector<com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.SearchPresenter> searchSearchPresenterMembersInjector;
  private final Provider<com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.SearchPresenter> searchSearchPresenterProvider;
  private final MembersInjector<SearchActivity> searchActivityMembersInjector;
  private final MembersInjector<com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.SportSecondaryPresenter> sportSecondaryPresenterMembersInjector;
  private final Provider<com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.SportSecondaryPresenter> sportSecondaryPresenterProvider;
  private final MembersInjector<SportSecondaryActivity> sportSecondaryActivityMembersInjector;
  private final MembersInjector<com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.UserCenterPresenter> userCenterPresenterMembersInjector;
  private final Provider<com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.UserCenterPresenter> userCenterPresenterProvider;
  private final MembersInjector<UserCenterActivity> userCenterActivityMembersInjector;
  /**
   * StarPresenter, FilmMenuPresenter and FavoritePresenterImpl are each built from the same pair
   * of services, userCenterService and playRecordService, but each has its own injector and
   * provider.
   */
  private final MembersInjector<com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.presenter.StarPresenter> starPresenterMembersInjector;
  private final Provider<com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.presenter.StarPresenter> starPresenterProvider;
  private final MembersInjector<StarActionDialog> starActionDialogMembersInjector;
  private final MembersInjector<com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.filmlist.menu.FilmMenuPresenter> filmMenuPresenterMembersInjector;
  private final Provider<com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.filmlist.menu.FilmMenuPresenter> filmMenuPresenterProvider;
  private final MembersInjector<FilmMenuDialog> filmMenuDialogMembersInjector;
  private final MembersInjector<com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.favorite.dialog.FavoritePresenterImpl> favoritePresenterImplMembersInjector;
  private final Provider<com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.favorite.dialog.FavoritePresenterImpl> favoritePresenterImplProvider;
  private final MembersInjector<FavoriteOperationDialog> favoriteOperationDialogMembersInjector;
  private final MembersInjector<com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.order.TransactionOrderPresenter> transactionOrderPresenterMembersInjector;
  private final Provider<com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.order.TransactionOrderPresenter> transactionOrderPresenterProvider;
  private final MembersInjector<VipOrderActivity> vipOrderActivityMembersInjector;
  private final MembersInjector<com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.store.VipStorePresenter> vipStorePresenterMembersInjector;
  private final Provider<com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.store.VipStorePresenter> vipStorePresenterProvider;
  private final MembersInjector<VipStoreActivty> vipStoreActivtyMembersInjector;
  private final MembersInjector<com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.transaction.VipTransactionPresenter> vipTransactionPresenterMembersInjector;
  private final Provider<com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.transaction.VipTransactionPresenter> vipTransactionPresenterProvider;
  private final MembersInjector<VipTransactionActivity> vipTransactionActivityMembersInjector;
  private final MembersInjector<com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.VideoSecondaryPresenter> videoSecondaryPresenterMembersInjector;
  private final Provider<com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.VideoSecondaryPresenter> videoSecondaryPresenterProvider;
  private final MembersInjector<VideoSecondaryActivity> videoSecondaryActivityMembersInjector;
  private final MembersInjector<com.dalsaria.leradlauncher.rom.pro.ui.shortVideo.ShortVideoPresenter> shortVideoPresenterMembersInjector;
  private final Provider<com.dalsaria.leradlauncher.rom.pro.ui.shortVideo.ShortVideoPresenter> shortVideoPresenterProvider;
  private final MembersInjector<ShortVideoActivity> shortVideoActivityMembersInjector;
  private final MembersInjector<com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.AppDetailPresenter> appDetailPresenterMembersInjector;
  private final Provider<com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.AppDetailPresenter> appDetailPresenterProvider;
  private final MembersInjector<AppDetailActivity> appDetailActivityMembersInjector;
  private final MembersInjector<com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.detaildialog.evaluate.EvaluatePresenterImpl> evaluatePresenterImplMembersInjector;
  private final Provider<com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.detaildialog.evaluate.EvaluatePresenterImpl> evaluatePresenterImplProvider;
  private final MembersInjector<EvaluateDialog> evaluateDialogMembersInjector;
  /**
   * Like ParentSettingPresenter, MediaHeaderItemPlayPresenter has only a provider: its factory
   * receives a noOp injector, so none of the presenter's fields are filled by injection.
   */
  private final Provider<com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.adapter.header.view.MediaHeaderItemPlayPresenter> mediaHeaderItemPlayPresenterProvider;
  private final MembersInjector<MediaHeaderItemPlayView> mediaHeaderItemPlayViewMembersInjector;
  private final MembersInjector<com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.film.FilmDetailPresenter> filmDetailPresenterMembersInjector;
  private final Provider<com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.film.FilmDetailPresenter> filmDetailPresenterProvider;
  private final MembersInjector<FilmDetailActivity> filmDetailActivityMembersInjector;
  private final MembersInjector<com.dalsaria.leradlauncher.rom.pro.ui.tertiary.playback.source.PlaybackSourcePresenter> playbackSourcePresenterMembersInjector;
  private final Provider<com.dalsaria.leradlauncher.rom.pro.ui.tertiary.playback.source.PlaybackSourcePresenter> playbackSourcePresenterProvider;
  private final MembersInjector<PlaybackSourceDialog> playbackSourceDialogMembersInjector;
  private final MembersInjector<com.dalsaria.leradlauncher.rom.pro.ui.tertiary.sport.FootballPlayerPresenter> footballPlayerPresenterMembersInjector;
  private final Provider<com.dalsaria.leradlauncher.rom.pro.ui.tertiary.sport.FootballPlayerPresenter> footballPlayerPresenterProvider;
  private final MembersInjector<FootballPlayerDetailActivity> footballPlayerDetailActivityMembersInjector;
  private final MembersInjector<com.dalsaria.leradlauncher.rom.pro.ui.tertiary.star.StarListPresenter> starListPresenterMembersInjector;
  private final Provider<com.dalsaria.leradlauncher.rom.pro.ui.tertiary.star.StarListPresenter> starListPresenterProvider;
  private final MembersInjector<StarListActivity> starListActivityMembersInjector;
  /**
   * BitStreamPresenter has only a provider. Its factory gets a noOp injector, while
   * BitStreamFragment still receives the provider through a real injector.
   */
  private final Provider<com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.panel.bitstream.BitStreamPresenter> bitStreamPresenterProvider;
  private final MembersInjector<BitStreamFragment> bitStreamFragmentMembersInjector;
  private final MembersInjector<com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.function.FunctionPresenter> functionPresenterMembersInjector;
  private final Provider<com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.function.FunctionPresenter> functionPresenterProvider;
  private final MembersInjector<FunctionView> functionViewMembersInjector;
  private final MembersInjector<com.dalsaria.leradlauncher.rom.pro.ui.topic.app.AppTopicPresenter> appTopicPresenterMembersInjector;
  private final Provider<com.dalsaria.leradlauncher.rom.pro.ui.topic.app.AppTopicPresenter> appTopicPresenterProvider;
  private final MembersInjector<AppTopicActivity> appTopicActivityMembersInjector;
  private final MembersInjector<com.dalsaria.leradlauncher.rom.pro.ui.topic.star.StarTopicPresenter> starTopicPresenterMembersInjector;
  private final Provider<com.dalsaria.leradlauncher.rom.pro.ui.topic.star.StarTopicPresenter> starTopicPresenterProvider;
  private final MembersInjector<StarTopicDetailActivity> starTopicDetailActivityMembersInjector;
  private final MembersInjector<com.dalsaria.leradlauncher.rom.pro.ui.user.UserLoginPresenter> userLoginPresenterMembersInjector;
  private final Provider<com.dalsaria.leradlauncher.rom.pro.ui.user.UserLoginPresenter> userLoginPresenterProvider;
  private final MembersInjector<UserLoginActivity> userLoginActivityMembersInjector;
  private final MembersInjector<com.dalsaria.leradlauncher.rom.ui.main.mainfragment.MainFragmentPresenter> mainFragmentPresenterMembersInjector;
  private final Provider<com.dalsaria.leradlauncher.rom.ui.main.mainfragment.MainFragmentPresenter> mainFragmentPresenterProvider;
  private final MembersInjector<MainFragment> mainFragmentMembersInjector;
  private final MembersInjector<com.dalsaria.leradlauncher.rom.ui.main.mainfragment.dissatisfied2.InterestLabelPresenter> interestLabelPresenterMembersInjector;
  private final Provider<com.dalsaria.leradlauncher.rom.ui.main.mainfragment.dissatisfied2.InterestLabelPresenter> interestLabelPresenterProvider;
  private final MembersInjector<ModuleNavigator> moduleNavigatorMembersInjector;
  private final MembersInjector<com.dalsaria.leradlauncher.rom.ui.main.mainfragment.cards.FeedPresenterImpl> feedPresenterImplMembersInjector;
  private final Provider<com.dalsaria.leradlauncher.rom.ui.main.mainfragment.cards.FeedPresenterImpl> feedPresenterImplProvider;
  private final MembersInjector<MainRowViewHolder> mainRowViewHolderMembersInjector;
  /**
   * The option and setting presenters are declared together because MainLocalAppOptionDialog's
   * injector takes both providers.
   */
  private final MembersInjector<com.dalsaria.leradlauncher.rom.ui.main.mainfragment.cards.apps.localapp.option.OptionPresenterImpl> optionPresenterImplMembersInjector;
  private final Provider<com.dalsaria.leradlauncher.rom.ui.main.mainfragment.cards.apps.localapp.option.OptionPresenterImpl> optionPresenterImplProvider;
  /**
   * settingPresenterProvider is shared: the injectors for MainLocalAppOptionDialog,
   * MineAppActivity, SettingDialog and HomeActivity all receive this one provider object.
   */
  private final MembersInjector<com.dalsaria.leradlauncher.rom.ui.setting.SettingPresenter> settingPresenterMembersInjector;
  private final Provider<com.dalsaria.leradlauncher.rom.ui.setting.SettingPresenter> settingPresenterProvider;
  private final MembersInjector<MainLocalAppOptionDialog> mainLocalAppOptionDialogMembersInjector;
  /**
   * localAppRemovePresenterProvider is shared between LocalAppSelectDialog and HomeActivity.
   */
  private final MembersInjector<com.dalsaria.leradlauncher.rom.ui.main.mainfragment.localapp.select2.LocalAppRemovePresenter> localAppRemovePresenterMembersInjector;
  private final Provider<com.dalsaria.leradlauncher.rom.ui.main.mainfragment.localapp.select2.LocalAppRemovePresenter> localAppRemovePresenterProvider;
  private final MembersInjector<LocalAppSelectDialog> localAppSelectDialogMembersInjector;
  /**
   * LocalAppSwapPresenter has no dialog or activity of its own here; its provider goes into the
   * injector for LocalAppPresenter, which is itself an injection target.
   */
  private final MembersInjector<com.dalsaria.leradlauncher.rom.ui.main.mainfragment.localapp.swap.LocalAppSwapPresenter> localAppSwapPresenterMembersInjector;
  private final Provider<com.dalsaria.leradlauncher.rom.ui.main.mainfragment.localapp.swap.LocalAppSwapPresenter> localAppSwapPresenterProvider;
  private final MembersInjector<LocalAppPresenter> localAppPresenterMembersInjector;
  private final MembersInjector<com.dalsaria.leradlauncher.rom.ui.main.mainfragment.cards.usercenter.content.film.presenter.UserCenterFilmPresenterImpl> userCenterFilmPresenterImplMembersInjector;
  private final Provider<com.dalsaria.leradlauncher.rom.ui.main.mainfragment.cards.usercenter.content.film.presenter.UserCenterFilmPresenterImpl> userCenterFilmPresenterImplProvider;
  private final MembersInjector<RecentFilmRow> recentFilmRowMembersInjector;
  private final MembersInjector<com.dalsaria.leradlauncher.rom.ui.main.mainfragment.favorite.FavoriteAdder> favoriteAdderMembersInjector;
  private final Provider<com.dalsaria.leradlauncher.rom.ui.main.mainfragment.favorite.FavoriteAdder> favoriteAdderProvider;
  private final MembersInjector<OptionDialog> optionDialogMembersInjector;
  private final MembersInjector<com.dalsaria.leradlauncher.rom.ui.main.mainfragment.home.HomePresenterImpl> homePresenterImplMembersInjector;
  private final Provider<com.dalsaria.leradlauncher.rom.ui.main.mainfragment.home.HomePresenterImpl> homePresenterImplProvider;
  private final MembersInjector<CustomChannelDialog> customChannelDialogMembersInjector;
  private final MembersInjector<com.dalsaria.leradlauncher.rom.ui.main.mine.MineAppPresenter> mineAppPresenterMembersInjector;
  private final Provider<com.dalsaria.leradlauncher.rom.ui.main.mine.MineAppPresenter> mineAppPresenterProvider;
  private final MembersInjector<MineAppActivity> mineAppActivityMembersInjector;
  private final MembersInjector<com.dalsaria.leradlauncher.rom.ui.main.mine.menu.MineAppPresenterImpl> mineAppPresenterImplMembersInjector;
  private final Provider<com.dalsaria.leradlauncher.rom.ui.main.mine.menu.MineAppPresenterImpl> mineAppPresenterImplProvider;
  private final MembersInjector<MineAppMenuDialog> mineAppMenuDialogMembersInjector;
  private final MembersInjector<com.dalsaria.leradlauncher.rom.ui.screensaver.ScreensaverPresenter> screensaverPresenterMembersInjector;
  private final Provider<com.dalsaria.leradlauncher.rom.ui.screensaver.ScreensaverPresenter> screensaverPresenterProvider;
  private final MembersInjector<ScreensaverActivity> screensaverActivityMembersInjector;
  private final MembersInjector<com.dalsaria.leradlauncher.rom.ui.screensaver.customize.CustomizeScreensaverPresenter> customizeScreensaverPresenterMembersInjector;
  private final Provider<com.dalsaria.leradlauncher.rom.ui.screensaver.customize.CustomizeScreensaverPresenter> customizeScreensaverPresenterProvider;
  private final MembersInjector<CustomizeScreensaverActivity> customizeScreensaverActivityMembersInjector;
  private final MembersInjector<com.dalsaria.leradlauncher.rom.ui.screensaver.setting.ScreensaverSettingPresenter> screensaverSettingPresenterMembersInjector;
  private final Provider<com.dalsaria.leradlauncher.rom.ui.screensaver.setting.ScreensaverSettingPresenter> screensaverSettingPresenterProvider;
  private final MembersInjector<ScreensaverSettingActivity> screensaverSettingActivityMembersInjector;
  private final MembersInjector<com.dalsaria.leradlauncher.rom.ui.screensaver.usb.UsbWallpaperPresenter> usbWallpaperPresenterMembersInjector;
  private final Provider<com.dalsaria.leradlauncher.rom.ui.screensaver.usb.UsbWallpaperPresenter> usbWallpaperPresenterProvider;
  private final MembersInjector<UTransmissionSetActivity> uTransmissionSetActivityMembersInjector;
  private final MembersInjector<SettingDialog> settingDialogMembersInjector;
  private final MembersInjector<com.dalsaria.leradlauncher.rom.ui.setting.pay.PayQrCodePresenter> payQrCodePresenterMembersInjector;
  private final Provider<com.dalsaria.leradlauncher.rom.ui.setting.pay.PayQrCodePresenter> payQrCodePresenterProvider;
  private final MembersInjector<SettingItemDialog> settingItemDialogMembersInjector;
  private final MembersInjector<com.dalsaria.leradlauncher.rom.ui.signal.SignalPresenter> signalPresenterMembersInjector;
  private final Provider<com.dalsaria.leradlauncher.rom.ui.signal.SignalPresenter> signalPresenterProvider;
  private final MembersInjector<SignalSelectorActivity> signalSelectorActivityMembersInjector;
  /**
   * StatusPresenter has only a provider, made with a noOp members injector; StateBarView is the
   * only target given it.
   */
  private final Provider<com.dalsaria.leradlauncher.rom.ui.statusbar.StatusPresenter> statusPresenterProvider;
  private final MembersInjector<StateBarView> stateBarViewMembersInjector;
  private final MembersInjector<com.dalsaria.leradlauncher.rom.ui.topic.FilmTopicPresenterImpl> filmTopicPresenterImplMembersInjector;
  private final Provider<com.dalsaria.leradlauncher.rom.ui.topic.FilmTopicPresenterImpl> filmTopicPresenterImplProvider;
  private final MembersInjector<FilmTopicActivity> filmTopicActivityMembersInjector;
  private final MembersInjector<com.dalsaria.leradlauncher.rom.ui.wifi.WifiPresenter> wifiPresenterMembersInjector;
  private final Provider<com.dalsaria.leradlauncher.rom.ui.wifi.WifiPresenter> wifiPresenterProvider;
  private final MembersInjector<WifiActivity> wifiActivityMembersInjector;
  /**
   * weatherPresenterProvider has no target of its own and is used only as one of HomeActivity's
   * three providers.
   */
  private final MembersInjector<com.dalsaria.leradlauncher.rom.weather.WeatherPresenter> weatherPresenterMembersInjector;
  private final Provider<com.dalsaria.leradlauncher.rom.weather.WeatherPresenter> weatherPresenterProvider;
  private final MembersInjector<HomeActivity> homeActivityMembersInjector;
  /**
   * These three targets keep only their own injector. Their presenter injectors and providers are
   * created inline in the constructor and are held only by the injector built from them.
   */
  private final MembersInjector<com.dalsaria.leradlauncher.rom.player.view.IqiyiPlayView> iqiyiPlayViewMembersInjector;
  private final MembersInjector<com.dalsaria.leradlauncher.rom.feature.media.episode.list.EpisodeListDialog> episodeListDialogMembersInjector;
  private final MembersInjector<com.dalsaria.leradlauncher.rom.mineapp.option.MineAppOptionDialog> mineAppOptionDialogMembersInjector;

  /**
   * Only way to get a Builder, since its constructor is private. The component's constructor is
   * private too, so Builder.build is the only route to an instance.
   */
  public static Builder newBuilder() {
    return new Builder();
  }

  /**
   * Wires every injector once. A provider is assigned before the first statement that passes it
   * on, so no create call receives null.
   */
  private AppComponentImpl(Builder builder) {
    // Both inputs are copied first. Every later statement either binds contextHolder::getClient,
    // which evaluates contextHolder on the spot and would throw NullPointerException if it were
    // null, or builds a lambda that reads launcherComponent. The Builder's null checks rule out
    // null for both.
    this.launcherComponent = builder.launcherComponent;
    this.contextHolder = builder.contextHolder;
    // Lambdas, not direct calls: fastUploadService is not invoked here, only each time the
    // injector asks this Provider for a value. The same deferral holds for every service lambda
    // below, so building the component calls no service method.
    this.fastUploadPresenterImplMembersInjector = com.dalsaria.leradlauncher.rom.fileupload.FastUploadPresenterMembersInjector.create(() -> launcherComponent.fastUploadService());
    // The factory takes the presenter injector assigned on the previous line plus the client
    // reference, so the line order is what makes that injector available here.
    this.fastUploadPresenterImplProvider = com.dalsaria.leradlauncher.rom.fileupload.FastUploadPresenterFactory.create(fastUploadPresenterImplMembersInjector, contextHolder::getClient);
    // Ends the chain: FileUploadActivity's injector holds the presenter provider rather than a
    // presenter, so a presenter is made only when the provider's get runs.
    this.fileUploadActivityMembersInjector = com.dalsaria.leradlauncher.rom.fileupload.ui.FileUploadActivityInjector.create(fastUploadPresenterImplProvider);
    // Two service providers are passed, messageService then weatherService. Arguments are
    // positional, so their order must follow the parameter order of this create method.
    this.convenientKeyPresenterMembersInjector = com.dalsaria.leradlauncher.rom.pro.ui.convenientkey.ConvenientKeyMembersInjector.create(() -> launcherComponent.messageService(), () -> launcherComponent.weatherService());
    this.convenientKeyPresenterProvider = com.dalsaria.leradlauncher.rom.pro.ui.convenientkey.ConvenientKeyPresenter_Factory.create(convenientKeyPresenterMembersInjector, contextHolder::getClient);
    this.convenientKeyActivityMembersInjector = com.dalsaria.leradlauncher.rom.pro.ui.convenientkey.ConvenientKeyActivityMembersInjector.create(convenientKeyPresenterProvider);
    // searchEtnaApi feeds only the etna.search presenter; the secondary search presenter and
    // AppSecondaryPresenter use searchApi instead.
    this.searchPresenterMembersInjector = com.dalsaria.leradlauncher.rom.pro.ui.etna.search.SearchPresenterMembersInjector.create(() -> launcherComponent.searchEtnaApi());
    this.searchPresenterProvider = com.dalsaria.leradlauncher.rom.pro.ui.etna.search.SearchPresenter_Factory.create(searchPresenterMembersInjector, contextHolder::getClient);
    this.tEtnaSearchActivityMembersInjector = com.dalsaria.leradlauncher.rom.pro.ui.etna.search.TEtnaSearchActivityMembersInjector.create(searchPresenterProvider);
    this.sportTeamPresenterMembersInjector = com.dalsaria.leradlauncher.rom.pro.ui.etna.team.SportTeamPresenter_MembersInjector.create(() -> launcherComponent.sportService());
    this.sportTeamPresenterProvider = com.dalsaria.leradlauncher.rom.pro.ui.etna.team.SportTeamPresenter_Factory.create(sportTeamPresenterMembersInjector, contextHolder::getClient);
    this.tEtnaSportTeamActivityMembersInjector = com.dalsaria.leradlauncher.rom.pro.ui.etna.team.TEtnaSportTeamActivityMembersInjector.create(sportTeamPresenterProvider);
    // AppSecondaryPresenter draws on two services, appRecommendService and searchApi, and its
    // activity injector is built from the resulting provider.
    this.appSecondaryPresenterMembersInjector = com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.AppSecondaryPresenterInjector.create(() -> launcherComponent.appRecommendService(), () -> launcherComponent.searchApi());
    this.appSecondaryPresenterProvider = com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.AppSecondaryPresenterFactory.create(appSecondaryPresenterMembersInjector, contextHolder::getClient);
    this.appSecondaryActivityMembersInjector = com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.AppSecondaryActivityInjector.create(appSecondaryPresenterProvider);
    this.cargoPresenterImplMembersInjector = com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.cargobase.mvp.CargoPresenterMembersInjector.create(() -> launcherComponent.orderService());
    this.cargoPresenterImplProvider = com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.cargobase.mvp.CargoPresenterFactory.create(cargoPresenterImplMembersInjector, contextHolder::getClient);
    this.cargoViewMembersInjector = com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.cargobase.mvp.CargoViewMembersInjector.create(cargoPresenterImplProvider);
    // ChildConfigurePresenter is built on childModeQuitService, the same service that
    // ChildModeQuitPresenter receives below.
    this.childConfigurePresenterMembersInjector = com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.configure.ChildConfigurePresenter_MembersInjector.create(() -> launcherComponent.childModeQuitService());
    this.childConfigurePresenterProvider = com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.configure.ChildConfigurePresenterFactory.create(childConfigurePresenterMembersInjector, contextHolder::getClient);
    this.childConfigureInfoActivityMembersInjector = com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.configure.ChildConfigureInfoActivityMembersInjector.create(childConfigurePresenterProvider);
    this.playDurationPresenterImplMembersInjector = com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.duration.PlayDurationPresenterMembersInjector.create(() -> launcherComponent.suggestPlayDurationService());
    this.playDurationPresenterImplProvider = com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.duration.PlayDurationPresenterFactory.create(playDurationPresenterImplMembersInjector, contextHolder::getClient);
    this.playDurationDialogMembersInjector = com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.duration.PlayDurationDialogMembersInjector.create(playDurationPresenterImplProvider);
    // A noOp injector stands in for the presenter's members injector. The factory still takes the
    // client reference, so the presenter gets a client but no injected service.
    this.parentSettingPresenterProvider = com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.eldersetting.ParentSettingPresenter_Factory.create(MembersInjectors.<com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.eldersetting.ParentSettingPresenter>noOp(), contextHolder::getClient);
    this.parentSettingActivityMembersInjector = com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.eldersetting.ParentSettingActivity_MembersInjector.create(parentSettingPresenterProvider);
    // ChildPassWordPresenter reads childPasswordService; its activity injector follows on the next
    // two lines.
    this.childPassWordPresenterMembersInjector = com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.password.ChildPassWordPresenterInjector.create(() -> launcherComponent.childPasswordService());
    this.childPassWordPresenterProvider = com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.password.ChildPassWordPresenterFactory.create(childPassWordPresenterMembersInjector, contextHolder::getClient);
    this.childPassWordActivityMembersInjector = com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.password.ChildPassWordActivityInjector.create(childPassWordPresenterProvider);
    this.childModeQuitPresenterMembersInjector = com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.quit.ChildModeQuitPresenter_MembersInjector.create(() -> launcherComponent.childModeQuitService());
    this.childModeQuitPresenterProvider = com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.quit.ChildModeQuitPresenter_Factory.create(childModeQuitPresenterMembersInjector, contextHolder::getClient);
    this.childFinishQuitActivityMembersInjector = com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.quit.ChildFinishQuitActivity_MembersInjector.create(childModeQuitPresenterProvider);
    // ChildRecentPresenter and UserCenterPresenter both read userCenterService, each through its
    // own lambda.
    this.childRecentPresenterMembersInjector = com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.recent.ChildRecentPresenter_MembersInjector.create(() -> launcherComponent.userCenterService());
    this.childRecentPresenterProvider = com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.recent.ChildRecentPresenter_Factory.create(childRecentPresenterMembersInjector, contextHolder::getClient);
    this.childRecentActivityMembersInjector = com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.recent.ChildRecentActivity_MembersInjector.create(childRecentPresenterProvider);
    this.messagePresenterMembersInjector = com.dalsaria.leradlauncher.rom.pro.ui.secondary.message.MessagePresenter_MembersInjector.create(() -> launcherComponent.messageService());
    this.messagePresenterProvider = com.dalsaria.leradlauncher.rom.pro.ui.secondary.message.MessagePresenter_Factory.create(messagePresenterMembersInjector, contextHolder::getClient);
    this.messageListActivityMembersInjector = com.dalsaria.leradlauncher.rom.pro.ui.secondary.message.MessageListActivity_MembersInjector.create(messagePresenterProvider);
    // PayPresenter needs four services: payFilmService, homeFeedCache, vipOrderService and
    // mediaDetailService, passed in the order this create method declares. Each is looked up
    // separately when its own Provider is asked.
    this.payPresenterMembersInjector = com.dalsaria.leradlauncher.rom.pro.ui.secondary.pay.PayPresenterMembersInjector.create(() -> launcherComponent.payFilmService(), () -> launcherComponent.homeFeedCache(), () -> launcherComponent.vipOrderService(), () -> launcherComponent.mediaDetailService());
    this.payPresenterProvider = com.dalsaria.leradlauncher.rom.pro.ui.secondary.pay.PayPresenterFactory.create(payPresenterMembersInjector, contextHolder::getClient);
    this.payFilmActivityMembersInjector = com.dalsaria.leradlauncher.rom.pro.ui.secondary.pay.PayFilmActivityMembersInjector.create(payPresenterProvider);
    // The secondary.search SearchPresenter chain. It uses searchApi, not the searchEtnaApi used by
    // the etna search chain above.
    this.searchSearchPresenterMembersInjector = com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.SearchPresenterMembersInjector.create(() -> launcherComponent.searchApi());
    this.searchSearchPresenterProvider = com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.SearchPresenterFactory.create(searchSearchPresenterMembersInjector, contextHolder::getClient);
    this.searchActivityMembersInjector = com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.SearchActivityMembersInjector.create(searchSearchPresenterProvider);
    // SportSecondaryPresenter combines sportService, also used by SportTeamPresenter, with
    // playRecordService.
    this.sportSecondaryPresenterMembersInjector = com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.SportSecondaryPresenterMembersInjector.create(() -> launcherComponent.sportService(), () -> launcherComponent.playRecordService());
    this.sportSecondaryPresenterProvider = com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.SportSecondaryPresenterFactory.create(sportSecondaryPresenterMembersInjector, contextHolder::getClient);
    this.sportSecondaryActivityMembersInjector = com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.SportSecondaryActivityMembersInjector.create(sportSecondaryPresenterProvider);
    this.userCenterPresenterMembersInjector = com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.UserCenterPresenter_MembersInjector.create(() -> launcherComponent.userCenterService());
    this.userCenterPresenterProvider = com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.UserCenterPresenter_Factory.create(userCenterPresenterMembersInjector, contextHolder::getClient);
    this.userCenterActivityMembersInjector = com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.UserCenterActivity_MembersInjector.create(userCenterPresenterProvider);
    this.starPresenterMembersInjector = com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.presenter.StarPresenterMembersInjector.create(() -> launcherComponent.userCenterService(), () -> launcherComponent.playRecordService());
    this.starPresenterProvider = com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.presenter.StarPresenterFactory.create(starPresenterMembersInjector, contextHolder::getClient);
    // StarActionDialog's injector comes from StarViewMembersInjector; the field type
    // MembersInjector<StarActionDialog> is what ties it to the dialog.
    this.starActionDialogMembersInjector = com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.presenter.StarViewMembersInjector.create(starPresenterProvider);
    this.filmMenuPresenterMembersInjector = com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.filmlist.menu.FilmMenuPresenterMembersInjector.create(() -> launcherComponent.userCenterService(), () -> launcherComponent.playRecordService());
    this.filmMenuPresenterProvider = com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.filmlist.menu.FilmMenuPresenterFactory.create(filmMenuPresenterMembersInjector, contextHolder::getClient);
    this.filmMenuDialogMembersInjector = com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.filmlist.menu.FilmMenuDialogMembersInjector.create(filmMenuPresenterProvider);
    // FavoritePresenterImpl's injector comes from FavoriteRepositoryMembersInjector and the
    // dialog's from FavoriteDialogMembersInjector; the field types, not the class names, show
    // which object each one serves.
    this.favoritePresenterImplMembersInjector = com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.favorite.dialog.FavoriteRepositoryMembersInjector.create(() -> launcherComponent.userCenterService(), () -> launcherComponent.playRecordService());
    this.favoritePresenterImplProvider = com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.favorite.dialog.FavoritePresenterFactory.create(favoritePresenterImplMembersInjector, contextHolder::getClient);
    this.favoriteOperationDialogMembersInjector = com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.favorite.dialog.FavoriteDialogMembersInjector.create(favoritePresenterImplProvider);
    // TransactionOrderPresenter, VipStorePresenter and VipTransactionPresenter all draw on
    // vipOrderService; only the transaction presenter also takes homeFeedCache.
    this.transactionOrderPresenterMembersInjector = com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.order.TransactionOrderPresenter_MembersInjector.create(() -> launcherComponent.vipOrderService());
    this.transactionOrderPresenterProvider = com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.order.TransactionOrderPresenter_Factory.create(transactionOrderPresenterMembersInjector, contextHolder::getClient);
    this.vipOrderActivityMembersInjector = com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.order.VipOrderActivity_MembersInjector.create(transactionOrderPresenterProvider);
    this.vipStorePresenterMembersInjector = com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.store.VipStorePresenterMembersInjector.create(() -> launcherComponent.vipOrderService());
    this.vipStorePresenterProvider = com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.store.VipStorePresenterFactory.create(vipStorePresenterMembersInjector, contextHolder::getClient);
    this.vipStoreActivtyMembersInjector = com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.store.VipStoreActivtyMembersInjector.create(vipStorePresenterProvider);
    this.vipTransactionPresenterMembersInjector = com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.transaction.VipTransactionPresenterMembersInjector.create(() -> launcherComponent.vipOrderService(), () -> launcherComponent.homeFeedCache());
    this.vipTransactionPresenterProvider = com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.transaction.VipTransactionPresenterFactory.create(vipTransactionPresenterMembersInjector, contextHolder::getClient);
    this.vipTransactionActivityMembersInjector = com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.transaction.VipTransactionActivityMembersInjector.create(vipTransactionPresenterProvider);
    // VideoSecondaryPresenter's injector is made by VideoMembersInjector from videoChannelService.
    this.videoSecondaryPresenterMembersInjector = com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.VideoMembersInjector.create(() -> launcherComponent.videoChannelService());
    this.videoSecondaryPresenterProvider = com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.VideoSecondaryPresenter_Factory.create(videoSecondaryPresenterMembersInjector, contextHolder::getClient);
    this.videoSecondaryActivityMembersInjector = com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.VideoSecondaryActivity_MembersInjector.create(videoSecondaryPresenterProvider);
    this.shortVideoPresenterMembersInjector = com.dalsaria.leradlauncher.rom.pro.ui.shortVideo.ShortVideoPresenterMembersInjector.create(() -> launcherComponent.shortVideoApi());
    this.shortVideoPresenterProvider = com.dalsaria.leradlauncher.rom.pro.ui.shortVideo.ShortVideoPresenterFactory.create(shortVideoPresenterMembersInjector, contextHolder::getClient);
    this.shortVideoActivityMembersInjector = com.dalsaria.leradlauncher.rom.pro.ui.shortVideo.ShortVideoActivityMembersInjector.create(shortVideoPresenterProvider);
    // AppDetailPresenter uses appDetailService and appDownloadService. The evaluate presenter
    // below shares appDetailService only.
    this.appDetailPresenterMembersInjector = com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.AppDetailPresenterMembersInjector.create(() -> launcherComponent.appDetailService(), () -> launcherComponent.appDownloadService());
    this.appDetailPresenterProvider = com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.AppDetailPresenterFactory.create(appDetailPresenterMembersInjector, contextHolder::getClient);
    this.appDetailActivityMembersInjector = com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.AppDetailActivityMembersInjector.create(appDetailPresenterProvider);
    this.evaluatePresenterImplMembersInjector = com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.detaildialog.evaluate.EvaluatePresenterMembersInjector.create(() -> launcherComponent.appDetailService());
    this.evaluatePresenterImplProvider = com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.detaildialog.evaluate.EvaluatePresenterImpl_Factory.create(evaluatePresenterImplMembersInjector, contextHolder::getClient);
    this.evaluateDialogMembersInjector = com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.detaildialog.evaluate.EvaluateDialogMembersInjector.create(evaluatePresenterImplProvider);
    // A noOp injector again; the factory and view injector here are PlayPresenterFactory and
    // PlayViewMembersInjector, used for MediaHeaderItemPlayPresenter and MediaHeaderItemPlayView.
    this.mediaHeaderItemPlayPresenterProvider = com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.adapter.header.view.PlayPresenterFactory.create(MembersInjectors.<com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.adapter.header.view.MediaHeaderItemPlayPresenter>noOp(), contextHolder::getClient);
    this.mediaHeaderItemPlayViewMembersInjector = com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.adapter.header.view.PlayViewMembersInjector.create(mediaHeaderItemPlayPresenterProvider);
    // FilmDetailPresenter takes four services: mediaDetailService, playRecordService,
    // userCenterService and simpleMarker, in the order its create method declares.
    this.filmDetailPresenterMembersInjector = com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.film.FilmDetailPresenter_MembersInjector.create(() -> launcherComponent.mediaDetailService(), () -> launcherComponent.playRecordService(), () -> launcherComponent.userCenterService(), () -> launcherComponent.simpleMarker());
    this.filmDetailPresenterProvider = com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.film.FilmDetailPresenter_Factory.create(filmDetailPresenterMembersInjector, contextHolder::getClient);
    this.filmDetailActivityMembersInjector = com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.film.FilmDetailActivityInjector.create(filmDetailPresenterProvider);
    // PlaybackSourcePresenter feeds PlaybackSourceDialog only; PlaybackSourceActivity gets no
    // presenter from this component.
    this.playbackSourcePresenterMembersInjector = com.dalsaria.leradlauncher.rom.pro.ui.tertiary.playback.source.PlaybackSourcePresenterMembersInjector.create(() -> launcherComponent.playbackService(), () -> launcherComponent.appDownloadService());
    this.playbackSourcePresenterProvider = com.dalsaria.leradlauncher.rom.pro.ui.tertiary.playback.source.PlaybackSourcePresenterFactory.create(playbackSourcePresenterMembersInjector, contextHolder::getClient);
    this.playbackSourceDialogMembersInjector = com.dalsaria.leradlauncher.rom.pro.ui.tertiary.playback.source.PlaybackSourceDialogMembersInjector.create(playbackSourcePresenterProvider);
    this.footballPlayerPresenterMembersInjector = com.dalsaria.leradlauncher.rom.pro.ui.tertiary.sport.FootballPlayerPresenterMembersInjector.create(() -> launcherComponent.footballPlayerService());
    this.footballPlayerPresenterProvider = com.dalsaria.leradlauncher.rom.pro.ui.tertiary.sport.FootballPlayerPresenterFactory.create(footballPlayerPresenterMembersInjector, contextHolder::getClient);
    this.footballPlayerDetailActivityMembersInjector = com.dalsaria.leradlauncher.rom.pro.ui.tertiary.sport.FootballPlayerDetailMembersInjector.create(footballPlayerPresenterProvider);
    this.starListPresenterMembersInjector = com.dalsaria.leradlauncher.rom.pro.ui.tertiary.star.StarListPresenterMembersInjector.create(() -> launcherComponent.mediaDetailService());
    this.starListPresenterProvider = com.dalsaria.leradlauncher.rom.pro.ui.tertiary.star.StarListPresenterFactory.create(starListPresenterMembersInjector, contextHolder::getClient);
    this.starListActivityMembersInjector = com.dalsaria.leradlauncher.rom.pro.ui.tertiary.star.StarListActivityMembersInjector.create(starListPresenterProvider);
    // BitStreamPresenter gets a noOp members injector but a real client reference;
    // BitStreamFragment's injector receives the provider.
    this.bitStreamPresenterProvider = com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.panel.bitstream.BitStreamPresenter_Factory.create(MembersInjectors.<com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.panel.bitstream.BitStreamPresenter>noOp(), contextHolder::getClient);
    this.bitStreamFragmentMembersInjector = com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.panel.bitstream.BitStreamFragmentMembersInjector.create(bitStreamPresenterProvider);
    // FunctionPresenter reads settingsService and is handed to FunctionView, a view, not a
    // fragment.
    this.functionPresenterMembersInjector = com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.function.FunctionPresenterMembersInjector.create(() -> launcherComponent.settingsService());
    this.functionPresenterProvider = com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.function.FunctionPresenterFactory.create(functionPresenterMembersInjector, contextHolder::getClient);
    this.functionViewMembersInjector = com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.function.FunctionViewMembersInjector.create(functionPresenterProvider);
    this.appTopicPresenterMembersInjector = com.dalsaria.leradlauncher.rom.pro.ui.topic.app.AppTopicPresenterMembersInjector.create(() -> launcherComponent.appTopicService());
    this.appTopicPresenterProvider = com.dalsaria.leradlauncher.rom.pro.ui.topic.app.AppTopicPresenterFactory.create(appTopicPresenterMembersInjector, contextHolder::getClient);
    this.appTopicActivityMembersInjector = com.dalsaria.leradlauncher.rom.pro.ui.topic.app.AppTopicActivityMembersInjector.create(appTopicPresenterProvider);
    this.starTopicPresenterMembersInjector = com.dalsaria.leradlauncher.rom.pro.ui.topic.star.StarTopicPresenter_MembersInjector.create(() -> launcherComponent.starTopicService(), () -> launcherComponent.playRecordService());
    this.starTopicPresenterProvider = com.dalsaria.leradlauncher.rom.pro.ui.topic.star.StarTopicPresenter_Factory.create(starTopicPresenterMembersInjector, contextHolder::getClient);
    this.starTopicDetailActivityMembersInjector = com.dalsaria.leradlauncher.rom.pro.ui.topic.star.StarTopicDetailActivity_MembersInjector.create(starTopicPresenterProvider);
    this.userLoginPresenterMembersInjector = com.dalsaria.leradlauncher.rom.pro.ui.user.UserLoginPresenterMembersInjector.create(() -> launcherComponent.loginService());
    this.userLoginPresenterProvider = com.dalsaria.leradlauncher.rom.pro.ui.user.UserLoginPresenterFactory.create(userLoginPresenterMembersInjector, contextHolder::getClient);
    this.userLoginActivityMembersInjector = com.dalsaria.leradlauncher.rom.pro.ui.user.UserLoginActivityMembersInjector.create(userLoginPresenterProvider);
    // MainFragmentPresenter is the widest presenter here, with five services: homeFeedCache,
    // weatherService, messageService, sportService and preferenceStore.
    this.mainFragmentPresenterMembersInjector = com.dalsaria.leradlauncher.rom.ui.main.mainfragment.MainFragmentPresenterMembersInjector.create(() -> launcherComponent.homeFeedCache(), () -> launcherComponent.weatherService(), () -> launcherComponent.messageService(), () -> launcherComponent.sportService(), () -> launcherComponent.preferenceStore());
    this.mainFragmentPresenterProvider = com.dalsaria.leradlauncher.rom.ui.main.mainfragment.MainFragmentPresenter_Factory.create(mainFragmentPresenterMembersInjector, contextHolder::getClient);
    this.mainFragmentMembersInjector = com.dalsaria.leradlauncher.rom.ui.main.mainfragment.MainFragmentMembersInjector.create(mainFragmentPresenterProvider);
    // ModuleNavigator receives the InterestLabelPresenter provider built from
    // interestLabelService.
    this.interestLabelPresenterMembersInjector = com.dalsaria.leradlauncher.rom.ui.main.mainfragment.dissatisfied2.InterestLabelPresenterMembersInjector.create(() -> launcherComponent.interestLabelService());
    this.interestLabelPresenterProvider = com.dalsaria.leradlauncher.rom.ui.main.mainfragment.dissatisfied2.InterestLabelPresenter_Factory.create(interestLabelPresenterMembersInjector, contextHolder::getClient);
    this.moduleNavigatorMembersInjector = com.dalsaria.leradlauncher.rom.ui.main.mainfragment.dissatisfied2.ModuleNavigatorMembersInjector.create(interestLabelPresenterProvider);
    // MainRowViewHolder, a view holder, gets the FeedPresenterImpl provider built on
    // homeFeedCache.
    this.feedPresenterImplMembersInjector = com.dalsaria.leradlauncher.rom.ui.main.mainfragment.cards.FeedPresenterMembersInjector.create(() -> launcherComponent.homeFeedCache());
    this.feedPresenterImplProvider = com.dalsaria.leradlauncher.rom.ui.main.mainfragment.cards.FeedPresenterFactory.create(feedPresenterImplMembersInjector, contextHolder::getClient);
    this.mainRowViewHolderMembersInjector = com.dalsaria.leradlauncher.rom.ui.main.mainfragment.feed.row.MainRowViewHolderInjector.create(feedPresenterImplProvider);
    this.optionPresenterImplMembersInjector = com.dalsaria.leradlauncher.rom.ui.main.mainfragment.cards.apps.localapp.option.OptionPresenterMembersInjector.create(() -> launcherComponent.homeFeedCache(), () -> launcherComponent.appDownloadService());
    this.optionPresenterImplProvider = com.dalsaria.leradlauncher.rom.ui.main.mainfragment.cards.apps.localapp.option.OptionPresenterFactory.create(optionPresenterImplMembersInjector, contextHolder::getClient);
    // SettingPresenter is built here, before its first user on the next statement. It reads
    // mineAppPreferences and preferenceStore.
    this.settingPresenterMembersInjector = com.dalsaria.leradlauncher.rom.ui.setting.SettingPresenterMembersInjector.create(() -> launcherComponent.mineAppPreferences(), () -> launcherComponent.preferenceStore());
    this.settingPresenterProvider = com.dalsaria.leradlauncher.rom.ui.setting.SettingPresenterFactory.create(settingPresenterMembersInjector, contextHolder::getClient);
    // MainLocalAppOptionDialog receives two providers, the option presenter and the shared setting
    // presenter, both already assigned above.
    this.mainLocalAppOptionDialogMembersInjector = com.dalsaria.leradlauncher.rom.ui.main.mainfragment.cards.apps.localapp.option.OptionViewMembersInjector.create(optionPresenterImplProvider, settingPresenterProvider);
    this.localAppRemovePresenterMembersInjector = com.dalsaria.leradlauncher.rom.ui.main.mainfragment.localapp.select2.LocalAppRemovePresenter_MembersInjector.create(() -> launcherComponent.homeFeedCache());
    this.localAppRemovePresenterProvider = com.dalsaria.leradlauncher.rom.ui.main.mainfragment.localapp.select2.LocalAppRemovePresenter_Factory.create(localAppRemovePresenterMembersInjector, contextHolder::getClient);
    // LocalAppSelectDialog gets homeFeedCache directly as a Provider as well as the
    // remove-presenter provider, so the dialog reads the cache itself and not only through its
    // presenter.
    this.localAppSelectDialogMembersInjector = com.dalsaria.leradlauncher.rom.ui.main.mainfragment.localapp.select2.LocalAppSelectDialog_MembersInjector.create(() -> launcherComponent.homeFeedCache(), localAppRemovePresenterProvider);
    this.localAppSwapPresenterMembersInjector = com.dalsaria.leradlauncher.rom.ui.main.mainfragment.localapp.swap.LocalAppSwapPresenter_MembersInjector.create(() -> launcherComponent.preferenceStore(), () -> launcherComponent.homeFeedCache());
    this.localAppSwapPresenterProvider = com.dalsaria.leradlauncher.rom.ui.main.mainfragment.localapp.swap.LocalAppSwapPresenter_Factory.create(localAppSwapPresenterMembersInjector, contextHolder::getClient);
    // The target of this injector is LocalAppPresenter; what it receives is the
    // LocalAppSwapPresenter provider.
    this.localAppPresenterMembersInjector = com.dalsaria.leradlauncher.rom.ui.main.mainfragment.localapp.row.LocalAppPresenterMembersInjector.create(localAppSwapPresenterProvider);
    this.userCenterFilmPresenterImplMembersInjector = com.dalsaria.leradlauncher.rom.ui.main.mainfragment.cards.usercenter.content.film.presenter.UserCenterFilmPresenter_MembersInjector.create(() -> launcherComponent.preferenceStore(), () -> launcherComponent.userCenterService());
    this.userCenterFilmPresenterImplProvider = com.dalsaria.leradlauncher.rom.ui.main.mainfragment.cards.usercenter.content.film.presenter.UserCenterFilmPresenter_Factory.create(userCenterFilmPresenterImplMembersInjector, contextHolder::getClient);
    // RecentFilmRow receives the UserCenterFilmPresenterImpl provider, which is built on
    // preferenceStore and userCenterService.
    this.recentFilmRowMembersInjector = com.dalsaria.leradlauncher.rom.ui.main.mainfragment.recentfilm.RecentFilmRow_MembersInjector.create(userCenterFilmPresenterImplProvider);
    this.favoriteAdderMembersInjector = com.dalsaria.leradlauncher.rom.ui.main.mainfragment.favorite.FavoriteAdderMembersInjector.create(() -> launcherComponent.playRecordService());
    this.favoriteAdderProvider = com.dalsaria.leradlauncher.rom.ui.main.mainfragment.favorite.FavoriteAdderFactory.create(favoriteAdderMembersInjector, contextHolder::getClient);
    // OptionDialog receives the FavoriteAdder provider, built on playRecordService alone.
    this.optionDialogMembersInjector = com.dalsaria.leradlauncher.rom.ui.main.mainfragment.favorite.OptionDialogMembersInjector.create(favoriteAdderProvider);
    this.homePresenterImplMembersInjector = com.dalsaria.leradlauncher.rom.ui.main.mainfragment.home.HomePresenterImplMembersInjector.create(() -> launcherComponent.homeFeedCache());
    this.homePresenterImplProvider = com.dalsaria.leradlauncher.rom.ui.main.mainfragment.home.HomePresenterImplFactory.create(homePresenterImplMembersInjector, contextHolder::getClient);
    // CustomChannelDialog receives the HomePresenterImpl provider, built on homeFeedCache.
    this.customChannelDialogMembersInjector = com.dalsaria.leradlauncher.rom.ui.main.mainfragment.rows.channel.view.CustomChannelDialogMembersInjector.create(homePresenterImplProvider);
    // This MineAppPresenter chain is in the ui.main.mine package; the menu package below has its
    // own MineAppPresenterFactory for MineAppPresenterImpl, so the two are told apart only by
    // their package.
    this.mineAppPresenterMembersInjector = com.dalsaria.leradlauncher.rom.ui.main.mine.MineAppPresenterMembersInjector.create(() -> launcherComponent.mineAppPreferences(), () -> launcherComponent.appDownloadService());
    this.mineAppPresenterProvider = com.dalsaria.leradlauncher.rom.ui.main.mine.MineAppPresenterFactory.create(mineAppPresenterMembersInjector, contextHolder::getClient);
    // MineAppActivity, like the option dialog above, takes two providers: its own presenter and
    // the shared setting presenter.
    this.mineAppActivityMembersInjector = com.dalsaria.leradlauncher.rom.ui.main.mine.MineAppActivity_MembersInjector.create(mineAppPresenterProvider, settingPresenterProvider);
    // The ui.main.mine.menu chain: MineAppPresenterImpl uses only appDownloadService and feeds
    // MineAppMenuDialog.
    this.mineAppPresenterImplMembersInjector = com.dalsaria.leradlauncher.rom.ui.main.mine.menu.MineAppPresenterInjector.create(() -> launcherComponent.appDownloadService());
    this.mineAppPresenterImplProvider = com.dalsaria.leradlauncher.rom.ui.main.mine.menu.MineAppPresenterFactory.create(mineAppPresenterImplMembersInjector, contextHolder::getClient);
    this.mineAppMenuDialogMembersInjector = com.dalsaria.leradlauncher.rom.ui.main.mine.menu.MineAppMenuDialogInjector.create(mineAppPresenterImplProvider);
    // ScreensaverPresenter, CustomizeScreensaverPresenter and UsbWallpaperPresenter all read
    // screensaverService2, while ScreensaverSettingPresenter reads preferenceStore.
    this.screensaverPresenterMembersInjector = com.dalsaria.leradlauncher.rom.ui.screensaver.ScreensaverPresenter_MembersInjector.create(() -> launcherComponent.screensaverService2());
    this.screensaverPresenterProvider = com.dalsaria.leradlauncher.rom.ui.screensaver.ScreensaverPresenter_Factory.create(screensaverPresenterMembersInjector, contextHolder::getClient);
    this.screensaverActivityMembersInjector = com.dalsaria.leradlauncher.rom.ui.screensaver.ScreensaverActivity_MembersInjector.create(screensaverPresenterProvider);
    this.customizeScreensaverPresenterMembersInjector = com.dalsaria.leradlauncher.rom.ui.screensaver.customize.CustomizeScreensaverPresenterInjector.create(() -> launcherComponent.screensaverService2());
    this.customizeScreensaverPresenterProvider = com.dalsaria.leradlauncher.rom.ui.screensaver.customize.CustomizeScreensaverPresenterFactory.create(customizeScreensaverPresenterMembersInjector, contextHolder::getClient);
    this.customizeScreensaverActivityMembersInjector = com.dalsaria.leradlauncher.rom.ui.screensaver.customize.CustomizeScreensaverActivityInjector.create(customizeScreensaverPresenterProvider);
    this.screensaverSettingPresenterMembersInjector = com.dalsaria.leradlauncher.rom.ui.screensaver.setting.ScreensaverSettingPresenter_MembersInjector.create(() -> launcherComponent.preferenceStore());
    this.screensaverSettingPresenterProvider = com.dalsaria.leradlauncher.rom.ui.screensaver.setting.ScreensaverSettingPresenter_Factory.create(screensaverSettingPresenterMembersInjector, contextHolder::getClient);
    this.screensaverSettingActivityMembersInjector = com.dalsaria.leradlauncher.rom.ui.screensaver.setting.ScreensaverSettingActivity_MembersInjector.create(screensaverSettingPresenterProvider);
    this.usbWallpaperPresenterMembersInjector = com.dalsaria.leradlauncher.rom.ui.screensaver.usb.UsbWallpaperPresenterMembersInjector.create(() -> launcherComponent.screensaverService2());
    this.usbWallpaperPresenterProvider = com.dalsaria.leradlauncher.rom.ui.screensaver.usb.UsbWallpaperPresenterFactory.create(usbWallpaperPresenterMembersInjector, contextHolder::getClient);
    this.uTransmissionSetActivityMembersInjector = com.dalsaria.leradlauncher.rom.ui.screensaver.usb.UTransmissionSetActivity_MembersInjector.create(usbWallpaperPresenterProvider);
    // No new presenter here: SettingDialog reuses the shared settingPresenterProvider.
    this.settingDialogMembersInjector = com.dalsaria.leradlauncher.rom.ui.setting.SettingDialogMembersInjector.create(settingPresenterProvider);
    // PayQrCodePresenter and SignalPresenter both read mineAppPreferences; the first feeds
    // SettingItemDialog.
    this.payQrCodePresenterMembersInjector = com.dalsaria.leradlauncher.rom.ui.setting.pay.PayQrCodePresenterMembersInjector.create(() -> launcherComponent.mineAppPreferences());
    this.payQrCodePresenterProvider = com.dalsaria.leradlauncher.rom.ui.setting.pay.PayQrCodePresenterFactory.create(payQrCodePresenterMembersInjector, contextHolder::getClient);
    this.settingItemDialogMembersInjector = com.dalsaria.leradlauncher.rom.ui.setting.pay.SettingItemDialogMembersInjector.create(payQrCodePresenterProvider);
    this.signalPresenterMembersInjector = com.dalsaria.leradlauncher.rom.ui.signal.SignalPresenter_MembersInjector.create(() -> launcherComponent.mineAppPreferences());
    this.signalPresenterProvider = com.dalsaria.leradlauncher.rom.ui.signal.SignalPresenter_Factory.create(signalPresenterMembersInjector, contextHolder::getClient);
    this.signalSelectorActivityMembersInjector = com.dalsaria.leradlauncher.rom.ui.signal.SignalSelectorActivity_MembersInjector.create(signalPresenterProvider);
    // StatusPresenter's factory gets a noOp members injector; StateBarView receives the resulting
    // provider.
    this.statusPresenterProvider = com.dalsaria.leradlauncher.rom.ui.statusbar.StatusPresenter_Factory.create(MembersInjectors.<com.dalsaria.leradlauncher.rom.ui.statusbar.StatusPresenter>noOp(), contextHolder::getClient);
    this.stateBarViewMembersInjector = com.dalsaria.leradlauncher.rom.ui.statusbar.StateBarView_MembersInjector.create(statusPresenterProvider);
    this.filmTopicPresenterImplMembersInjector = com.dalsaria.leradlauncher.rom.ui.topic.FilmTopicPresenterMembersInjector.create(() -> launcherComponent.filmTopicService(), () -> launcherComponent.playRecordService());
    this.filmTopicPresenterImplProvider = com.dalsaria.leradlauncher.rom.ui.topic.FilmTopicPresenterFactory.create(filmTopicPresenterImplMembersInjector, contextHolder::getClient);
    this.filmTopicActivityMembersInjector = com.dalsaria.leradlauncher.rom.ui.topic.FilmTopicActivityMembersInjector.create(filmTopicPresenterImplProvider);
    this.wifiPresenterMembersInjector = com.dalsaria.leradlauncher.rom.ui.wifi.WifiPresenter_MembersInjector.create(() -> launcherComponent.preferenceStore());
    this.wifiPresenterProvider = com.dalsaria.leradlauncher.rom.ui.wifi.WifiPresenter_Factory.create(wifiPresenterMembersInjector, contextHolder::getClient);
    this.wifiActivityMembersInjector = com.dalsaria.leradlauncher.rom.ui.wifi.WifiActivity_MembersInjector.create(wifiPresenterProvider);
    // WeatherPresenter combines weatherService with toggleService; its provider is used only by
    // HomeActivity.
    this.weatherPresenterMembersInjector = com.dalsaria.leradlauncher.rom.weather.WeatherPresenterMembersInjector.create(() -> launcherComponent.weatherService(), () -> launcherComponent.toggleService());
    this.weatherPresenterProvider = com.dalsaria.leradlauncher.rom.weather.WeatherPresenterFactory.create(weatherPresenterMembersInjector, contextHolder::getClient);
    // HomeActivity takes three providers, setting, weather and local-app remove, all assigned
    // earlier. Their order must match this create method's parameters.
    this.homeActivityMembersInjector = com.ralrerix.launcher.home.HomeActivityMembersInjector.create(settingPresenterProvider, weatherPresenterProvider, localAppRemovePresenterProvider);
    // Built inside out: EpisodePresenterMembersInjector from the thirdplay.episode package over
    // videoPlayDetailService, then EpisodePresenterFactory with the client, then
    // PlayerMembersInjector for IqiyiPlayView. Only that outermost injector is stored.
    this.iqiyiPlayViewMembersInjector = com.dalsaria.leradlauncher.rom.player.view.PlayerMembersInjector.create(com.dalsaria.leradlauncher.rom.thirdplay.episode.EpisodePresenterFactory.create(com.dalsaria.leradlauncher.rom.thirdplay.episode.EpisodePresenterMembersInjector.create(() -> launcherComponent.videoPlayDetailService()), contextHolder::getClient));
    // A different EpisodePresenter, from feature.media.episode.list, built the same nested way but
    // with playRecordService as a second service; EpisodeListDialog's injector is the only field
    // kept.
    this.episodeListDialogMembersInjector = com.dalsaria.leradlauncher.rom.feature.media.episode.list.EpisodeListDialogMembersInjector.create(com.dalsaria.leradlauncher.rom.feature.media.episode.list.EpisodePresenter_Factory.create(com.dalsaria.leradlauncher.rom.feature.media.episode.list.EpisodePresenter_MembersInjector.create(() -> launcherComponent.videoPlayDetailService(), () -> launcherComponent.playRecordService()), contextHolder::getClient));
    // MineAppOptionDialog gets an AppOptionPresenter from the mineapp.option package, built on
    // appDownloadService; the intermediate objects are held only by the dialog's injector.
    this.mineAppOptionDialogMembersInjector = com.dalsaria.leradlauncher.rom.mineapp.option.MineAppOptionDialogMembersInjector.create(com.dalsaria.leradlauncher.rom.mineapp.option.AppOptionPresenterFactory.create(com.dalsaria.leradlauncher.rom.mineapp.option.AppOptionPresenterMembersInjector.create(() -> launcherComponent.appDownloadService()), contextHolder::getClient));
  }

  /**
   * Each inject overload takes an already created target and fills its fields through the injector
   * stored in the constructor, so no injector is built on the call; calling it again on the same
   * object runs the injection again.
   */
  @Override
  public void inject(FileUploadActivity activity) {
    fileUploadActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ConvenientKeyActivity activity) {
    convenientKeyActivityMembersInjector.injectMembers(activity);
  }

  /**
   * The etna.search chain: this activity receives the SearchPresenter provider built on
   * searchEtnaApi.
   */
  @Override
  public void inject(TEtnaSearchActivity activity) {
    tEtnaSearchActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(TEtnaSportTeamActivity activity) {
    tEtnaSportTeamActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(AppSecondaryActivity appSecondaryActivity) {
    appSecondaryActivityMembersInjector.injectMembers(appSecondaryActivity);
  }

  /**
   * CargoView is injected like the activities even though it is a view; it receives the
   * CargoPresenterImpl provider.
   */
  @Override
  public void inject(CargoView cargoView) {
    cargoViewMembersInjector.injectMembers(cargoView);
  }

  @Override
  public void inject(ChildConfigureInfoActivity activity) {
    childConfigureInfoActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(PlayDurationDialog dialog) {
    playDurationDialogMembersInjector.injectMembers(dialog);
  }

  /**
   * The activity still gets a presenter provider, but that presenter's own members step is a noOp.
   */
  @Override
  public void inject(ParentSettingActivity activity) {
    parentSettingActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ChildPassWordActivity activity) {
    childPassWordActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ChildFinishQuitActivity activity) {
    childFinishQuitActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ChildRecentActivity activity) {
    childRecentActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MessageListActivity activity) {
    messageListActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(PayFilmActivity payFilmActivity) {
    payFilmActivityMembersInjector.injectMembers(payFilmActivity);
  }

  /**
   * The secondary.search chain, built on searchApi, not the etna one.
   */
  @Override
  public void inject(SearchActivity searchActivity) {
    searchActivityMembersInjector.injectMembers(searchActivity);
  }

  @Override
  public void inject(SportSecondaryActivity sportSecondaryActivity) {
    sportSecondaryActivityMembersInjector.injectMembers(sportSecondaryActivity);
  }

  @Override
  public void inject(UserCenterActivity userCenterActivity) {
    userCenterActivityMembersInjector.injectMembers(userCenterActivity);
  }

  /**
   * Uses the injector made by StarViewMembersInjector, which receives the StarPresenter provider.
   */
  @Override
  public void inject(StarActionDialog starActionDialog) {
    starActionDialogMembersInjector.injectMembers(starActionDialog);
  }

  @Override
  public void inject(FilmMenuDialog filmMenuDialog) {
    filmMenuDialogMembersInjector.injectMembers(filmMenuDialog);
  }

  @Override
  public void inject(FavoriteOperationDialog favoriteOperationDialog) {
    favoriteOperationDialogMembersInjector.injectMembers(favoriteOperationDialog);
  }

  @Override
  public void inject(VipOrderActivity vipOrderActivity) {
    vipOrderActivityMembersInjector.injectMembers(vipOrderActivity);
  }

  @Override
  public void inject(VipStoreActivty vipStoreActivty) {
    vipStoreActivtyMembersInjector.injectMembers(vipStoreActivty);
  }

  @Override
  public void inject(VipTransactionActivity vipTransactionActivity) {
    vipTransactionActivityMembersInjector.injectMembers(vipTransactionActivity);
  }

  @Override
  public void inject(VideoSecondaryActivity videoSecondaryActivity) {
    videoSecondaryActivityMembersInjector.injectMembers(videoSecondaryActivity);
  }

  @Override
  public void inject(ShortVideoActivity shortVideoActivity) {
    shortVideoActivityMembersInjector.injectMembers(shortVideoActivity);
  }

  @Override
  public void inject(AppDetailActivity appDetailActivity) {
    appDetailActivityMembersInjector.injectMembers(appDetailActivity);
  }

  @Override
  public void inject(EvaluateDialog evaluateDialog) {
    evaluateDialogMembersInjector.injectMembers(evaluateDialog);
  }

  /**
   * Unlike the other targets, nothing is stored for this one: every call builds a fresh members
   * injector over evaluateService, a fresh presenter provider and a fresh activity injector, and
   * then uses them once. evaluateService is still only looked up when that provider's get runs.
   */
  @Override
  public void inject(EvaluateDetailActivity evaluateDetailActivity) {
    com.dalsaria.leradlauncher.rom.pro.ui.tertiary.evaluate.EvaluateDetailActivityMembersInjector.create(com.dalsaria.leradlauncher.rom.pro.ui.tertiary.evaluate.EvaluateDetailPresenterFactory.create(com.dalsaria.leradlauncher.rom.pro.ui.tertiary.evaluate.EvaluateDetailPresenterMembersInjector.create(() -> launcherComponent.evaluateService()), contextHolder::getClient)).injectMembers(evaluateDetailActivity);
  }

  /**
   * The view gets a provider whose presenter receives only the client, since its members injector
   * is a noOp.
   */
  @Override
  public void inject(MediaHeaderItemPlayView mediaHeaderItemPlayView) {
    mediaHeaderItemPlayViewMembersInjector.injectMembers(mediaHeaderItemPlayView);
  }

  @Override
  public void inject(FilmDetailActivity filmDetailActivity) {
    filmDetailActivityMembersInjector.injectMembers(filmDetailActivity);
  }

  /**
   * The noOp injector sets no fields, so this call leaves the activity as it was.
   * PlaybackSourceDialog, by contrast, gets a full presenter chain.
   */
  @Override
  public void inject(PlaybackSourceActivity playbackSourceActivity) {
    MembersInjectors.<PlaybackSourceActivity>noOp().injectMembers(playbackSourceActivity);
  }

  @Override
  public void inject(PlaybackSourceDialog playbackSourceDialog) {
    playbackSourceDialogMembersInjector.injectMembers(playbackSourceDialog);
  }

  @Override
  public void inject(FootballPlayerDetailActivity footballPlayerDetailActivity) {
    footballPlayerDetailActivityMembersInjector.injectMembers(footballPlayerDetailActivity);
  }

  @Override
  public void inject(StarListActivity starListActivity) {
    starListActivityMembersInjector.injectMembers(starListActivity);
  }

  /**
   * BitStreamFragment gets a real injector, while its sibling settings fragments below get noOp
   * ones.
   */
  @Override
  public void inject(BitStreamFragment bitStreamFragment) {
    bitStreamFragmentMembersInjector.injectMembers(bitStreamFragment);
  }

  /**
   * SelectionFragment, RadioFragment, SkipTailFragment and RatioFragment are all handed to noOp
   * injectors, so none of their fields are set by these calls.
   */
  @Override
  public void inject(SelectionFragment selectionFragment) {
    MembersInjectors.<SelectionFragment>noOp().injectMembers(selectionFragment);
  }

  @Override
  public void inject(RadioFragment radioFragment) {
    MembersInjectors.<RadioFragment>noOp().injectMembers(radioFragment);
  }

  @Override
  public void inject(SkipTailFragment skipTailFragment) {
    MembersInjectors.<SkipTailFragment>noOp().injectMembers(skipTailFragment);
  }

  @Override
  public void inject(RatioFragment ratioFragment) {
    MembersInjectors.<RatioFragment>noOp().injectMembers(ratioFragment);
  }

  @Override
  public void inject(FunctionView functionView) {
    functionViewMembersInjector.injectMembers(functionView);
  }

  @Override
  public void inject(AppTopicActivity appTopicActivity) {
    appTopicActivityMembersInjector.injectMembers(appTopicActivity);
  }

  @Override
  public void inject(StarTopicDetailActivity starTopicDetailActivity) {
    starTopicDetailActivityMembersInjector.injectMembers(starTopicDetailActivity);
  }

  @Override
  public void inject(UserLoginActivity userLoginActivity) {
    userLoginActivityMembersInjector.injectMembers(userLoginActivity);
  }

  /**
   * MainFragment receives the provider of the five-service MainFragmentPresenter.
   */
  @Override
  public void inject(MainFragment mainFragment) {
    mainFragmentMembersInjector.injectMembers(mainFragment);
  }

  @Override
  public void inject(ModuleNavigator moduleNavigator) {
    moduleNavigatorMembersInjector.injectMembers(moduleNavigator);
  }

  @Override
  public void inject(MainRowViewHolder mainRowViewHolder) {
    mainRowViewHolderMembersInjector.injectMembers(mainRowViewHolder);
  }

  /**
   * Fills two presenter fields at once, the option presenter and the shared setting presenter.
   */
  @Override
  public void inject(MainLocalAppOptionDialog mainLocalAppOptionDialog) {
    mainLocalAppOptionDialogMembersInjector.injectMembers(mainLocalAppOptionDialog);
  }

  @Override
  public void inject(LocalAppSelectDialog localAppSelectDialog) {
    localAppSelectDialogMembersInjector.injectMembers(localAppSelectDialog);
  }

  /**
   * The argument here is a presenter class used as a target; it gets the LocalAppSwapPresenter
   * provider.
   */
  @Override
  public void inject(LocalAppPresenter localAppPresenter) {
    localAppPresenterMembersInjector.injectMembers(localAppPresenter);
  }

  @Override
  public void inject(RecentFilmRow recentFilmRow) {
    recentFilmRowMembersInjector.injectMembers(recentFilmRow);
  }

  @Override
  public void inject(OptionDialog optionDialog) {
    optionDialogMembersInjector.injectMembers(optionDialog);
  }

  @Override
  public void inject(CustomChannelDialog customChannelDialog) {
    customChannelDialogMembersInjector.injectMembers(customChannelDialog);
  }

  /**
   * Receives two providers, including the setting presenter shared with SettingDialog and
   * HomeActivity.
   */
  @Override
  public void inject(MineAppActivity mineAppActivity) {
    mineAppActivityMembersInjector.injectMembers(mineAppActivity);
  }

  @Override
  public void inject(MineAppMenuDialog mineAppMenuDialog) {
    mineAppMenuDialogMembersInjector.injectMembers(mineAppMenuDialog);
  }

  @Override
  public void inject(ScreensaverActivity activity) {
    screensaverActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(CustomizeScreensaverActivity customizeScreensaverActivity) {
    customizeScreensaverActivityMembersInjector.injectMembers(customizeScreensaverActivity);
  }

  @Override
  public void inject(ScreensaverSettingActivity screensaverSettingActivity) {
    screensaverSettingActivityMembersInjector.injectMembers(screensaverSettingActivity);
  }

  @Override
  public void inject(UTransmissionSetActivity uTransmissionSetActivity) {
    uTransmissionSetActivityMembersInjector.injectMembers(uTransmissionSetActivity);
  }

  /**
   * Uses the same settingPresenterProvider object as the option dialog, MineAppActivity and
   * HomeActivity.
   */
  @Override
  public void inject(SettingDialog settingDialog) {
    settingDialogMembersInjector.injectMembers(settingDialog);
  }

  /**
   * The dialog receives the PayQrCodePresenter provider, built on mineAppPreferences.
   */
  @Override
  public void inject(SettingItemDialog temp) {
    settingItemDialogMembersInjector.injectMembers(temp);
  }

  @Override
  public void inject(SignalSelectorActivity activity) {
    signalSelectorActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Receives the StatusPresenter provider; that presenter's members step is a noOp.
   */
  @Override
  public void inject(StateBarView tempView1) {
    stateBarViewMembersInjector.injectMembers(tempView1);
  }

  @Override
  public void inject(FilmTopicActivity filmTopicActivity) {
    filmTopicActivityMembersInjector.injectMembers(filmTopicActivity);
  }

  @Override
  public void inject(WifiActivity wifiActivity) {
    wifiActivityMembersInjector.injectMembers(wifiActivity);
  }

  /**
   * HomeActivity is the one target from the com.ralrerix package and takes three providers:
   * setting, weather and local-app remove.
   */
  @Override
  public void inject(HomeActivity homeActivity) {
    homeActivityMembersInjector.injectMembers(homeActivity);
  }

  /**
   * Uses the injector built inline in the constructor over the thirdplay.episode EpisodePresenter.
   */
  @Override
  public void inject(com.dalsaria.leradlauncher.rom.player.view.IqiyiPlayView iqiyiPlayView) {
    iqiyiPlayViewMembersInjector.injectMembers(iqiyiPlayView);
  }

  /**
   * Uses the inline feature.media.episode.list chain, which adds playRecordService.
   */
  @Override
  public void inject(com.dalsaria.leradlauncher.rom.feature.media.episode.list.EpisodeListDialog episodeListDialog) {
    episodeListDialogMembersInjector.injectMembers(episodeListDialog);
  }

  /**
   * Uses the inline mineapp.option chain over appDownloadService.
   */
  @Override
  public void inject(com.dalsaria.leradlauncher.rom.mineapp.option.MineAppOptionDialog mineAppOptionDialog) {
    mineAppOptionDialogMembersInjector.injectMembers(mineAppOptionDialog);
  }

  /**
   * Collects the two required inputs. Both launcherComponent and contextHolder must be set before
   * build, in either order.
   */
  public static final class Builder {
    /**
     * Set only through launcherComponent(...), which rejects null; stays null until then, which
     * build reports.
     */
    private AppComponent2 launcherComponent;

    /**
     * Set only through contextHolder(...), which rejects null; stays null until then, which build
     * reports.
     */
    private ContextHolder contextHolder;

    /**
     * Private so that newBuilder is the only way to get a Builder.
     */
    private Builder() {
    }

    /**
     * May be called more than once; each call makes a new AppComponentImpl from the values the
     * builder holds at that moment, so calling a setter in between changes later components only.
     */
    public ActivityComponent build() {
      // Checked first, so when both inputs are missing only this one is reported. The message is
      // the class's canonical name followed by " must be set".
      if (launcherComponent == null) {
        throw new IllegalStateException(AppComponent2.class.getCanonicalName() + " must be set");
      }
      // Reached only once launcherComponent is present; same message format, with ContextHolder's
      // canonical name.
      if (contextHolder == null) {
        throw new IllegalStateException(ContextHolder.class.getCanonicalName() + " must be set");
      }
      // Both fields are known to be non-null here, which the constructor's bound method references
      // rely on.
      return new AppComponentImpl(this);
    }

    public Builder launcherComponent(AppComponent2 launcherComponent) {
      // Preconditions.checkNotNull throws NullPointerException right away on null, so a missing
      // value shows up at the setter rather than later in build. A second call replaces the
      // earlier value.
      this.launcherComponent = Preconditions.checkNotNull(launcherComponent);
      return this;
    }

    public Builder contextHolder(ContextHolder contextHolder) {
      // Same rule as the other setter: null fails right away, and a repeat call overwrites the
      // previous holder.
      this.contextHolder = Preconditions.checkNotNull(contextHolder);
      return this;
    }
  }
}
