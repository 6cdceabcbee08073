package com.dalsaria.leradlauncher.rom.component;

import com.dalsaria.leradlauncher.rom.bll.interactor.contract.HomeInteractor;
import com.dalsaria.leradlauncher.rom.bll.interactor.contract.VideoInteractor;
import com.dalsaria.leradlauncher.rom.core.inject.module.AppModule;
import com.dalsaria.leradlauncher.rom.fileupload.ui.FileUploadActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.convenientkey.ConvenientKeyActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.etna.search.TEtnaSearchActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.etna.team.TEtnaSportTeamActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.AppSecondaryActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.configure.ChildConfigureInfoActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.eldersetting.ParentSettingActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.password.ChildPassWordActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.quit.ChildFinishQuitActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.recent.ChildRecentActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.message.MessageListActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.pay.PayFilmActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.SearchActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.SportSecondaryActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.UserCenterActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.order.VipOrderActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.store.VipStoreActivty;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.transaction.VipTransactionActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.VideoSecondaryActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.shortVideo.ShortVideoActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.AppDetailActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.evaluate.EvaluateDetailActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.film.FilmDetailActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.playback.PlaybackSourceActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.sport.FootballPlayerDetailActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.star.StarListActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.topic.app.AppTopicActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.topic.star.StarTopicDetailActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.user.UserLoginActivity;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.MainFragment;
import com.dalsaria.leradlauncher.rom.ui.main.mine.MineAppActivity;
import com.dalsaria.leradlauncher.rom.ui.screensaver.ScreensaverActivity;
import com.dalsaria.leradlauncher.rom.ui.screensaver.ScreensaverPresenter;
import com.dalsaria.leradlauncher.rom.ui.screensaver.customize.CustomizeScreensaverActivity;
import com.dalsaria.leradlauncher.rom.ui.screensaver.customize.CustomizeScreensaverPresenter;
import com.dalsaria.leradlauncher.rom.ui.screensaver.setting.ScreensaverSettingActivity;
import com.dalsaria.leradlauncher.rom.ui.screensaver.usb.UTransmissionSetActivity;
import com.dalsaria.leradlauncher.rom.ui.setting.SettingDialog;
import com.dalsaria.leradlauncher.rom.ui.setting.SettingDialog_MembersInjector;
import com.dalsaria.leradlauncher.rom.ui.setting.SettingPresenter;
import com.dalsaria.leradlauncher.rom.ui.setting.SettingPresenter_Factory;
import com.dalsaria.leradlauncher.rom.ui.setting.SettingPresenter_MembersInjector;
import com.dalsaria.leradlauncher.rom.ui.signal.SignalSelectorActivity;
import com.dalsaria.leradlauncher.rom.ui.statusbar.StateBarView;
import com.dalsaria.leradlauncher.rom.ui.topic.FilmTopicActivity;
import com.dalsaria.leradlauncher.rom.ui.wifi.WifiActivity;
import com.ralrerix.launcher.home.HomeActivity;
import com.ralrerix.launcher.home.MainActivity;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/** 管理依赖 */
public final class AppComponentImpl implements AppComponent {
  /**
   * These fields are assigned during construction by the three initialize steps. No method here
   * reassigns them afterwards. The inject methods only read them.
   */
  private MembersInjector<SignalSelectorActivity> signalSelectorActivityMembersInjector;
  private MembersInjector<AppSecondaryActivity> appSecondaryActivityMembersInjector;
  private Provider<com.dalsaria.leradlauncher.rom.pro.ui.topic.star.StarTopicDetailPresenter> starTopicDetailPresenterProvider;
  private Provider<com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.duration.ChildDurationPresenter> childDurationPresenterProvider;
  private MembersInjector<ScreensaverPresenter> screensaverPresenterMembersInjector;
  private Provider<com.dalsaria.leradlauncher.rom.bll.interactor.contract.TabInteractor> tabInteractorProvider;
  private Provider<VideoInteractor> videoInteractorProvider;
  private MembersInjector<StarTopicDetailActivity> starTopicDetailActivityMembersInjector;
  private MembersInjector<com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.duration.ChildDurationView> childDurationViewMembersInjector;
  private Provider<ScreensaverPresenter> screensaverPresenterProvider;
  private MembersInjector<com.dalsaria.leradlauncher.rom.ui.main.mainfragment.tab.TabPresenter> tabPresenterMembersInjector;
  private MembersInjector<com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.VideoSecondaryPresenter> videoSecondaryPresenterMembersInjector;
  private MembersInjector<com.dalsaria.leradlauncher.rom.pro.ui.tertiary.star.StarListPresenter> starListPresenterMembersInjector;
  private MembersInjector<com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.configure.ChildConfigureInfoPresenter> childConfigureInfoPresenterMembersInjector;
  private MembersInjector<ScreensaverActivity> screensaverActivityMembersInjector;
  private Provider<com.dalsaria.leradlauncher.rom.ui.main.mainfragment.tab.TabPresenter> tabPresenterProvider;
  private Provider<com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.VideoSecondaryPresenter> videoSecondaryPresenterProvider;
  private Provider<com.dalsaria.leradlauncher.rom.pro.ui.tertiary.star.StarListPresenter> starListPresenterProvider;
  private Provider<com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.configure.ChildConfigureInfoPresenter> childConfigureInfoPresenterProvider;
  private MembersInjector<com.dalsaria.leradlauncher.rom.ui.main.mainfragment.tab.TabView> tabViewMembersInjector;
  private MembersInjector<VideoSecondaryActivity> videoSecondaryActivityMembersInjector;
  private MembersInjector<StarListActivity> starListActivityMembersInjector;
  private MembersInjector<ChildConfigureInfoActivity> childConfigureInfoActivityMembersInjector;
  private MembersInjector<com.dalsaria.leradlauncher.rom.ui.main.mainfragment.section.SectionPresenter> sectionPresenterMembersInjector;
  private MembersInjector<com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.SportSecondaryPresenter> sportSecondaryPresenterMembersInjector;
  private Provider<com.dalsaria.leradlauncher.rom.bll.interactor.contract.AppTopicInteractor> appTopicInteractorProvider;
  private Provider<com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.eldersetting.ParentSettingPresenter> parentSettingPresenterProvider;
  private Provider<com.dalsaria.leradlauncher.rom.ui.main.mainfragment.section.SectionPresenter> sectionPresenterProvider;
  private Provider<com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.SportSecondaryPresenter> sportSecondaryPresenterProvider;
  private MembersInjector<com.dalsaria.leradlauncher.rom.pro.ui.topic.app.AppTopicPresenter> appTopicPresenterMembersInjector;
  private MembersInjector<ParentSettingActivity> parentSettingActivityMembersInjector;
  private MembersInjector<com.dalsaria.leradlauncher.rom.ui.main.mainfragment.section.view.SectionView> sectionViewMembersInjector;
  private MembersInjector<SportSecondaryActivity> sportSecondaryActivityMembersInjector;
  private Provider<com.dalsaria.leradlauncher.rom.pro.ui.topic.app.AppTopicPresenter> appTopicPresenterProvider;
  private Provider<com.dalsaria.leradlauncher.rom.bll.interactor.contract.ChildPasswordInteractor> childPasswordInteractorProvider;
  private MembersInjector<com.dalsaria.leradlauncher.rom.ui.main.mainfragment.section.channel.presenter.ChannelPresenter> channelPresenterMembersInjector;
  private Provider<com.dalsaria.leradlauncher.rom.bll.interactor.contract.FilmInteractor> filmInteractorProvider;
  private MembersInjector<AppTopicActivity> appTopicActivityMembersInjector;
  private MembersInjector<com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.password.ChildPassWordPresenter> childPassWordPresenterMembersInjector;
  private Provider<com.dalsaria.leradlauncher.rom.ui.main.mainfragment.section.channel.presenter.ChannelPresenter> channelPresenterProvider;
  private Provider<com.dalsaria.leradlauncher.rom.bll.interactor.contract.FilmPlayInteractor> filmPlayInteractorProvider;
  private Provider<com.dalsaria.leradlauncher.rom.bll.interactor.contract.ShortVideoInteractor> shortVideoInteractorProvider;
  private Provider<com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.password.ChildPassWordPresenter> childPassWordPresenterProvider;
  private MembersInjector<com.dalsaria.leradlauncher.rom.ui.main.mainfragment.rows.channel.view.ChannelView> channelViewMembersInjector;
  private MembersInjector<com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.film.FilmDetailPresenter> filmDetailPresenterMembersInjector;
  private MembersInjector<com.dalsaria.leradlauncher.rom.pro.ui.shortVideo.ShortVideoPresenter> shortVideoPresenterMembersInjector;
  private MembersInjector<ChildPassWordActivity> childPassWordActivityMembersInjector;
  private MembersInjector<com.dalsaria.leradlauncher.rom.ui.main.mainfragment.section.item.app.recommend.AppRecommendPresenter> appRecommendPresenterMembersInjector;
  private Provider<com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.film.FilmDetailPresenter> filmDetailPresenterProvider;
  private Provider<com.dalsaria.leradlauncher.rom.pro.ui.shortVideo.ShortVideoPresenter> shortVideoPresenterProvider;
  private Provider<com.dalsaria.leradlauncher.rom.bll.interactor.contract.PayInteractor> payInteractorProvider;
  private Provider<com.dalsaria.leradlauncher.rom.ui.main.mainfragment.section.item.app.recommend.AppRecommendPresenter> appRecommendPresenterProvider;
  private MembersInjector<FilmDetailActivity> filmDetailActivityMembersInjector;
  private MembersInjector<ShortVideoActivity> shortVideoActivityMembersInjector;
  private MembersInjector<com.dalsaria.leradlauncher.rom.pro.ui.secondary.pay.PayFilmPresenter> payFilmPresenterMembersInjector;
  private MembersInjector<com.dalsaria.leradlauncher.rom.ui.main.mainfragment.section.item.app.recommend.AppRecommendView> appRecommendViewMembersInjector;
  private Provider<com.dalsaria.leradlauncher.rom.bll.interactor.contract.AppDetailInteractor> appDetailInteractorProvider;
  private Provider<com.dalsaria.leradlauncher.rom.bll.interactor.contract.etna.EtnaSearchInteractor> etnaSearchInteractorProvider;
  private Provider<com.dalsaria.leradlauncher.rom.pro.ui.secondary.pay.PayFilmPresenter> payFilmPresenterProvider;
  private MembersInjector<com.dalsaria.leradlauncher.rom.ui.main.mainfragment.section.item.app.content.AppContentView> appContentViewMembersInjector;
  private MembersInjector<com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.AppDetailPresenter> appDetailPresenterMembersInjector;
  private MembersInjector<com.dalsaria.leradlauncher.rom.pro.ui.etna.search.TEtnaSearchPresenter> tEtnaSearchPresenterMembersInjector;
  private MembersInjector<PayFilmActivity> payFilmActivityMembersInjector;
  private MembersInjector<com.dalsaria.leradlauncher.rom.ui.main.mainfragment.section.item.system.setting.presenter.SystemSettingPresenter> systemSettingPresenterMembersInjector;
  private Provider<com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.AppDetailPresenter> appDetailPresenterProvider;
  private Provider<com.dalsaria.leradlauncher.rom.pro.ui.etna.search.TEtnaSearchPresenter> tEtnaSearchPresenterProvider;
  private Provider<com.dalsaria.leradlauncher.rom.bll.interactor.contract.SideMenuInteractor> sideMenuInteractorProvider;
  private Provider<com.dalsaria.leradlauncher.rom.ui.main.mainfragment.section.item.system.setting.presenter.SystemSettingPresenter> systemSettingPresenterProvider;
  private MembersInjector<AppDetailActivity> appDetailActivityMembersInjector;
  private MembersInjector<TEtnaSearchActivity> tEtnaSearchActivityMembersInjector;
  private MembersInjector<com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.menu.side.SideMenuPresenter> sideMenuPresenterMembersInjector;
  private MembersInjector<com.dalsaria.leradlauncher.rom.ui.main.mainfragment.section.item.system.setting.SystemSettingView> systemSettingViewMembersInjector;
  private MembersInjector<com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.UserCenterPresenter> userCenterPresenterMembersInjector;
  private MembersInjector<com.dalsaria.leradlauncher.rom.pro.ui.etna.team.TEtnaSportTeamPresenter> tEtnaSportTeamPresenterMembersInjector;
  private Provider<com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.menu.side.SideMenuPresenter> sideMenuPresenterProvider;
  private Provider<com.dalsaria.leradlauncher.rom.bll.interactor.contract.UserInteractor> userInteractorProvider;
  private Provider<com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.UserCenterPresenter> userCenterPresenterProvider;
  private Provider<com.dalsaria.leradlauncher.rom.pro.ui.etna.team.TEtnaSportTeamPresenter> tEtnaSportTeamPresenterProvider;
  private MembersInjector<com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.menu.side.SideMenuView> sideMenuViewMembersInjector;
  private MembersInjector<com.dalsaria.leradlauncher.rom.ui.main.mainfragment.section.item.system.account.presenter.AccountPresenter> accountPresenterMembersInjector;
  private MembersInjector<UserCenterActivity> userCenterActivityMembersInjector;
  private MembersInjector<TEtnaSportTeamActivity> tEtnaSportTeamActivityMembersInjector;
  private Provider<com.dalsaria.leradlauncher.rom.bll.interactor.contract.LoginInteractor> loginInteractorProvider;
  private Provider<com.dalsaria.leradlauncher.rom.ui.main.mainfragment.section.item.system.account.presenter.AccountPresenter> accountPresenterProvider;
  private MembersInjector<com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.SearchPresenter> searchPresenterMembersInjector;
  private MembersInjector<com.dalsaria.leradlauncher.rom.pro.ui.convenientkey.ConvenientKeyPresenter> convenientKeyPresenterMembersInjector;
  private MembersInjector<com.dalsaria.leradlauncher.rom.pro.ui.user.UserLoginPresenter> userLoginPresenterMembersInjector;
  private MembersInjector<com.dalsaria.leradlauncher.rom.ui.main.mainfragment.section.item.system.account.AccountView> accountViewMembersInjector;
  private Provider<com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.SearchPresenter> searchPresenterProvider;
  private Provider<com.dalsaria.leradlauncher.rom.pro.ui.convenientkey.ConvenientKeyPresenter> convenientKeyPresenterProvider;
  private Provider<com.dalsaria.leradlauncher.rom.pro.ui.user.UserLoginPresenter> userLoginPresenterProvider;
  private Provider<com.dalsaria.leradlauncher.rom.bll.interactor.contract.RecordInteractor> recordInteractorProvider;
  private MembersInjector<SearchActivity> searchActivityMembersInjector;
  private MembersInjector<ConvenientKeyActivity> convenientKeyActivityMembersInjector;
  private MembersInjector<UserLoginActivity> userLoginActivityMembersInjector;
  private MembersInjector<com.dalsaria.leradlauncher.rom.ui.main.mainfragment.section.record.RecordPresenter> recordPresenterMembersInjector;
  private MembersInjector<com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.history.list.HistoryPresenter> historyPresenterMembersInjector;
  private MembersInjector<com.dalsaria.leradlauncher.rom.module.desktop.widget.list.WidgetListPresenter> widgetListPresenterMembersInjector;
  private MembersInjector<com.dalsaria.leradlauncher.rom.ui.main.mine.edit.MineAppEditPresenter> mineAppEditPresenterMembersInjector;
  private Provider<com.dalsaria.leradlauncher.rom.ui.main.mainfragment.section.record.RecordPresenter> recordPresenterProvider;
  private Provider<com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.history.list.HistoryPresenter> historyPresenterProvider;
  private Provider<com.dalsaria.leradlauncher.rom.module.desktop.widget.list.WidgetListPresenter> widgetListPresenterProvider;
  private Provider<com.dalsaria.leradlauncher.rom.ui.main.mine.edit.MineAppEditPresenter> mineAppEditPresenterProvider;
  private MembersInjector<com.dalsaria.leradlauncher.rom.ui.main.mainfragment.section.record.RecordView> recordViewMembersInjector;
  private MembersInjector<com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.history.list.HistoryView> historyViewMembersInjector;
  private MembersInjector<com.dalsaria.leradlauncher.rom.module.desktop.widget.list.WidgetListView> widgetListViewMembersInjector;
  private MembersInjector<com.dalsaria.leradlauncher.rom.ui.main.mine.edit.MineAppEditView> mineAppEditViewMembersInjector;
  private Provider<com.dalsaria.leradlauncher.rom.bll.interactor.contract.SettingInteractor> settingInteractorProvider;
  private Provider<com.dalsaria.leradlauncher.rom.bll.interactor.contract.MessageInteractor> messageInteractorProvider;
  private Provider<com.dalsaria.leradlauncher.rom.bll.interactor.contract.EvaluateInteractor> evaluateInteractorProvider;
  private Provider<com.dalsaria.leradlauncher.rom.bll.interactor.contract.ThirdPlayInteractor> thirdPlayInteractorProvider;
  private MembersInjector<com.dalsaria.leradlauncher.rom.ui.main.mine.MineAppPresenter> mineAppPresenterMembersInjector;
  private Provider<com.dalsaria.leradlauncher.rom.bll.interactor.contract.SystemInteractor> systemInteractorProvider;
  private Provider<com.dalsaria.leradlauncher.rom.bll.interactor.contract.SportInteractor> sportInteractorProvider;
  private MembersInjector<com.dalsaria.leradlauncher.rom.pro.ui.tertiary.evaluate.EvaluateDetailPresenter> evaluateDetailPresenterMembersInjector;
  private MembersInjector<com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.option.decoder.DecoderOptionPresenter> decoderOptionPresenterMembersInjector;
  private Provider<com.dalsaria.leradlauncher.rom.ui.main.mine.MineAppPresenter> mineAppPresenterProvider;
  private MembersInjector<SettingPresenter> settingPresenterMembersInjector;
  private MembersInjector<com.dalsaria.leradlauncher.rom.ui.main.mainfragment.MainFragmentPresenter> mainFragmentPresenterMembersInjector;
  private Provider<com.dalsaria.leradlauncher.rom.pro.ui.tertiary.evaluate.EvaluateDetailPresenter> evaluateDetailPresenterProvider;
  private Provider<com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.option.decoder.DecoderOptionPresenter> decoderOptionPresenterProvider;
  private MembersInjector<MineAppActivity> mineAppActivityMembersInjector;
  private Provider<com.dalsaria.mvparchitecture.viewer.Viewer> viewerProvider;
  private Provider<com.dalsaria.leradlauncher.rom.ui.main.mainfragment.MainFragmentPresenter> mainFragmentPresenterProvider;
  private MembersInjector<EvaluateDetailActivity> evaluateDetailActivityMembersInjector;
  private MembersInjector<com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.option.decoder.DecoderOptionView> decoderOptionViewMembersInjector;
  private Provider<com.dalsaria.leradlauncher.rom.bll.interactor.contract.FilmTopicInteractor> filmTopicInteractorProvider;
  private Provider<SettingPresenter> settingPresenterProvider;
  private MembersInjector<MainFragment> mainFragmentMembersInjector;
  private MembersInjector<com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.related.list.RelatedAppPresenter> relatedAppPresenterMembersInjector;
  private MembersInjector<com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.option.display.DisplayOptionPresenter> displayOptionPresenterMembersInjector;
  private MembersInjector<com.dalsaria.leradlauncher.rom.ui.topic.FilmTopicPresenter> filmTopicPresenterMembersInjector;
  private Provider<HomeInteractor> homeInteractorProvider;
  private MembersInjector<com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.recent.ChildRecentPresenter> childRecentPresenterMembersInjector;
  private Provider<com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.related.list.RelatedAppPresenter> relatedAppPresenterProvider;
  private Provider<com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.option.display.DisplayOptionPresenter> displayOptionPresenterProvider;
  private Provider<com.dalsaria.leradlauncher.rom.ui.topic.FilmTopicPresenter> filmTopicPresenterProvider;
  private Provider<com.dalsaria.leradlauncher.rom.bll.interactor.contract.HomeConfigInteractor> homeConfigInteractorProvider;
  private Provider<com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.recent.ChildRecentPresenter> childRecentPresenterProvider;
  private MembersInjector<com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.related.list.RelatedAppView> relatedAppViewMembersInjector;
  private MembersInjector<com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.option.display.DisplayOptionView> displayOptionViewMembersInjector;
  private MembersInjector<FilmTopicActivity> filmTopicActivityMembersInjector;
  private MembersInjector<com.dalsaria.leradlauncher.rom.ui.main.mainfragment.home.HomePresenter> homePresenterMembersInjector;
  private MembersInjector<ChildRecentActivity> childRecentActivityMembersInjector;
  private Provider<com.dalsaria.leradlauncher.rom.bll.interactor.contract.PlaybackInteractor> playbackInteractorProvider;
  private MembersInjector<com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.option.player.PlayerOptionPresenter> playerOptionPresenterMembersInjector;
  private MembersInjector<com.dalsaria.leradlauncher.rom.launcher.main.MainPresenter> mainPresenterMembersInjector;
  private Provider<com.dalsaria.leradlauncher.rom.ui.main.mainfragment.home.HomePresenter> homePresenterProvider;
  private Provider<com.dalsaria.leradlauncher.rom.bll.interactor.contract.WidgetInteractor> widgetInteractorProvider;
  private MembersInjector<com.dalsaria.leradlauncher.rom.pro.ui.tertiary.playback.source.PlaybackSourcePresenter> playbackSourcePresenterMembersInjector;
  private Provider<com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.option.player.PlayerOptionPresenter> playerOptionPresenterProvider;
  private Provider<com.dalsaria.leradlauncher.rom.launcher.main.MainPresenter> mainPresenterProvider;
  private Provider<com.dalsaria.leradlauncher.rom.bll.interactor.contract.ContentInteractor> contentInteractorProvider;
  private MembersInjector<com.dalsaria.leradlauncher.rom.module.desktop.widget.detail.WidgetDetailPresenter> widgetDetailPresenterMembersInjector;
  private Provider<com.dalsaria.leradlauncher.rom.pro.ui.tertiary.playback.source.PlaybackSourcePresenter> playbackSourcePresenterProvider;
  private MembersInjector<com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.option.player.PlayerOptionView> playerOptionViewMembersInjector;
  private MembersInjector<MainActivity> mainActivityMembersInjector;
  private MembersInjector<com.dalsaria.leradlauncher.rom.ui.main.mainfragment.section.item.app.content.AppContentPresenter> appContentPresenterMembersInjector;
  private Provider<com.dalsaria.leradlauncher.rom.module.desktop.widget.detail.WidgetDetailPresenter> widgetDetailPresenterProvider;
  private MembersInjector<com.dalsaria.leradlauncher.rom.pro.ui.tertiary.playback.source.PlaybackSourceView> playbackSourceViewMembersInjector;
  private MembersInjector<com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.option.speed.SpeedOptionPresenter> speedOptionPresenterMembersInjector;
  private MembersInjector<com.dalsaria.leradlauncher.rom.ui.setting.general.GeneralSettingPresenter> generalSettingPresenterMembersInjector;
  private Provider<com.dalsaria.leradlauncher.rom.ui.main.mainfragment.section.item.app.content.AppContentPresenter> appContentPresenterProvider;
  private MembersInjector<com.dalsaria.leradlauncher.rom.module.desktop.widget.detail.view.WidgetDetailView> widgetDetailViewMembersInjector;
  private MembersInjector<com.dalsaria.leradlauncher.rom.pro.ui.secondary.message.MessageListPresenter> messageListPresenterMembersInjector;
  private Provider<com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.option.speed.SpeedOptionPresenter> speedOptionPresenterProvider;
  private Provider<com.dalsaria.leradlauncher.rom.ui.setting.general.GeneralSettingPresenter> generalSettingPresenterProvider;
  private MembersInjector<HomeActivity> homeActivityMembersInjector;
  private Provider<com.dalsaria.leradlauncher.rom.bll.interactor.contract.VipInteractor> vipInteractorProvider;
  private Provider<com.dalsaria.leradlauncher.rom.pro.ui.secondary.message.MessageListPresenter> messageListPresenterProvider;
  private MembersInjector<com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.option.speed.SpeedOptionView> speedOptionViewMembersInjector;
  private MembersInjector<com.dalsaria.leradlauncher.rom.ui.setting.general.GeneralSettingView> generalSettingViewMembersInjector;
  private MembersInjector<SettingDialog> settingDialogMembersInjector;
  private MembersInjector<com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.order.VipOrderPresenter> vipOrderPresenterMembersInjector;
  private MembersInjector<MessageListActivity> messageListActivityMembersInjector;
  private Provider<com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.option.about.AboutOptionPresenter> aboutOptionPresenterProvider;
  private MembersInjector<com.dalsaria.leradlauncher.rom.ui.wifi.WifiPresenter> wifiPresenterMembersInjector;
  private Provider<com.dalsaria.leradlauncher.rom.bll.interactor.contract.AppInteractor> appInteractorProvider;
  private Provider<com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.order.VipOrderPresenter> vipOrderPresenterProvider;
  private MembersInjector<com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.favorite.dialog.FavoritePresenter> favoritePresenterMembersInjector;
  private MembersInjector<com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.option.about.AboutOptionView> aboutOptionViewMembersInjector;
  private Provider<com.dalsaria.leradlauncher.rom.ui.wifi.WifiPresenter> wifiPresenterProvider;
  private MembersInjector<com.dalsaria.leradlauncher.rom.launcher.panel.PanelPresenter> panelPresenterMembersInjector;
  private MembersInjector<VipOrderActivity> vipOrderActivityMembersInjector;
  private Provider<com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.favorite.dialog.FavoritePresenter> favoritePresenterProvider;
  private MembersInjector<com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.option.audio.AudioOptionPresenter> audioOptionPresenterMembersInjector;
  private MembersInjector<WifiActivity> wifiActivityMembersInjector;
  private Provider<com.dalsaria.leradlauncher.rom.launcher.panel.PanelPresenter> panelPresenterProvider;
  private MembersInjector<com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.transaction.VipTransactionPresenter> vipTransactionPresenterMembersInjector;
  private MembersInjector<com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.favorite.list.FavoriteView> favoriteViewMembersInjector;
  private Provider<com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.option.audio.AudioOptionPresenter> audioOptionPresenterProvider;
  private MembersInjector<com.dalsaria.leradlauncher.rom.ui.screensaver.setting.ScreensaverSettingPresenter> screensaverSettingPresenterMembersInjector;
  private MembersInjector<com.dalsaria.leradlauncher.rom.launcher.panel.PanelView> panelViewMembersInjector;
  private Provider<com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.transaction.VipTransactionPresenter> vipTransactionPresenterProvider;
  private MembersInjector<com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.follow.list.FollowPresenter> followPresenterMembersInjector;
  private MembersInjector<com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.option.audio.AudioOptionView> audioOptionViewMembersInjector;
  private Provider<com.dalsaria.leradlauncher.rom.ui.screensaver.setting.ScreensaverSettingPresenter> screensaverSettingPresenterProvider;
  private Provider<com.dalsaria.leradlauncher.rom.bll.interactor.contract.FileUploadInteractor> fileUploadInteractorProvider;
  private MembersInjector<VipTransactionActivity> vipTransactionActivityMembersInjector;
  private Provider<com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.follow.list.FollowPresenter> followPresenterProvider;
  private Provider<com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.adapter.header.view.HeaderPresenter> headerPresenterProvider;
  private MembersInjector<ScreensaverSettingActivity> screensaverSettingActivityMembersInjector;
  private MembersInjector<com.dalsaria.leradlauncher.rom.fileupload.FileUploadPresenter> fileUploadPresenterMembersInjector;
  private MembersInjector<com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.store.VipStorePresenter> vipStorePresenterMembersInjector;
  private MembersInjector<com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.follow.list.FollowView> followViewMembersInjector;
  private MembersInjector<com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.adapter.header.view.HeaderView> headerViewMembersInjector;
  private Provider<com.dalsaria.leradlauncher.rom.bll.interactor.contract.ScreensaverInteractor> screensaverInteractorProvider;
  private Provider<com.dalsaria.leradlauncher.rom.fileupload.FileUploadPresenter> fileUploadPresenterProvider;
  private Provider<com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.store.VipStorePresenter> vipStorePresenterProvider;
  private Provider<com.dalsaria.leradlauncher.rom.bll.interactor.contract.FootballPlayerInteractor> footballPlayerInteractorProvider;
  private Provider<com.dalsaria.leradlauncher.rom.bll.interactor.contract.ChildPatternInteractor> childPatternInteractorProvider;
  private MembersInjector<CustomizeScreensaverPresenter> customizeScreensaverPresenterMembersInjector;
  private MembersInjector<FileUploadActivity> fileUploadActivityMembersInjector;
  private MembersInjector<VipStoreActivty> vipStoreActivtyMembersInjector;
  private MembersInjector<com.dalsaria.leradlauncher.rom.pro.ui.tertiary.sport.FootballPlayerDetailPresenter> footballPlayerDetailPresenterMembersInjector;
  private MembersInjector<com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.quit.ChildFinishQuitPresenter> childFinishQuitPresenterMembersInjector;
  private Provider<CustomizeScreensaverPresenter> customizeScreensaverPresenterProvider;
  private Provider<com.dalsaria.leradlauncher.rom.ui.statusbar.StateBarPresenter> stateBarPresenterProvider;
  private Provider<com.dalsaria.leradlauncher.rom.bll.interactor.contract.AppCategoryInteractor> appCategoryInteractorProvider;
  private Provider<com.dalsaria.leradlauncher.rom.pro.ui.tertiary.sport.FootballPlayerDetailPresenter> footballPlayerDetailPresenterProvider;
  private Provider<com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.quit.ChildFinishQuitPresenter> childFinishQuitPresenterProvider;
  private MembersInjector<CustomizeScreensaverActivity> customizeScreensaverActivityMembersInjector;
  private MembersInjector<StateBarView> stateBarViewMembersInjector;
  private Provider<com.dalsaria.leradlauncher.rom.bll.interactor.contract.SearchInteractor> searchInteractorProvider;
  private MembersInjector<FootballPlayerDetailActivity> footballPlayerDetailActivityMembersInjector;
  private MembersInjector<ChildFinishQuitActivity> childFinishQuitActivityMembersInjector;
  private MembersInjector<com.dalsaria.leradlauncher.rom.ui.screensaver.usb.UTransmissionSetPresenter> uTransmissionSetPresenterMembersInjector;
  private MembersInjector<com.dalsaria.leradlauncher.rom.ui.signal.SignalSelectorPresenter> signalSelectorPresenterMembersInjector;
  private MembersInjector<com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.AppSecondaryPresenter> appSecondaryPresenterMembersInjector;
  private Provider<com.dalsaria.leradlauncher.rom.bll.interactor.contract.StarTopicInteractor> starTopicInteractorProvider;
  private Provider<com.dalsaria.leradlauncher.rom.bll.interactor.contract.ChildDurationInteractor> childDurationInteractorProvider;
  private Provider<com.dalsaria.leradlauncher.rom.ui.screensaver.usb.UTransmissionSetPresenter> uTransmissionSetPresenterProvider;
  private Provider<com.dalsaria.leradlauncher.rom.ui.signal.SignalSelectorPresenter> signalSelectorPresenterProvider;
  private Provider<com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.AppSecondaryPresenter> appSecondaryPresenterProvider;
  private MembersInjector<com.dalsaria.leradlauncher.rom.pro.ui.topic.star.StarTopicDetailPresenter> starTopicDetailPresenterMembersInjector;
  private MembersInjector<com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.duration.ChildDurationPresenter> childDurationPresenterMembersInjector;
  private MembersInjector<UTransmissionSetActivity> uTransmissionSetActivityMembersInjector;

  /**
   * Each call returns a new, empty Builder. Nothing is shared between builders.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * The constructor runs the three initialize steps in a fixed order, and that order is part of
   * correctness. initialize1 reads userInteractorProvider, recordInteractorProvider,
   * searchPresenterProvider, appInteractorProvider, contentInteractorProvider,
   * messageInteractorProvider and viewerProvider, all assigned in initialize. initialize2 reads
   * sideMenuPresenterProvider from initialize1 and settingPresenterProvider from initialize. Run
   * in any other order, those fields would still be null when they are handed to the create calls.
   * The constructor is private, so only Builder.build reaches it, and build has already rejected a
   * missing appModule or dependencies.
   */
  @SuppressWarnings("unchecked")
  private AppComponentImpl(Builder builder) {
    this.initialize(builder);
    this.initialize1(builder);
    this.initialize2(builder);
  }

  /**
   * First wiring step. Inside it, every provider is assigned before the first statement that
   * passes it on. Moving a create call above the assignment of one of its arguments would hand it
   * null. This step also creates most of the interactor providers that the two later steps reuse.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The setting and system interactor providers come first because the SettingPresenter injector
    // on the next line needs both. Later steps reuse these same two objects for the signal
    // selector, mine app, general setting, wifi, screensaver setting and main presenters.
    this.settingInteractorProvider = new SettingInteractorProvider(builder.dependencies);
    this.systemInteractorProvider = new SystemInteractorProvider(builder.dependencies);
    this.settingPresenterMembersInjector = SettingPresenter_MembersInjector.create(settingInteractorProvider, systemInteractorProvider);
    // This is the single Viewer provider, built from AppModule. Every presenter factory in all
    // three initialize steps receives this same object. It must therefore be assigned before the
    // first factory call below and before initialize1 and initialize2 run.
    this.viewerProvider = com.dalsaria.leradlauncher.rom.core.inject.module.AppModule_ProvideViewerFactory.create(builder.appModule);
    // One provider object for SettingPresenter goes to the HomeActivity, SettingDialog,
    // AppRecommendView and MineAppActivity injectors. Nothing in this class wraps it for caching,
    // so SettingPresenter_Factory decides whether those targets share one presenter.
    this.settingPresenterProvider = SettingPresenter_Factory.create(settingPresenterMembersInjector, viewerProvider);
    this.homeInteractorProvider = new HomeInteractorProvider(builder.dependencies);
    this.homeConfigInteractorProvider = new HomeConfigInteractorProvider(builder.dependencies);
    this.homePresenterMembersInjector = com.dalsaria.leradlauncher.rom.launcher.home.HomePresenter_MembersInjector.create(homeInteractorProvider, homeConfigInteractorProvider);
    this.homePresenterProvider = com.dalsaria.leradlauncher.rom.launcher.home.HomePresenter_Factory.create(homePresenterMembersInjector, viewerProvider);
    // contentInteractorProvider is the most widely shared provider. The app content presenter and
    // view, section, channel, app recommend, system setting, main fragment, VIP transaction, pay
    // film and main presenter injectors all receive this one object.
    this.contentInteractorProvider = new ContentInteractorProvider(builder.dependencies);
    this.appContentPresenterMembersInjector = com.dalsaria.leradlauncher.rom.ui.main.mainfragment.section.item.app.content.AppContentPresenter_MembersInjector.create(contentInteractorProvider);
    this.appContentPresenterProvider = com.dalsaria.leradlauncher.rom.ui.main.mainfragment.section.item.app.content.AppContentPresenter_Factory.create(appContentPresenterMembersInjector, viewerProvider);
    // HomeActivity takes three providers: setting, home and app content presenter. All three must
    // be assigned above this statement.
    this.homeActivityMembersInjector = com.ralrerix.launcher.home.HomeActivity_MembersInjector.create(settingPresenterProvider, homePresenterProvider, appContentPresenterProvider);
    // The settings dialog receives the same settingPresenterProvider object as HomeActivity.
    this.settingDialogMembersInjector = SettingDialog_MembersInjector.create(settingPresenterProvider);
    // appInteractorProvider is created here because the panel presenter needs it first. It is
    // reused later by the app recommend, app detail, playback source, mine app edit and mine app
    // presenters.
    this.appInteractorProvider = new AppInteractorProvider(builder.dependencies);
    this.panelPresenterMembersInjector = com.dalsaria.leradlauncher.rom.launcher.panel.PanelPresenter_MembersInjector.create(appInteractorProvider);
    this.panelPresenterProvider = com.dalsaria.leradlauncher.rom.launcher.panel.PanelPresenter_Factory.create(panelPresenterMembersInjector, viewerProvider);
    this.panelViewMembersInjector = com.dalsaria.leradlauncher.rom.launcher.panel.PanelView_MembersInjector.create(panelPresenterProvider);
    this.fileUploadInteractorProvider = new FileUploadInteractorProvider(builder.dependencies);
    this.fileUploadPresenterMembersInjector = com.dalsaria.leradlauncher.rom.fileupload.FileUploadPresenter_MembersInjector.create(fileUploadInteractorProvider);
    this.fileUploadPresenterProvider = com.dalsaria.leradlauncher.rom.fileupload.FileUploadPresenter_Factory.create(fileUploadPresenterMembersInjector, viewerProvider);
    this.fileUploadActivityMembersInjector = com.dalsaria.leradlauncher.rom.fileupload.ui.FileUploadActivity_MembersInjector.create(fileUploadPresenterProvider);
    // StateBarPresenter has no members to inject, so its factory gets a no-op injector and only
    // the Viewer. The StateBarView injector still receives a real presenter provider.
    this.stateBarPresenterProvider = com.dalsaria.leradlauncher.rom.ui.statusbar.StateBarPresenter_Factory.create(MembersInjectors.noOp(), viewerProvider);
    this.stateBarViewMembersInjector = com.dalsaria.leradlauncher.rom.ui.statusbar.StateBarView_MembersInjector.create(stateBarPresenterProvider);
    // The signal selector presenter reuses settingInteractorProvider, and no separate interactor
    // provider is made for it.
    this.signalSelectorPresenterMembersInjector = com.dalsaria.leradlauncher.rom.ui.signal.SignalSelectorPresenter_MembersInjector.create(settingInteractorProvider);
    this.signalSelectorPresenterProvider = com.dalsaria.leradlauncher.rom.ui.signal.SignalSelectorPresenter_Factory.create(signalSelectorPresenterMembersInjector, viewerProvider);
    this.signalSelectorActivityMembersInjector = com.dalsaria.leradlauncher.rom.ui.signal.SignalSelectorActivity_MembersInjector.create(signalSelectorPresenterProvider);
    // The tab interactor provider is used only by the tab presenter injector that follows.
    this.tabInteractorProvider = new TabInteractorProvider(builder.dependencies);
    this.tabPresenterMembersInjector = com.dalsaria.leradlauncher.rom.ui.main.mainfragment.tab.TabPresenter_MembersInjector.create(tabInteractorProvider);
    this.tabPresenterProvider = com.dalsaria.leradlauncher.rom.ui.main.mainfragment.tab.TabPresenter_Factory.create(tabPresenterMembersInjector, viewerProvider);
    this.tabViewMembersInjector = com.dalsaria.leradlauncher.rom.ui.main.mainfragment.tab.TabView_MembersInjector.create(tabPresenterProvider);
    // Section and channel presenters each get their own injector and factory, but both draw on the
    // one contentInteractorProvider.
    this.sectionPresenterMembersInjector = com.dalsaria.leradlauncher.rom.ui.main.mainfragment.section.SectionPresenter_MembersInjector.create(contentInteractorProvider);
    this.sectionPresenterProvider = com.dalsaria.leradlauncher.rom.ui.main.mainfragment.section.SectionPresenter_Factory.create(sectionPresenterMembersInjector, viewerProvider);
    this.sectionViewMembersInjector = com.dalsaria.leradlauncher.rom.ui.main.mainfragment.section.view.SectionView_MembersInjector.create(sectionPresenterProvider);
    this.channelPresenterMembersInjector = com.dalsaria.leradlauncher.rom.ui.main.mainfragment.section.channel.presenter.ChannelPresenter_MembersInjector.create(contentInteractorProvider);
    this.channelPresenterProvider = com.dalsaria.leradlauncher.rom.ui.main.mainfragment.section.channel.presenter.ChannelPresenter_Factory.create(channelPresenterMembersInjector, viewerProvider);
    // The channel view type is under rows.channel.view, while its presenter provider is the one
    // built above from section.channel.presenter.
    this.channelViewMembersInjector = com.dalsaria.leradlauncher.rom.ui.main.mainfragment.rows.channel.view.ChannelView_MembersInjector.create(channelPresenterProvider);
    // The app recommend presenter takes both the content and app interactor providers, so both
    // must already be assigned.
    this.appRecommendPresenterMembersInjector = com.dalsaria.leradlauncher.rom.ui.main.mainfragment.section.item.app.recommend.AppRecommendPresenter_MembersInjector.create(contentInteractorProvider, appInteractorProvider);
    this.appRecommendPresenterProvider = com.dalsaria.leradlauncher.rom.ui.main.mainfragment.section.item.app.recommend.AppRecommendPresenter_Factory.create(appRecommendPresenterMembersInjector, viewerProvider);
    // Besides its own presenter provider, the recommend view receives the shared
    // settingPresenterProvider.
    this.appRecommendViewMembersInjector = com.dalsaria.leradlauncher.rom.ui.main.mainfragment.section.item.app.recommend.AppRecommendView_MembersInjector.create(appRecommendPresenterProvider, settingPresenterProvider);
    // AppContentView receives the content interactor provider directly, as well as the app content
    // presenter provider.
    this.appContentViewMembersInjector = com.dalsaria.leradlauncher.rom.ui.main.mainfragment.section.item.app.content.AppContentView_MembersInjector.create(contentInteractorProvider, appContentPresenterProvider);
    // The system setting presenter is the first consumer of both system and content interactor
    // providers together.
    this.systemSettingPresenterMembersInjector = com.dalsaria.leradlauncher.rom.ui.main.mainfragment.section.item.system.setting.presenter.SystemSettingPresenter_MembersInjector.create(systemInteractorProvider, contentInteractorProvider);
    this.systemSettingPresenterProvider = com.dalsaria.leradlauncher.rom.ui.main.mainfragment.section.item.system.setting.presenter.SystemSettingPresenter_Factory.create(systemSettingPresenterMembersInjector, viewerProvider);
    this.systemSettingViewMembersInjector = com.dalsaria.leradlauncher.rom.ui.main.mainfragment.section.item.system.setting.SystemSettingView_MembersInjector.create(systemSettingPresenterProvider);
    // userInteractorProvider is first needed by the account presenter. It is reused by the child
    // recent, film detail, user center, history, favorite and follow presenters.
    this.userInteractorProvider = new UserInteractorProvider(builder.dependencies);
    this.accountPresenterMembersInjector = com.dalsaria.leradlauncher.rom.ui.main.mainfragment.section.item.system.account.presenter.AccountPresenter_MembersInjector.create(systemInteractorProvider, userInteractorProvider);
    this.accountPresenterProvider = com.dalsaria.leradlauncher.rom.ui.main.mainfragment.section.item.system.account.presenter.AccountPresenter_Factory.create(accountPresenterMembersInjector, viewerProvider);
    this.accountViewMembersInjector = com.dalsaria.leradlauncher.rom.ui.main.mainfragment.section.item.system.account.AccountView_MembersInjector.create(accountPresenterProvider);
    // recordInteractorProvider has to exist before the sport secondary and film detail injectors
    // in this step. It is also needed before the history, favorite, follow, star topic, widget
    // list and film topic injectors in the later steps.
    this.recordInteractorProvider = new RecordInteractorProvider(builder.dependencies);
    this.recordPresenterMembersInjector = com.dalsaria.leradlauncher.rom.ui.main.mainfragment.section.record.RecordPresenter_MembersInjector.create(recordInteractorProvider);
    this.recordPresenterProvider = com.dalsaria.leradlauncher.rom.ui.main.mainfragment.section.record.RecordPresenter_Factory.create(recordPresenterMembersInjector, viewerProvider);
    this.recordViewMembersInjector = com.dalsaria.leradlauncher.rom.ui.main.mainfragment.section.record.RecordView_MembersInjector.create(recordPresenterProvider);
    // The message and sport interactor providers are created together because the main fragment
    // presenter on the next lines takes both.
    this.messageInteractorProvider = new MessageInteractorProvider(builder.dependencies);
    this.sportInteractorProvider = new SportInteractorProvider(builder.dependencies);
    // The main fragment presenter takes five interactor providers: content, home, message, sport
    // and system. All five must be assigned above.
    this.mainFragmentPresenterMembersInjector = com.dalsaria.leradlauncher.rom.ui.main.mainfragment.MainFragmentPresenter_MembersInjector.create(contentInteractorProvider, homeInteractorProvider, messageInteractorProvider, sportInteractorProvider, systemInteractorProvider);
    this.mainFragmentPresenterProvider = com.dalsaria.leradlauncher.rom.ui.main.mainfragment.MainFragmentPresenter_Factory.create(mainFragmentPresenterMembersInjector, viewerProvider);
    this.mainFragmentMembersInjector = com.dalsaria.leradlauncher.rom.ui.main.mainfragment.MainFragment_MembersInjector.create(mainFragmentPresenterProvider);
    // The child recent presenter reuses userInteractorProvider and has no interactor of its own.
    this.childRecentPresenterMembersInjector = com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.recent.ChildRecentPresenter_MembersInjector.create(userInteractorProvider);
    this.childRecentPresenterProvider = com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.recent.ChildRecentPresenter_Factory.create(childRecentPresenterMembersInjector, viewerProvider);
    this.childRecentActivityMembersInjector = com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.recent.ChildRecentActivity_MembersInjector.create(childRecentPresenterProvider);
    // widgetInteractorProvider serves the widget detail presenter here and the widget list
    // presenter in initialize1.
    this.widgetInteractorProvider = new WidgetInteractorProvider(builder.dependencies);
    this.widgetDetailPresenterMembersInjector = com.dalsaria.leradlauncher.rom.module.desktop.widget.detail.WidgetDetailPresenter_MembersInjector.create(widgetInteractorProvider);
    this.widgetDetailPresenterProvider = com.dalsaria.leradlauncher.rom.module.desktop.widget.detail.WidgetDetailPresenter_Factory.create(widgetDetailPresenterMembersInjector, viewerProvider);
    this.widgetDetailViewMembersInjector = com.dalsaria.leradlauncher.rom.module.desktop.widget.detail.view.WidgetDetailView_MembersInjector.create(widgetDetailPresenterProvider);
    // One vipInteractorProvider serves the VIP order, transaction and store presenters, and later
    // the pay film presenter.
    this.vipInteractorProvider = new VipInteractorProvider(builder.dependencies);
    this.vipOrderPresenterMembersInjector = com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.order.VipOrderPresenter_MembersInjector.create(vipInteractorProvider);
    this.vipOrderPresenterProvider = com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.order.VipOrderPresenter_Factory.create(vipOrderPresenterMembersInjector, viewerProvider);
    this.vipOrderActivityMembersInjector = com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.order.VipOrderActivity_MembersInjector.create(vipOrderPresenterProvider);
    // The VIP transaction presenter also takes contentInteractorProvider, which was assigned
    // earlier in this step.
    this.vipTransactionPresenterMembersInjector = com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.transaction.VipTransactionPresenter_MembersInjector.create(vipInteractorProvider, contentInteractorProvider);
    this.vipTransactionPresenterProvider = com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.transaction.VipTransactionPresenter_Factory.create(vipTransactionPresenterMembersInjector, viewerProvider);
    this.vipTransactionActivityMembersInjector = com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.transaction.VipTransactionActivity_MembersInjector.create(vipTransactionPresenterProvider);
    this.vipStorePresenterMembersInjector = com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.store.VipStorePresenter_MembersInjector.create(vipInteractorProvider);
    this.vipStorePresenterProvider = com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.store.VipStorePresenter_Factory.create(vipStorePresenterMembersInjector, viewerProvider);
    this.vipStoreActivtyMembersInjector = com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.store.VipStoreActivty_MembersInjector.create(vipStorePresenterProvider);
    // The app category and search providers are created just before the app secondary presenter,
    // which takes both. searchInteractorProvider is used again for the search presenter at the end
    // of this step.
    this.appCategoryInteractorProvider = new AppCategoryInteractorProvider(builder.dependencies);
    this.searchInteractorProvider = new SearchInteractorProvider(builder.dependencies);
    this.appSecondaryPresenterMembersInjector = com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.AppSecondaryPresenter_MembersInjector.create(appCategoryInteractorProvider, searchInteractorProvider);
    this.appSecondaryPresenterProvider = com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.AppSecondaryPresenter_Factory.create(appSecondaryPresenterMembersInjector, viewerProvider);
    this.appSecondaryActivityMembersInjector = com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.AppSecondaryActivity_MembersInjector.create(appSecondaryPresenterProvider);
    this.videoInteractorProvider = new VideoInteractorProvider(builder.dependencies);
    this.videoSecondaryPresenterMembersInjector = com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.VideoSecondaryPresenter_MembersInjector.create(videoInteractorProvider);
    this.videoSecondaryPresenterProvider = com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.VideoSecondaryPresenter_Factory.create(videoSecondaryPresenterMembersInjector, viewerProvider);
    this.videoSecondaryActivityMembersInjector = com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.VideoSecondaryActivity_MembersInjector.create(videoSecondaryPresenterProvider);
    // The sport secondary presenter pairs the sport provider with recordInteractorProvider, both
    // assigned earlier in this step.
    this.sportSecondaryPresenterMembersInjector = com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.SportSecondaryPresenter_MembersInjector.create(sportInteractorProvider, recordInteractorProvider);
    this.sportSecondaryPresenterProvider = com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.SportSecondaryPresenter_Factory.create(sportSecondaryPresenterMembersInjector, viewerProvider);
    this.sportSecondaryActivityMembersInjector = com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.SportSecondaryActivity_MembersInjector.create(sportSecondaryPresenterProvider);
    // The film and film play providers both come before the film detail injector. That injector
    // also takes the record and user providers assigned earlier.
    this.filmInteractorProvider = new FilmInteractorProvider(builder.dependencies);
    this.filmPlayInteractorProvider = new FilmPlayInteractorProvider(builder.dependencies);
    this.filmDetailPresenterMembersInjector = com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.film.FilmDetailPresenter_MembersInjector.create(filmInteractorProvider, recordInteractorProvider, userInteractorProvider, filmPlayInteractorProvider);
    this.filmDetailPresenterProvider = com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.film.FilmDetailPresenter_Factory.create(filmDetailPresenterMembersInjector, viewerProvider);
    this.filmDetailActivityMembersInjector = com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.film.FilmDetailActivity_MembersInjector.create(filmDetailPresenterProvider);
    // appDetailInteractorProvider is reused in initialize1 by the related app presenter.
    this.appDetailInteractorProvider = new AppDetailInteractorProvider(builder.dependencies);
    this.appDetailPresenterMembersInjector = com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.AppDetailPresenter_MembersInjector.create(appDetailInteractorProvider, appInteractorProvider);
    this.appDetailPresenterProvider = com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.AppDetailPresenter_Factory.create(appDetailPresenterMembersInjector, viewerProvider);
    this.appDetailActivityMembersInjector = com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.AppDetailActivity_MembersInjector.create(appDetailPresenterProvider);
    // The user center presenter reuses userInteractorProvider.
    this.userCenterPresenterMembersInjector = com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.UserCenterPresenter_MembersInjector.create(userInteractorProvider);
    this.userCenterPresenterProvider = com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.UserCenterPresenter_Factory.create(userCenterPresenterMembersInjector, viewerProvider);
    this.userCenterActivityMembersInjector = com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.UserCenterActivity_MembersInjector.create(userCenterPresenterProvider);
    this.searchPresenterMembersInjector = com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.SearchPresenter_MembersInjector.create(searchInteractorProvider);
    // searchPresenterProvider is the last assignment in this step. SearchActivity's injector,
    // which consumes it, is built at the start of initialize1.
    this.searchPresenterProvider = com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.SearchPresenter_Factory.create(searchPresenterMembersInjector, viewerProvider);
  }

  /**
   * Second wiring step. It creates only the interactor providers first needed here and takes all
   * others from fields set by initialize.
   */
  @SuppressWarnings("unchecked")
  private void initialize1(final Builder builder) {
    // Depends on searchPresenterProvider from the end of initialize.
    this.searchActivityMembersInjector = com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.SearchActivity_MembersInjector.create(searchPresenterProvider);
    // The history presenter takes the user and record providers, both from initialize.
    this.historyPresenterMembersInjector = com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.history.list.HistoryPresenter_MembersInjector.create(userInteractorProvider, recordInteractorProvider);
    this.historyPresenterProvider = com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.history.list.HistoryPresenter_Factory.create(historyPresenterMembersInjector, viewerProvider);
    this.historyViewMembersInjector = com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.history.list.HistoryView_MembersInjector.create(historyPresenterProvider);
    this.evaluateInteractorProvider = new EvaluateInteractorProvider(builder.dependencies);
    this.evaluateDetailPresenterMembersInjector = com.dalsaria.leradlauncher.rom.pro.ui.tertiary.evaluate.EvaluateDetailPresenter_MembersInjector.create(evaluateInteractorProvider);
    this.evaluateDetailPresenterProvider = com.dalsaria.leradlauncher.rom.pro.ui.tertiary.evaluate.EvaluateDetailPresenter_Factory.create(evaluateDetailPresenterMembersInjector, viewerProvider);
    this.evaluateDetailActivityMembersInjector = com.dalsaria.leradlauncher.rom.pro.ui.tertiary.evaluate.EvaluateDetailActivity_MembersInjector.create(evaluateDetailPresenterProvider);
    // The related app presenter reuses appDetailInteractorProvider from initialize.
    this.relatedAppPresenterMembersInjector = com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.related.list.RelatedAppPresenter_MembersInjector.create(appDetailInteractorProvider);
    this.relatedAppPresenterProvider = com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.related.list.RelatedAppPresenter_Factory.create(relatedAppPresenterMembersInjector, viewerProvider);
    this.relatedAppViewMembersInjector = com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.related.list.RelatedAppView_MembersInjector.create(relatedAppPresenterProvider);
    this.playbackInteractorProvider = new PlaybackInteractorProvider(builder.dependencies);
    // The playback source presenter combines the playback provider created just above with
    // appInteractorProvider from initialize.
    this.playbackSourcePresenterMembersInjector = com.dalsaria.leradlauncher.rom.pro.ui.tertiary.playback.source.PlaybackSourcePresenter_MembersInjector.create(playbackInteractorProvider, appInteractorProvider);
    this.playbackSourcePresenterProvider = com.dalsaria.leradlauncher.rom.pro.ui.tertiary.playback.source.PlaybackSourcePresenter_Factory.create(playbackSourcePresenterMembersInjector, viewerProvider);
    this.playbackSourceViewMembersInjector = com.dalsaria.leradlauncher.rom.pro.ui.tertiary.playback.source.PlaybackSourceView_MembersInjector.create(playbackSourcePresenterProvider);
    // The message list presenter reuses the messageInteractorProvider first created for the main
    // fragment presenter.
    this.messageListPresenterMembersInjector = com.dalsaria.leradlauncher.rom.pro.ui.secondary.message.MessageListPresenter_MembersInjector.create(messageInteractorProvider);
    this.messageListPresenterProvider = com.dalsaria.leradlauncher.rom.pro.ui.secondary.message.MessageListPresenter_Factory.create(messageListPresenterMembersInjector, viewerProvider);
    this.messageListActivityMembersInjector = com.dalsaria.leradlauncher.rom.pro.ui.secondary.message.MessageListActivity_MembersInjector.create(messageListPresenterProvider);
    // The favorite presenter takes the same pair of user and record providers as the history and
    // follow presenters.
    this.favoritePresenterMembersInjector = com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.favorite.list.FavoritePresenter_MembersInjector.create(userInteractorProvider, recordInteractorProvider);
    this.favoritePresenterProvider = com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.favorite.list.FavoritePresenter_Factory.create(favoritePresenterMembersInjector, viewerProvider);
    this.favoriteViewMembersInjector = com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.favorite.list.FavoriteView_MembersInjector.create(favoritePresenterProvider);
    this.followPresenterMembersInjector = com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.follow.list.FollowPresenter_MembersInjector.create(userInteractorProvider, recordInteractorProvider);
    this.followPresenterProvider = com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.follow.list.FollowPresenter_Factory.create(followPresenterMembersInjector, viewerProvider);
    this.followViewMembersInjector = com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.follow.list.FollowView_MembersInjector.create(followPresenterProvider);
    this.footballPlayerInteractorProvider = new FootballPlayerInteractorProvider(builder.dependencies);
    this.footballPlayerDetailPresenterMembersInjector = com.dalsaria.leradlauncher.rom.pro.ui.tertiary.sport.FootballPlayerDetailPresenter_MembersInjector.create(footballPlayerInteractorProvider);
    this.footballPlayerDetailPresenterProvider = com.dalsaria.leradlauncher.rom.pro.ui.tertiary.sport.FootballPlayerDetailPresenter_Factory.create(footballPlayerDetailPresenterMembersInjector, viewerProvider);
    this.footballPlayerDetailActivityMembersInjector = com.dalsaria.leradlauncher.rom.pro.ui.tertiary.sport.FootballPlayerDetailActivity_MembersInjector.create(footballPlayerDetailPresenterProvider);
    this.starTopicInteractorProvider = new StarTopicInteractorProvider(builder.dependencies);
    // The star topic detail presenter combines the star topic provider just created with
    // recordInteractorProvider from initialize.
    this.starTopicDetailPresenterMembersInjector = com.dalsaria.leradlauncher.rom.pro.ui.topic.star.StarTopicDetailPresenter_MembersInjector.create(starTopicInteractorProvider, recordInteractorProvider);
    this.starTopicDetailPresenterProvider = com.dalsaria.leradlauncher.rom.pro.ui.topic.star.StarTopicDetailPresenter_Factory.create(starTopicDetailPresenterMembersInjector, viewerProvider);
    this.starTopicDetailActivityMembersInjector = com.dalsaria.leradlauncher.rom.pro.ui.topic.star.StarTopicDetailActivity_MembersInjector.create(starTopicDetailPresenterProvider);
    // The star list presenter draws on filmInteractorProvider from initialize. There is no
    // star-specific interactor.
    this.starListPresenterMembersInjector = com.dalsaria.leradlauncher.rom.pro.ui.tertiary.star.StarListPresenter_MembersInjector.create(filmInteractorProvider);
    this.starListPresenterProvider = com.dalsaria.leradlauncher.rom.pro.ui.tertiary.star.StarListPresenter_Factory.create(starListPresenterMembersInjector, viewerProvider);
    this.starListActivityMembersInjector = com.dalsaria.leradlauncher.rom.pro.ui.tertiary.star.StarListActivity_MembersInjector.create(starListPresenterProvider);
    this.appTopicInteractorProvider = new AppTopicInteractorProvider(builder.dependencies);
    this.appTopicPresenterMembersInjector = com.dalsaria.leradlauncher.rom.pro.ui.topic.app.AppTopicPresenter_MembersInjector.create(appTopicInteractorProvider);
    this.appTopicPresenterProvider = com.dalsaria.leradlauncher.rom.pro.ui.topic.app.AppTopicPresenter_Factory.create(appTopicPresenterMembersInjector, viewerProvider);
    this.appTopicActivityMembersInjector = com.dalsaria.leradlauncher.rom.pro.ui.topic.app.AppTopicActivity_MembersInjector.create(appTopicPresenterProvider);
    this.shortVideoInteractorProvider = new ShortVideoInteractorProvider(builder.dependencies);
    this.shortVideoPresenterMembersInjector = com.dalsaria.leradlauncher.rom.pro.ui.shortVideo.ShortVideoPresenter_MembersInjector.create(shortVideoInteractorProvider);
    this.shortVideoPresenterProvider = com.dalsaria.leradlauncher.rom.pro.ui.shortVideo.ShortVideoPresenter_Factory.create(shortVideoPresenterMembersInjector, viewerProvider);
    this.shortVideoActivityMembersInjector = com.dalsaria.leradlauncher.rom.pro.ui.shortVideo.ShortVideoActivity_MembersInjector.create(shortVideoPresenterProvider);
    this.etnaSearchInteractorProvider = new EtnaSearchInteractorProvider(builder.dependencies);
    this.tEtnaSearchPresenterMembersInjector = com.dalsaria.leradlauncher.rom.pro.ui.etna.search.TEtnaSearchPresenter_MembersInjector.create(etnaSearchInteractorProvider);
    this.tEtnaSearchPresenterProvider = com.dalsaria.leradlauncher.rom.pro.ui.etna.search.TEtnaSearchPresenter_Factory.create(tEtnaSearchPresenterMembersInjector, viewerProvider);
    this.tEtnaSearchActivityMembersInjector = com.dalsaria.leradlauncher.rom.pro.ui.etna.search.TEtnaSearchActivity_MembersInjector.create(tEtnaSearchPresenterProvider);
    // The sport team presenter reuses sportInteractorProvider from initialize.
    this.tEtnaSportTeamPresenterMembersInjector = com.dalsaria.leradlauncher.rom.pro.ui.etna.team.TEtnaSportTeamPresenter_MembersInjector.create(sportInteractorProvider);
    this.tEtnaSportTeamPresenterProvider = com.dalsaria.leradlauncher.rom.pro.ui.etna.team.TEtnaSportTeamPresenter_Factory.create(tEtnaSportTeamPresenterMembersInjector, viewerProvider);
    this.tEtnaSportTeamActivityMembersInjector = com.dalsaria.leradlauncher.rom.pro.ui.etna.team.TEtnaSportTeamActivity_MembersInjector.create(tEtnaSportTeamPresenterProvider);
    // The convenient key presenter takes the message and home interactor providers, both from
    // initialize.
    this.convenientKeyPresenterMembersInjector = com.dalsaria.leradlauncher.rom.pro.ui.convenientkey.ConvenientKeyPresenter_MembersInjector.create(messageInteractorProvider, homeInteractorProvider);
    this.convenientKeyPresenterProvider = com.dalsaria.leradlauncher.rom.pro.ui.convenientkey.ConvenientKeyPresenter_Factory.create(convenientKeyPresenterMembersInjector, viewerProvider);
    this.convenientKeyActivityMembersInjector = com.dalsaria.leradlauncher.rom.pro.ui.convenientkey.ConvenientKeyActivity_MembersInjector.create(convenientKeyPresenterProvider);
    // The widget list presenter reuses the widget and record providers from initialize.
    this.widgetListPresenterMembersInjector = com.dalsaria.leradlauncher.rom.module.desktop.widget.list.WidgetListPresenter_MembersInjector.create(widgetInteractorProvider, recordInteractorProvider);
    this.widgetListPresenterProvider = com.dalsaria.leradlauncher.rom.module.desktop.widget.list.WidgetListPresenter_Factory.create(widgetListPresenterMembersInjector, viewerProvider);
    this.widgetListViewMembersInjector = com.dalsaria.leradlauncher.rom.module.desktop.widget.list.WidgetListView_MembersInjector.create(widgetListPresenterProvider);
    // thirdPlayInteractorProvider is shared by the decoder, display, player, speed and audio
    // option presenters. The about option presenter does not take it.
    this.thirdPlayInteractorProvider = new ThirdPlayInteractorProvider(builder.dependencies);
    this.decoderOptionPresenterMembersInjector = com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.option.decoder.DecoderOptionPresenter_MembersInjector.create(thirdPlayInteractorProvider);
    this.decoderOptionPresenterProvider = com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.option.decoder.DecoderOptionPresenter_Factory.create(decoderOptionPresenterMembersInjector, viewerProvider);
    this.decoderOptionViewMembersInjector = com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.option.decoder.DecoderOptionView_MembersInjector.create(decoderOptionPresenterProvider);
    this.displayOptionPresenterMembersInjector = com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.option.display.DisplayOptionPresenter_MembersInjector.create(thirdPlayInteractorProvider);
    this.displayOptionPresenterProvider = com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.option.display.DisplayOptionPresenter_Factory.create(displayOptionPresenterMembersInjector, viewerProvider);
    this.displayOptionViewMembersInjector = com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.option.display.DisplayOptionView_MembersInjector.create(displayOptionPresenterProvider);
    this.playerOptionPresenterMembersInjector = com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.option.player.PlayerOptionPresenter_MembersInjector.create(thirdPlayInteractorProvider);
    this.playerOptionPresenterProvider = com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.option.player.PlayerOptionPresenter_Factory.create(playerOptionPresenterMembersInjector, viewerProvider);
    this.playerOptionViewMembersInjector = com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.option.player.PlayerOptionView_MembersInjector.create(playerOptionPresenterProvider);
    this.speedOptionPresenterMembersInjector = com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.option.speed.SpeedOptionPresenter_MembersInjector.create(thirdPlayInteractorProvider);
    this.speedOptionPresenterProvider = com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.option.speed.SpeedOptionPresenter_Factory.create(speedOptionPresenterMembersInjector, viewerProvider);
    this.speedOptionViewMembersInjector = com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.option.speed.SpeedOptionView_MembersInjector.create(speedOptionPresenterProvider);
    // The about option presenter gets a no-op injector and only the Viewer. Its view injector
    // still receives this presenter provider.
    this.aboutOptionPresenterProvider = com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.option.about.AboutOptionPresenter_Factory.create(MembersInjectors.noOp(), viewerProvider);
    this.aboutOptionViewMembersInjector = com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.option.about.AboutOptionView_MembersInjector.create(aboutOptionPresenterProvider);
    this.audioOptionPresenterMembersInjector = com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.option.audio.AudioOptionPresenter_MembersInjector.create(thirdPlayInteractorProvider);
    this.audioOptionPresenterProvider = com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.option.audio.AudioOptionPresenter_Factory.create(audioOptionPresenterMembersInjector, viewerProvider);
    this.audioOptionViewMembersInjector = com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.option.audio.AudioOptionView_MembersInjector.create(audioOptionPresenterProvider);
    // The header presenter likewise gets a no-op injector and only the Viewer.
    this.headerPresenterProvider = com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.adapter.header.view.HeaderPresenter_Factory.create(MembersInjectors.noOp(), viewerProvider);
    this.headerViewMembersInjector = com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.adapter.header.view.HeaderView_MembersInjector.create(headerPresenterProvider);
    // childPatternInteractorProvider is shared by the quit presenter here and the configure info
    // presenter below.
    this.childPatternInteractorProvider = new ChildPatternInteractorProvider(builder.dependencies);
    this.childFinishQuitPresenterMembersInjector = com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.quit.ChildFinishQuitPresenter_MembersInjector.create(childPatternInteractorProvider);
    this.childFinishQuitPresenterProvider = com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.quit.ChildFinishQuitPresenter_Factory.create(childFinishQuitPresenterMembersInjector, viewerProvider);
    this.childFinishQuitActivityMembersInjector = com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.quit.ChildFinishQuitActivity_MembersInjector.create(childFinishQuitPresenterProvider);
    // childDurationInteractorProvider is used only by the child duration presenter.
    this.childDurationInteractorProvider = new ChildDurationInteractorProvider(builder.dependencies);
    this.childDurationPresenterMembersInjector = com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.duration.ChildDurationPresenter_MembersInjector.create(childDurationInteractorProvider);
    this.childDurationPresenterProvider = com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.duration.ChildDurationPresenter_Factory.create(childDurationPresenterMembersInjector, viewerProvider);
    this.childDurationViewMembersInjector = com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.duration.ChildDurationView_MembersInjector.create(childDurationPresenterProvider);
    this.childConfigureInfoPresenterMembersInjector = com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.configure.ChildConfigureInfoPresenter_MembersInjector.create(childPatternInteractorProvider);
    this.childConfigureInfoPresenterProvider = com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.configure.ChildConfigureInfoPresenter_Factory.create(childConfigureInfoPresenterMembersInjector, viewerProvider);
    this.childConfigureInfoActivityMembersInjector = com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.configure.ChildConfigureInfoActivity_MembersInjector.create(childConfigureInfoPresenterProvider);
    // ParentSettingPresenter gets a no-op injector, but ParentSettingActivity still gets a real
    // injector carrying this provider.
    this.parentSettingPresenterProvider = com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.eldersetting.ParentSettingPresenter_Factory.create(MembersInjectors.noOp(), viewerProvider);
    this.parentSettingActivityMembersInjector = com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.eldersetting.ParentSettingActivity_MembersInjector.create(parentSettingPresenterProvider);
    this.childPasswordInteractorProvider = new ChildPasswordInteractorProvider(builder.dependencies);
    this.childPassWordPresenterMembersInjector = com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.password.ChildPassWordPresenter_MembersInjector.create(childPasswordInteractorProvider);
    this.childPassWordPresenterProvider = com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.password.ChildPassWordPresenter_Factory.create(childPassWordPresenterMembersInjector, viewerProvider);
    this.childPassWordActivityMembersInjector = com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.password.ChildPassWordActivity_MembersInjector.create(childPassWordPresenterProvider);
    this.payInteractorProvider = new PayInteractorProvider(builder.dependencies);
    // The pay film presenter takes four providers. Three of them, content, vip and film, come from
    // initialize, and the pay provider was created just above.
    this.payFilmPresenterMembersInjector = com.dalsaria.leradlauncher.rom.pro.ui.secondary.pay.PayFilmPresenter_MembersInjector.create(payInteractorProvider, contentInteractorProvider, vipInteractorProvider, filmInteractorProvider);
    this.payFilmPresenterProvider = com.dalsaria.leradlauncher.rom.pro.ui.secondary.pay.PayFilmPresenter_Factory.create(payFilmPresenterMembersInjector, viewerProvider);
    this.payFilmActivityMembersInjector = com.dalsaria.leradlauncher.rom.pro.ui.secondary.pay.PayFilmActivity_MembersInjector.create(payFilmPresenterProvider);
    // sideMenuPresenterProvider is assigned here, but its view injector is built at the start of
    // initialize2, so initialize1 must run first.
    this.sideMenuInteractorProvider = new SideMenuInteractorProvider(builder.dependencies);
    this.sideMenuPresenterMembersInjector = com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.menu.side.SideMenuPresenter_MembersInjector.create(sideMenuInteractorProvider);
    this.sideMenuPresenterProvider = com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.menu.side.SideMenuPresenter_Factory.create(sideMenuPresenterMembersInjector, viewerProvider);
  }

  /**
   * Third wiring step, which must run last. It creates the login, film topic and screensaver
   * interactor providers. Every other provider it uses comes from the two earlier steps.
   */
  @SuppressWarnings("unchecked")
  private void initialize2(final Builder builder) {
    // Depends on sideMenuPresenterProvider from the end of initialize1.
    this.sideMenuViewMembersInjector = com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.menu.side.SideMenuView_MembersInjector.create(sideMenuPresenterProvider);
    this.loginInteractorProvider = new LoginInteractorProvider(builder.dependencies);
    this.userLoginPresenterMembersInjector = com.dalsaria.leradlauncher.rom.pro.ui.user.UserLoginPresenter_MembersInjector.create(loginInteractorProvider);
    this.userLoginPresenterProvider = com.dalsaria.leradlauncher.rom.pro.ui.user.UserLoginPresenter_Factory.create(userLoginPresenterMembersInjector, viewerProvider);
    this.userLoginActivityMembersInjector = com.dalsaria.leradlauncher.rom.pro.ui.user.UserLoginActivity_MembersInjector.create(userLoginPresenterProvider);
    // The mine app edit presenter reuses appInteractorProvider from initialize.
    this.mineAppEditPresenterMembersInjector = com.dalsaria.leradlauncher.rom.ui.main.mine.edit.MineAppEditPresenter_MembersInjector.create(appInteractorProvider);
    this.mineAppEditPresenterProvider = com.dalsaria.leradlauncher.rom.ui.main.mine.edit.MineAppEditPresenter_Factory.create(mineAppEditPresenterMembersInjector, viewerProvider);
    this.mineAppEditViewMembersInjector = com.dalsaria.leradlauncher.rom.ui.main.mine.edit.MineAppEditView_MembersInjector.create(mineAppEditPresenterProvider);
    // The mine app presenter takes the setting and app providers, both from initialize.
    this.mineAppPresenterMembersInjector = com.dalsaria.leradlauncher.rom.ui.main.mine.MineAppPresenter_MembersInjector.create(settingInteractorProvider, appInteractorProvider);
    this.mineAppPresenterProvider = com.dalsaria.leradlauncher.rom.ui.main.mine.MineAppPresenter_Factory.create(mineAppPresenterMembersInjector, viewerProvider);
    // Besides its own presenter provider, MineAppActivity receives the shared
    // settingPresenterProvider.
    this.mineAppActivityMembersInjector = com.dalsaria.leradlauncher.rom.ui.main.mine.MineAppActivity_MembersInjector.create(mineAppPresenterProvider, settingPresenterProvider);
    this.filmTopicInteractorProvider = new FilmTopicInteractorProvider(builder.dependencies);
    // The film topic presenter pairs the film topic provider just created with
    // recordInteractorProvider from initialize.
    this.filmTopicPresenterMembersInjector = com.dalsaria.leradlauncher.rom.ui.topic.FilmTopicPresenter_MembersInjector.create(filmTopicInteractorProvider, recordInteractorProvider);
    this.filmTopicPresenterProvider = com.dalsaria.leradlauncher.rom.ui.topic.FilmTopicPresenter_Factory.create(filmTopicPresenterMembersInjector, viewerProvider);
    this.filmTopicActivityMembersInjector = com.dalsaria.leradlauncher.rom.ui.topic.FilmTopicActivity_MembersInjector.create(filmTopicPresenterProvider);
    // The main presenter reuses the system and content providers from initialize.
    this.mainPresenterMembersInjector = com.dalsaria.leradlauncher.rom.launcher.main.MainPresenter_MembersInjector.create(systemInteractorProvider, contentInteractorProvider);
    this.mainPresenterProvider = com.dalsaria.leradlauncher.rom.launcher.main.MainPresenter_Factory.create(mainPresenterMembersInjector, viewerProvider);
    this.mainActivityMembersInjector = com.ralrerix.launcher.home.MainActivity_MembersInjector.create(mainPresenterProvider);
    // The general setting presenter reuses settingInteractorProvider.
    this.generalSettingPresenterMembersInjector = com.dalsaria.leradlauncher.rom.ui.setting.general.GeneralSettingPresenter_MembersInjector.create(settingInteractorProvider);
    this.generalSettingPresenterProvider = com.dalsaria.leradlauncher.rom.ui.setting.general.GeneralSettingPresenter_Factory.create(generalSettingPresenterMembersInjector, viewerProvider);
    this.generalSettingViewMembersInjector = com.dalsaria.leradlauncher.rom.ui.setting.general.GeneralSettingView_MembersInjector.create(generalSettingPresenterProvider);
    // The wifi and screensaver setting presenters both reuse systemInteractorProvider. Neither
    // gets an interactor of its own.
    this.wifiPresenterMembersInjector = com.dalsaria.leradlauncher.rom.ui.wifi.WifiPresenter_MembersInjector.create(systemInteractorProvider);
    this.wifiPresenterProvider = com.dalsaria.leradlauncher.rom.ui.wifi.WifiPresenter_Factory.create(wifiPresenterMembersInjector, viewerProvider);
    this.wifiActivityMembersInjector = com.dalsaria.leradlauncher.rom.ui.wifi.WifiActivity_MembersInjector.create(wifiPresenterProvider);
    this.screensaverSettingPresenterMembersInjector = com.dalsaria.leradlauncher.rom.ui.screensaver.setting.ScreensaverSettingPresenter_MembersInjector.create(systemInteractorProvider);
    this.screensaverSettingPresenterProvider = com.dalsaria.leradlauncher.rom.ui.screensaver.setting.ScreensaverSettingPresenter_Factory.create(screensaverSettingPresenterMembersInjector, viewerProvider);
    this.screensaverSettingActivityMembersInjector = com.dalsaria.leradlauncher.rom.ui.screensaver.setting.ScreensaverSettingActivity_MembersInjector.create(screensaverSettingPresenterProvider);
    // screensaverInteractorProvider is shared by the customize, USB transmission set and
    // screensaver presenters that follow.
    this.screensaverInteractorProvider = new ScreensaverInteractorProvider(builder.dependencies);
    this.customizeScreensaverPresenterMembersInjector = com.dalsaria.leradlauncher.rom.ui.screensaver.customize.CustomizeScreensaverPresenter_MembersInjector.create(screensaverInteractorProvider);
    this.customizeScreensaverPresenterProvider = com.dalsaria.leradlauncher.rom.ui.screensaver.customize.CustomizeScreensaverPresenter_Factory.create(customizeScreensaverPresenterMembersInjector, viewerProvider);
    this.customizeScreensaverActivityMembersInjector = com.dalsaria.leradlauncher.rom.ui.screensaver.customize.CustomizeScreensaverActivity_MembersInjector.create(customizeScreensaverPresenterProvider);
    this.uTransmissionSetPresenterMembersInjector = com.dalsaria.leradlauncher.rom.ui.screensaver.usb.UTransmissionSetPresenter_MembersInjector.create(screensaverInteractorProvider);
    this.uTransmissionSetPresenterProvider = com.dalsaria.leradlauncher.rom.ui.screensaver.usb.UTransmissionSetPresenter_Factory.create(uTransmissionSetPresenterMembersInjector, viewerProvider);
    this.uTransmissionSetActivityMembersInjector = com.dalsaria.leradlauncher.rom.ui.screensaver.usb.UTransmissionSetActivity_MembersInjector.create(uTransmissionSetPresenterProvider);
    this.screensaverPresenterMembersInjector = com.dalsaria.leradlauncher.rom.ui.screensaver.ScreensaverPresenter_MembersInjector.create(screensaverInteractorProvider);
    this.screensaverPresenterProvider = com.dalsaria.leradlauncher.rom.ui.screensaver.ScreensaverPresenter_Factory.create(screensaverPresenterMembersInjector, viewerProvider);
    this.screensaverActivityMembersInjector = com.dalsaria.leradlauncher.rom.ui.screensaver.ScreensaverActivity_MembersInjector.create(screensaverPresenterProvider);
  }

  /**
   * Each inject overload passes the target to an injector that was built once during construction.
   * Java picks the overload from the argument's static type at the call site. A subclass passed
   * through a variable of a listed parent type therefore gets the parent's injector, and a type
   * with no overload here does not compile.
   */
  @Override
  public void inject(HomeActivity target) {
    homeActivityMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(SettingDialog target) {
    settingDialogMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(com.dalsaria.leradlauncher.rom.launcher.panel.PanelView target) {
    panelViewMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(FileUploadActivity target) {
    fileUploadActivityMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(StateBarView target) {
    stateBarViewMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(SignalSelectorActivity target) {
    signalSelectorActivityMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(com.dalsaria.leradlauncher.rom.ui.main.mainfragment.tab.TabView target) {
    tabViewMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(com.dalsaria.leradlauncher.rom.ui.main.mainfragment.section.view.SectionView target) {
    sectionViewMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(com.dalsaria.leradlauncher.rom.ui.main.mainfragment.rows.channel.view.ChannelView target) {
    channelViewMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(com.dalsaria.leradlauncher.rom.ui.main.mainfragment.section.item.app.recommend.AppRecommendView target) {
    appRecommendViewMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(com.dalsaria.leradlauncher.rom.ui.main.mainfragment.section.item.app.content.AppContentView target) {
    appContentViewMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(com.dalsaria.leradlauncher.rom.ui.main.mainfragment.section.item.system.setting.SystemSettingView target) {
    systemSettingViewMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(com.dalsaria.leradlauncher.rom.ui.main.mainfragment.section.item.system.account.AccountView target) {
    accountViewMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(com.dalsaria.leradlauncher.rom.ui.main.mainfragment.section.record.RecordView target) {
    recordViewMembersInjector.injectMembers(target);
  }

  /**
   * The parameter is named fragment, but injection works the same way as for the activities.
   */
  @Override
  public void inject(MainFragment fragment) {
    mainFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ChildRecentActivity activity) {
    childRecentActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(com.dalsaria.leradlauncher.rom.module.desktop.widget.detail.view.WidgetDetailView target) {
    widgetDetailViewMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(VipOrderActivity activity) {
    vipOrderActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(VipTransactionActivity activity) {
    vipTransactionActivityMembersInjector.injectMembers(activity);
  }

  /**
   * The type and parameter keep the spelling used throughout the code.
   */
  @Override
  public void inject(VipStoreActivty activty) {
    vipStoreActivtyMembersInjector.injectMembers(activty);
  }

  @Override
  public void inject(AppSecondaryActivity activity) {
    appSecondaryActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(VideoSecondaryActivity activity) {
    videoSecondaryActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SportSecondaryActivity activity) {
    sportSecondaryActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(FilmDetailActivity activity) {
    filmDetailActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(AppDetailActivity activity) {
    appDetailActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(PlaybackSourceActivity activity) {
    // This overload injects nothing. The no-op injector leaves the activity as it arrives, and no
    // injector field exists for PlaybackSourceActivity. PlaybackSourceView has its own overload
    // below, which does go through a real injector.
    MembersInjectors.noOp().injectMembers(activity);
  }

  @Override
  public void inject(UserCenterActivity activity) {
    userCenterActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SearchActivity activity) {
    searchActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.history.list.HistoryView target) {
    historyViewMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(EvaluateDetailActivity activity) {
    evaluateDetailActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.related.list.RelatedAppView target) {
    relatedAppViewMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(com.dalsaria.leradlauncher.rom.pro.ui.tertiary.playback.source.PlaybackSourceView target) {
    playbackSourceViewMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(MessageListActivity activity) {
    messageListActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.favorite.list.FavoriteView target) {
    favoriteViewMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.follow.list.FollowView target) {
    followViewMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(FootballPlayerDetailActivity activity) {
    footballPlayerDetailActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(StarTopicDetailActivity activity) {
    starTopicDetailActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(StarListActivity activity) {
    starListActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(AppTopicActivity activity) {
    appTopicActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ShortVideoActivity activity) {
    shortVideoActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(TEtnaSearchActivity activity) {
    tEtnaSearchActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(TEtnaSportTeamActivity activity) {
    tEtnaSportTeamActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ConvenientKeyActivity activity) {
    convenientKeyActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(com.dalsaria.leradlauncher.rom.module.desktop.widget.list.WidgetListView target) {
    widgetListViewMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.option.decoder.DecoderOptionView target) {
    decoderOptionViewMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.option.display.DisplayOptionView target) {
    displayOptionViewMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.option.player.PlayerOptionView target) {
    playerOptionViewMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.option.speed.SpeedOptionView target) {
    speedOptionViewMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.option.about.AboutOptionView target) {
    aboutOptionViewMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.option.audio.AudioOptionView target) {
    audioOptionViewMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.adapter.header.view.HeaderView target) {
    headerViewMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(ChildFinishQuitActivity activity) {
    childFinishQuitActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.duration.ChildDurationView target) {
    childDurationViewMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(ChildConfigureInfoActivity activity) {
    childConfigureInfoActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ParentSettingActivity activity) {
    parentSettingActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ChildPassWordActivity activity) {
    childPassWordActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(PayFilmActivity activity) {
    payFilmActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.menu.side.SideMenuView target) {
    sideMenuViewMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(UserLoginActivity activity) {
    userLoginActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(com.dalsaria.leradlauncher.rom.ui.main.mine.edit.MineAppEditView target) {
    mineAppEditViewMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(MineAppActivity activity) {
    mineAppActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(FilmTopicActivity activity) {
    filmTopicActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MainActivity activity) {
    mainActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(com.dalsaria.leradlauncher.rom.ui.setting.general.GeneralSettingView target) {
    generalSettingViewMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(WifiActivity activity) {
    wifiActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ScreensaverSettingActivity activity) {
    screensaverSettingActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(CustomizeScreensaverActivity activity) {
    customizeScreensaverActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(UTransmissionSetActivity activity) {
    uTransmissionSetActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ScreensaverActivity activity) {
    screensaverActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Collects the two required inputs. Both appModule and dependencies must be set before build, in
   * either order. Nothing else can be configured.
   */
  public static final class Builder {
    private DComponent dependencies;

    private AppModule appModule;

    /**
     * Private, so instances come only from AppComponentImpl.builder().
     */
    private Builder() {
    }

    /**
     * appModule is checked before dependencies, so when both are missing the message names
     * AppModule only. Each successful build constructs a new component with its own set of
     * providers. The builder is not cleared afterwards, so a second build makes a second,
     * independent component.
     */
    public AppComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (dependencies == null) {
        throw new IllegalStateException(DComponent.class.getCanonicalName() + " must be set");
      }
      return new AppComponentImpl(this);
    }

    public Builder appModule(AppModule appModule) {
      // A null argument fails here with NullPointerException, not later in build. The null checks
      // in build therefore only catch a setter that was never called. Calling a setter twice keeps
      // the last value.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder dependencies(DComponent dependencies) {
      // Same rule as appModule: null is rejected at once, and a repeated call replaces the earlier
      // DComponent.
      this.dependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }
  }

  /**
   * Exposes one DComponent method as a Provider. The DComponent method runs again on every get(),
   * and this class keeps no cached result, so whether callers share one interactor instance
   * depends only on what DComponent returns. Used by the customize screensaver, USB transmission
   * set and screensaver presenter injectors.
   */
  private static class ScreensaverInteractorProvider
      implements Provider<com.dalsaria.leradlauncher.rom.bll.interactor.contract.ScreensaverInteractor> {
    private final DComponent component;

    /**
     * The component is never null here, because the builder rejects a null or absent DComponent
     * before the constructor runs.
     */
    ScreensaverInteractorProvider(DComponent component) {
      this.component = component;
    }

    @SuppressWarnings("NullableProblems")
    @Override
    public com.dalsaria.leradlauncher.rom.bll.interactor.contract.ScreensaverInteractor get() {
      // If DComponent returns null, this throws NullPointerException with the message shown. The
      // failure happens when the value is requested, not when the component is built, because the
      // provider's constructor only stores the component.
      return Preconditions.checkNotNull(component.screensaverInteractor(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter pattern. Used only by the film topic presenter injector.
   */
  private static class FilmTopicInteractorProvider
      implements Provider<com.dalsaria.leradlauncher.rom.bll.interactor.contract.FilmTopicInteractor> {
    private final DComponent component;

    FilmTopicInteractorProvider(DComponent component) {
      this.component = component;
    }

    @SuppressWarnings("NullableProblems")
    @Override
    public com.dalsaria.leradlauncher.rom.bll.interactor.contract.FilmTopicInteractor get() {
      return Preconditions.checkNotNull(component.filmTopicInteractor(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used only by the user login presenter injector.
   */
  private static class LoginInteractorProvider
      implements Provider<com.dalsaria.leradlauncher.rom.bll.interactor.contract.LoginInteractor> {
    private final DComponent component;

    LoginInteractorProvider(DComponent component) {
      this.component = component;
    }

    @SuppressWarnings("NullableProblems")
    @Override
    public com.dalsaria.leradlauncher.rom.bll.interactor.contract.LoginInteractor get() {
      return Preconditions.checkNotNull(component.loginInteractor(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used only by the side menu presenter injector.
   */
  private static class SideMenuInteractorProvider
      implements Provider<com.dalsaria.leradlauncher.rom.bll.interactor.contract.SideMenuInteractor> {
    private final DComponent component;

    SideMenuInteractorProvider(DComponent component) {
      this.component = component;
    }

    @SuppressWarnings("NullableProblems")
    @Override
    public com.dalsaria.leradlauncher.rom.bll.interactor.contract.SideMenuInteractor get() {
      return Preconditions.checkNotNull(component.sideMenuInteractor(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used only by the pay film presenter injector.
   */
  private static class PayInteractorProvider
      implements Provider<com.dalsaria.leradlauncher.rom.bll.interactor.contract.PayInteractor> {
    private final DComponent component;

    PayInteractorProvider(DComponent component) {
      this.component = component;
    }

    @SuppressWarnings("NullableProblems")
    @Override
    public com.dalsaria.leradlauncher.rom.bll.interactor.contract.PayInteractor get() {
      return Preconditions.checkNotNull(component.payInteractor(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used only by the child password presenter injector.
   */
  private static class ChildPasswordInteractorProvider
      implements Provider<com.dalsaria.leradlauncher.rom.bll.interactor.contract.ChildPasswordInteractor> {
    private final DComponent component;

    ChildPasswordInteractorProvider(DComponent component) {
      this.component = component;
    }

    @SuppressWarnings("NullableProblems")
    @Override
    public com.dalsaria.leradlauncher.rom.bll.interactor.contract.ChildPasswordInteractor get() {
      return Preconditions.checkNotNull(component.childPasswordInteractor(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used only by the child duration presenter injector.
   */
  private static class ChildDurationInteractorProvider
      implements Provider<com.dalsaria.leradlauncher.rom.bll.interactor.contract.ChildDurationInteractor> {
    private final DComponent component;

    ChildDurationInteractorProvider(DComponent component) {
      this.component = component;
    }

    @SuppressWarnings("NullableProblems")
    @Override
    public com.dalsaria.leradlauncher.rom.bll.interactor.contract.ChildDurationInteractor get() {
      return Preconditions.checkNotNull(component.childDurationInteractor(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used by the child finish quit and child configure info presenter injectors.
   */
  private static class ChildPatternInteractorProvider
      implements Provider<com.dalsaria.leradlauncher.rom.bll.interactor.contract.ChildPatternInteractor> {
    private final DComponent component;

    ChildPatternInteractorProvider(DComponent component) {
      this.component = component;
    }

    @SuppressWarnings("NullableProblems")
    @Override
    public com.dalsaria.leradlauncher.rom.bll.interactor.contract.ChildPatternInteractor get() {
      return Preconditions.checkNotNull(component.childPatternInteractor(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used by the decoder, display, player, speed and audio option presenter injectors.
   */
  private static class ThirdPlayInteractorProvider
      implements Provider<com.dalsaria.leradlauncher.rom.bll.interactor.contract.ThirdPlayInteractor> {
    private final DComponent component;

    ThirdPlayInteractorProvider(DComponent component) {
      this.component = component;
    }

    @SuppressWarnings("NullableProblems")
    @Override
    public com.dalsaria.leradlauncher.rom.bll.interactor.contract.ThirdPlayInteractor get() {
      return Preconditions.checkNotNull(component.thirdPlayInteractor(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used only by the TEtnaSearch presenter injector. The contract type sits in the etna
   * sub-package.
   */
  private static class EtnaSearchInteractorProvider
      implements Provider<com.dalsaria.leradlauncher.rom.bll.interactor.contract.etna.EtnaSearchInteractor> {
    private final DComponent component;

    EtnaSearchInteractorProvider(DComponent component) {
      this.component = component;
    }

    @SuppressWarnings("NullableProblems")
    @Override
    public com.dalsaria.leradlauncher.rom.bll.interactor.contract.etna.EtnaSearchInteractor get() {
      return Preconditions.checkNotNull(component.etnaSearchInteractor(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used only by the short video presenter injector.
   */
  private static class ShortVideoInteractorProvider
      implements Provider<com.dalsaria.leradlauncher.rom.bll.interactor.contract.ShortVideoInteractor> {
    private final DComponent component;

    ShortVideoInteractorProvider(DComponent component) {
      this.component = component;
    }

    @SuppressWarnings("NullableProblems")
    @Override
    public com.dalsaria.leradlauncher.rom.bll.interactor.contract.ShortVideoInteractor get() {
      return Preconditions.checkNotNull(component.shortVideoInteractor(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used only by the app topic presenter injector.
   */
  private static class AppTopicInteractorProvider
      implements Provider<com.dalsaria.leradlauncher.rom.bll.interactor.contract.AppTopicInteractor> {
    private final DComponent component;

    AppTopicInteractorProvider(DComponent component) {
      this.component = component;
    }

    @SuppressWarnings("NullableProblems")
    @Override
    public com.dalsaria.leradlauncher.rom.bll.interactor.contract.AppTopicInteractor get() {
      return Preconditions.checkNotNull(component.appTopicInteractor(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used only by the star topic detail presenter injector.
   */
  private static class StarTopicInteractorProvider
      implements Provider<com.dalsaria.leradlauncher.rom.bll.interactor.contract.StarTopicInteractor> {
    private final DComponent component;

    StarTopicInteractorProvider(DComponent component) {
      this.component = component;
    }

    @SuppressWarnings("NullableProblems")
    @Override
    public com.dalsaria.leradlauncher.rom.bll.interactor.contract.StarTopicInteractor get() {
      return Preconditions.checkNotNull(component.starTopicInteractor(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used only by the football player detail presenter injector.
   */
  private static class FootballPlayerInteractorProvider
      implements Provider<com.dalsaria.leradlauncher.rom.bll.interactor.contract.FootballPlayerInteractor> {
    private final DComponent component;

    FootballPlayerInteractorProvider(DComponent component) {
      this.component = component;
    }

    @SuppressWarnings("NullableProblems")
    @Override
    public com.dalsaria.leradlauncher.rom.bll.interactor.contract.FootballPlayerInteractor get() {
      return Preconditions.checkNotNull(component.footballPlayerInteractor(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used only by the playback source presenter injector.
   */
  private static class PlaybackInteractorProvider
      implements Provider<com.dalsaria.leradlauncher.rom.bll.interactor.contract.PlaybackInteractor> {
    private final DComponent component;

    PlaybackInteractorProvider(DComponent component) {
      this.component = component;
    }

    @SuppressWarnings("NullableProblems")
    @Override
    public com.dalsaria.leradlauncher.rom.bll.interactor.contract.PlaybackInteractor get() {
      return Preconditions.checkNotNull(component.playbackInteractor(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used only by the evaluate detail presenter injector.
   */
  private static class EvaluateInteractorProvider
      implements Provider<com.dalsaria.leradlauncher.rom.bll.interactor.contract.EvaluateInteractor> {
    private final DComponent component;

    EvaluateInteractorProvider(DComponent component) {
      this.component = component;
    }

    @SuppressWarnings("NullableProblems")
    @Override
    public com.dalsaria.leradlauncher.rom.bll.interactor.contract.EvaluateInteractor get() {
      return Preconditions.checkNotNull(component.evaluateInteractor(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used by the app detail and related app presenter injectors.
   */
  private static class AppDetailInteractorProvider
      implements Provider<com.dalsaria.leradlauncher.rom.bll.interactor.contract.AppDetailInteractor> {
    private final DComponent component;

    AppDetailInteractorProvider(DComponent component) {
      this.component = component;
    }

    @SuppressWarnings("NullableProblems")
    @Override
    public com.dalsaria.leradlauncher.rom.bll.interactor.contract.AppDetailInteractor get() {
      return Preconditions.checkNotNull(component.appDetailInteractor(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used only by the film detail presenter injector.
   */
  private static class FilmPlayInteractorProvider
      implements Provider<com.dalsaria.leradlauncher.rom.bll.interactor.contract.FilmPlayInteractor> {
    private final DComponent component;

    FilmPlayInteractorProvider(DComponent component) {
      this.component = component;
    }

    @SuppressWarnings("NullableProblems")
    @Override
    public com.dalsaria.leradlauncher.rom.bll.interactor.contract.FilmPlayInteractor get() {
      return Preconditions.checkNotNull(component.filmPlayInteractor(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used by the film detail, star list and pay film presenter injectors.
   */
  private static class FilmInteractorProvider
      implements Provider<com.dalsaria.leradlauncher.rom.bll.interactor.contract.FilmInteractor> {
    private final DComponent component;

    FilmInteractorProvider(DComponent component) {
      this.component = component;
    }

    @SuppressWarnings("NullableProblems")
    @Override
    public com.dalsaria.leradlauncher.rom.bll.interactor.contract.FilmInteractor get() {
      return Preconditions.checkNotNull(component.filmInteractor(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used only by the video secondary presenter injector.
   */
  private static class VideoInteractorProvider implements Provider<VideoInteractor> {
    private final DComponent component;

    VideoInteractorProvider(DComponent component) {
      this.component = component;
    }

    @SuppressWarnings("NullableProblems")
    @Override
    public VideoInteractor get() {
      return Preconditions.checkNotNull(component.videoInteractor(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used by the app secondary and search presenter injectors.
   */
  private static class SearchInteractorProvider
      implements Provider<com.dalsaria.leradlauncher.rom.bll.interactor.contract.SearchInteractor> {
    private final DComponent component;

    SearchInteractorProvider(DComponent component) {
      this.component = component;
    }

    @SuppressWarnings("NullableProblems")
    @Override
    public com.dalsaria.leradlauncher.rom.bll.interactor.contract.SearchInteractor get() {
      return Preconditions.checkNotNull(component.searchInteractor(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used only by the app secondary presenter injector.
   */
  private static class AppCategoryInteractorProvider
      implements Provider<com.dalsaria.leradlauncher.rom.bll.interactor.contract.AppCategoryInteractor> {
    private final DComponent component;

    AppCategoryInteractorProvider(DComponent component) {
      this.component = component;
    }

    @SuppressWarnings("NullableProblems")
    @Override
    public com.dalsaria.leradlauncher.rom.bll.interactor.contract.AppCategoryInteractor get() {
      return Preconditions.checkNotNull(component.appCategoryInteractor(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used by the VIP order, transaction and store presenter injectors and by the pay film presenter
   * injector.
   */
  private static class VipInteractorProvider
      implements Provider<com.dalsaria.leradlauncher.rom.bll.interactor.contract.VipInteractor> {
    private final DComponent component;

    VipInteractorProvider(DComponent component) {
      this.component = component;
    }

    @SuppressWarnings("NullableProblems")
    @Override
    public com.dalsaria.leradlauncher.rom.bll.interactor.contract.VipInteractor get() {
      return Preconditions.checkNotNull(component.vipInteractor(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used by the widget detail and widget list presenter injectors.
   */
  private static class WidgetInteractorProvider
      implements Provider<com.dalsaria.leradlauncher.rom.bll.interactor.contract.WidgetInteractor> {
    private final DComponent component;

    WidgetInteractorProvider(DComponent component) {
      this.component = component;
    }

    @SuppressWarnings("NullableProblems")
    @Override
    public com.dalsaria.leradlauncher.rom.bll.interactor.contract.WidgetInteractor get() {
      return Preconditions.checkNotNull(component.widgetInteractor(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used by the main fragment, sport secondary and sport team presenter injectors.
   */
  private static class SportInteractorProvider
      implements Provider<com.dalsaria.leradlauncher.rom.bll.interactor.contract.SportInteractor> {
    private final DComponent component;

    SportInteractorProvider(DComponent component) {
      this.component = component;
    }

    @SuppressWarnings("NullableProblems")
    @Override
    public com.dalsaria.leradlauncher.rom.bll.interactor.contract.SportInteractor get() {
      return Preconditions.checkNotNull(component.sportInteractor(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used by the main fragment, message list and convenient key presenter injectors.
   */
  private static class MessageInteractorProvider
      implements Provider<com.dalsaria.leradlauncher.rom.bll.interactor.contract.MessageInteractor> {
    private final DComponent component;

    MessageInteractorProvider(DComponent component) {
      this.component = component;
    }

    @SuppressWarnings("NullableProblems")
    @Override
    public com.dalsaria.leradlauncher.rom.bll.interactor.contract.MessageInteractor get() {
      return Preconditions.checkNotNull(component.messageInteractor(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used by the record, sport secondary, film detail, history, favorite, follow, star topic
   * detail, widget list and film topic presenter injectors. This is the most reused interactor
   * after content.
   */
  private static class RecordInteractorProvider
      implements Provider<com.dalsaria.leradlauncher.rom.bll.interactor.contract.RecordInteractor> {
    private final DComponent component;

    RecordInteractorProvider(DComponent component) {
      this.component = component;
    }

    @SuppressWarnings("NullableProblems")
    @Override
    public com.dalsaria.leradlauncher.rom.bll.interactor.contract.RecordInteractor get() {
      return Preconditions.checkNotNull(component.recordInteractor(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used by the account, child recent, film detail, user center, history, favorite and follow
   * presenter injectors.
   */
  private static class UserInteractorProvider
      implements Provider<com.dalsaria.leradlauncher.rom.bll.interactor.contract.UserInteractor> {
    private final DComponent component;

    UserInteractorProvider(DComponent component) {
      this.component = component;
    }

    @SuppressWarnings("NullableProblems")
    @Override
    public com.dalsaria.leradlauncher.rom.bll.interactor.contract.UserInteractor get() {
      return Preconditions.checkNotNull(component.userInteractor(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used only by the tab presenter injector.
   */
  private static class TabInteractorProvider
      implements Provider<com.dalsaria.leradlauncher.rom.bll.interactor.contract.TabInteractor> {
    private final DComponent component;

    TabInteractorProvider(DComponent component) {
      this.component = component;
    }

    @SuppressWarnings("NullableProblems")
    @Override
    public com.dalsaria.leradlauncher.rom.bll.interactor.contract.TabInteractor get() {
      return Preconditions.checkNotNull(component.tabInteractor(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used only by the file upload presenter injector.
   */
  private static class FileUploadInteractorProvider
      implements Provider<com.dalsaria.leradlauncher.rom.bll.interactor.contract.FileUploadInteractor> {
    private final DComponent component;

    FileUploadInteractorProvider(DComponent component) {
      this.component = component;
    }

    @SuppressWarnings("NullableProblems")
    @Override
    public com.dalsaria.leradlauncher.rom.bll.interactor.contract.FileUploadInteractor get() {
      return Preconditions.checkNotNull(component.fileUploadInteractor(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used by the panel, app recommend, app detail, playback source, mine app edit and mine app
   * presenter injectors.
   */
  private static class AppInteractorProvider
      implements Provider<com.dalsaria.leradlauncher.rom.bll.interactor.contract.AppInteractor> {
    private final DComponent component;

    AppInteractorProvider(DComponent component) {
      this.component = component;
    }

    @SuppressWarnings("NullableProblems")
    @Override
    public com.dalsaria.leradlauncher.rom.bll.interactor.contract.AppInteractor get() {
      return Preconditions.checkNotNull(component.appInteractor(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used by the most injectors of any interactor, and also passed straight into the AppContentView
   * injector.
   */
  private static class ContentInteractorProvider
      implements Provider<com.dalsaria.leradlauncher.rom.bll.interactor.contract.ContentInteractor> {
    private final DComponent component;

    ContentInteractorProvider(DComponent component) {
      this.component = component;
    }

    @SuppressWarnings("NullableProblems")
    @Override
    public com.dalsaria.leradlauncher.rom.bll.interactor.contract.ContentInteractor get() {
      return Preconditions.checkNotNull(component.contentInteractor(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used only by the home presenter injector.
   */
  private static class HomeConfigInteractorProvider
      implements Provider<com.dalsaria.leradlauncher.rom.bll.interactor.contract.HomeConfigInteractor> {
    private final DComponent component;

    HomeConfigInteractorProvider(DComponent component) {
      this.component = component;
    }

    @SuppressWarnings("NullableProblems")
    @Override
    public com.dalsaria.leradlauncher.rom.bll.interactor.contract.HomeConfigInteractor get() {
      return Preconditions.checkNotNull(component.homeConfigInteractor(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used by the home presenter, main fragment and convenient key presenter injectors.
   */
  private static class HomeInteractorProvider implements Provider<HomeInteractor> {
    private final DComponent component;

    HomeInteractorProvider(DComponent component) {
      this.component = component;
    }

    @SuppressWarnings("NullableProblems")
    @Override
    public HomeInteractor get() {
      return Preconditions.checkNotNull(component.homeInteractor(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used by the setting, system setting, account, main fragment, main, wifi and screensaver
   * setting presenter injectors.
   */
  private static class SystemInteractorProvider
      implements Provider<com.dalsaria.leradlauncher.rom.bll.interactor.contract.SystemInteractor> {
    private final DComponent component;

    SystemInteractorProvider(DComponent component) {
      this.component = component;
    }

    @SuppressWarnings("NullableProblems")
    @Override
    public com.dalsaria.leradlauncher.rom.bll.interactor.contract.SystemInteractor get() {
      return Preconditions.checkNotNull(component.systemInteractor(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used by the setting, signal selector, mine app and general setting presenter injectors.
   */
  private static class SettingInteractorProvider
      implements Provider<com.dalsaria.leradlauncher.rom.bll.interactor.contract.SettingInteractor> {
    private final DComponent component;

    SettingInteractorProvider(DComponent component) {
      this.component = component;
    }

    @SuppressWarnings("NullableProblems")
    @Override
    public com.dalsaria.leradlauncher.rom.bll.interactor.contract.SettingInteractor get() {
      return Preconditions.checkNotNull(component.settingInteractor(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
