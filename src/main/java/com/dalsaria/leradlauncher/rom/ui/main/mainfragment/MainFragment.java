/*
 * Builds and drives the launcher home screen: a browse fragment with a header column and a column
 * of content rows, all held in one ArrayObjectAdapter. In onActivityCreated it subscribes to bus
 * events, installs the header and row presenters, and then asks the injected MainFragmentPresenter
 * to load local apps, sync user data and load messages. The presenter answers through the View
 * contract methods (renderRows, addRow, updateRow, updateRowState, showMessages and others), which
 * edit rowsAdapter in place. A hover card on the local-app presenter shows either the current
 * MessageView or a NoNetworkMessageView, switched by setDispatchEnabled. Every bus subscription is
 * taken in onActivityCreated and released in onDestroyView.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.SoundEffectConstants;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.gonzalez.AutoLayout;
import com.dalsaria.leanback.component.app.BrowseSupportFragment;
import com.dalsaria.leanback.component.app.HeadersSupportFragment;
import com.dalsaria.leanback.component.widget.ArrayObjectAdapter;
import com.dalsaria.leanback.component.widget.ClassPresenterSelector;
import com.dalsaria.leanback.component.widget.Row;
import com.dalsaria.leard.leradlauncher.provider.bll.application.configuration.carpo.CarpoEvent;
import com.dalsaria.leard.leradlauncher.provider.bll.application.configuration.carpo.EmCarpoEventResultType;
import com.dalsaria.leard.leradlauncher.provider.bll.application.configuration.carpo.EmCarpoEventType;
import com.dalsaria.leard.leradlauncher.provider.bll.event.message.MessageChangeEvent;
import com.dalsaria.leard.leradlauncher.provider.bll.event.refresh.MainRefreshDataEvent;
import com.dalsaria.leard.leradlauncher.provider.bll.event.sport.SportMatchEvent;
import com.dalsaria.leard.leradlauncher.provider.bll.event.user.UserLoginEvent;
import com.dalsaria.leard.leradlauncher.provider.core.app.AppContextHolder;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.message.Message;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.message.MessageStatus;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.convenientkey.ReceiverManagerEvent;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.HomeFeedItemType;
import com.dalsaria.leard.leradlauncher.provider.dal.util.collection.CollectionHelper;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus2;
import com.dalsaria.leard.leradlauncher.provider.support.rx.scheduler.RxSchedulers;
import com.dalsaria.ralrerix.hades.dispatch.StatisticsManager;
import com.dalsaria.leradlauncher.rom.bean.WeatherEnEntity;
import com.dalsaria.leradlauncher.rom.common.util.jump.JumpRouter;
import com.dalsaria.leradlauncher.rom.home.message.MessageItemView;
import com.dalsaria.leradlauncher.rom.secondary.message.holder.MessageListHolder;
import com.dalsaria.leradlauncher.rom.ui.main.event.UpdateCoreInfoEvent;
import com.dalsaria.leradlauncher.rom.ui.main.event.UpdateWeatherEvent;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.cards.appmarket.AppMarketRowPresenter;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.channelrow.ChannelRowAdapter;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.channelrow.ChannelRowHolder;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.cards.feed.HomeMBRowPresenter;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.cards.head.row.HeadRow;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.presenter.localapp.LocalAppViewHolder;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.presenter.localapp.MainLocalAppPresenter;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.cards.message.MessageAdapter;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.cards.singlepic.MainRowsPresenter;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.tm.TmRowPresenter;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.tmbcontent.TMBRowPresenter;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.menuitem.MainMenuPresenter;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.menuitem.localapp.LocalAppPresenter;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.menuitem.placeholder.MenuPlaceholderAdapter;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.menuitem.row.MenuRowAdapter;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.rows.appmarket.vm.AppMarketRowVM;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.rows.channel.vm.ChannelRow;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.rows.channel.vm.ChannelVM;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.rows.channel.view.CustomChannelDialog;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.rows.localapp.vm.HomeLocalAppManagerVM;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.rows.localapp.vm.HomeLocalItemVM;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.rows.localapp.vm.LocalAppRowVM;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.rows.mb.vm.MBRowAdapter;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.rows.singlepic.vm.SinglePicRowAdapter;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.rows.tm.vm.TMRowVM;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.rows.tmb.vm.TMBRowVM;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.transition.TransitionListenerSet;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.view.MainMenuItemView;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.view.MainTitleView;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.vm.HomeFeedRow;
import com.dalsaria.leradlauncher.rom.ui.setting.event.HomeFirstScreenClickEvent;
import com.dalsaria.leradlauncher.rom.ui.view.NoNetworkMessageView;
import com.dalsaria.palaemon.leanback.BaseGridView;
import com.ralrerix.launcher.home.R;
import com.ralrerix.launcher.home.ui.view.MessageView;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * 首页fragment
 */
public class MainFragment extends BaseMainFragment implements MainFragmentContract.View,
        MainMenuItemView.MenuActionListener,
        LocalAppViewHolder.EdgeListener,
        MessageItemView.MessageItemListener,
        HeadersSupportFragment.OnHeaderViewLifeCycleListener,
        ChannelRowHolder.ChannelRowListener,
        BrowseSupportFragment.BrowseTransitionListener {
    /**
     * Design-size width in unscaled units; onCreate passes it through AutoLayout.scaleWidth before
     * handing it to the base fragment, so the on-screen margin follows the display width.
     */
    public static final int ROWS_CLOSED_MARGIN_START = 480;
    /**
     * Unscaled design width for the row shift when headers expand; like the margin above, it is
     * scaled in onCreate before use.
     */
    public static final int ROWS_EXPAND_TRANSITION_X = 180;
    /**
     * Each bus handle below is kept so onDestroyView can pass the same instance back to
     * EventBus.unobserve; a null handle means that subscription was never made.
     */
    private EventBus2<ReceiverManagerEvent> receiverEventObservable;
    private EventBus2<MessageChangeEvent> messageChangeObservable;
    private EventBus2<UserLoginEvent> userLoginObservable;
    private EventBus2<MainRefreshDataEvent> mainRefreshObservable;
    private EventBus2<CarpoEvent> carpoEventObservable;
    private EventBus2<SportMatchEvent> sportMatchObservable;

    private EventBus2<UpdateCoreInfoEvent> updateCoreInfoObservable;
    private EventBus2<UpdateWeatherEvent> weatherObservable;
    /**
     * Injected in onCreate by createComponent().inject(this), and injected again on every
     * UserLoginEvent, so code must not cache this reference elsewhere.
     */
    @Inject
    MainFragmentPresenter mainPresenter;
    /**
     * Row order matters to several methods: index 0 may be a local-app HomeFeedRow (see
     * hasPosition), and renderRows puts a ChannelRow last.
     */
    private ArrayObjectAdapter rowsAdapter;
    MainLocalAppPresenter localAppPresenter;
    /**
     * Null until showMessageView builds one, and set back to null after a message is opened or
     * closed; setDispatchEnabled(false) treats null as a sign that messages must be reloaded.
     */
    MessageView messageView;
    private TransitionListenerSet transitionListener;
    private LocalAppPresenter localAppHeaderPresenter;
    private AppMarketRowPresenter appMarketPresenter;
    /**
     * Non-null only while the custom channel dialog is showing; the dialog's onDismiss callback
     * clears it, so onDestroyView dismisses only a dialog that is still open.
     */
    private CustomChannelDialog channelDialog;
    /**
     * Set in onPause and cleared at the end of onResume, so refreshIfStale runs on a return to the
     * screen but not on the first resume after creation.
     */
    private boolean paused;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must come before bind, because bind is called on the injected presenter;
        // swapping these two lines would dereference a null field.
        createComponent().inject(this);
        mainPresenter.bind(this);

        // Every pixel value is run through AutoLayout so the layout keeps the same proportions at
        // any resolution; for example, the closed margin becomes scaleWidth(480) rather than a raw
        // 480 pixels.
        setHeaderCloseTransitionX(AutoLayout.getInstance().scaleWidth(40));
        setEditMainTransitionX(AutoLayout.getInstance().scaleWidth(160));
        setMainRowsExpandTransitionX(AutoLayout.getInstance().scaleWidth(ROWS_EXPAND_TRANSITION_X));
        setMainRowsClosedMarginStart(AutoLayout.getInstance().scaleWidth(ROWS_CLOSED_MARGIN_START));
        setMainRowsAlignTop(AutoLayout.getInstance().scaleHeight(250));
        setMainHeadAlignTop(AutoLayout.getInstance().scaleHeight(250));
        setItemScaleFactor(0.8f);
    }

    @Override
    public HeadersSupportFragment onCreateHeadersSupportFragment() {
        HeadersSupportFragment headersFragment = super.onCreateHeadersSupportFragment();
        // Turns off the header column's automatic dismissal, so the headers stay until this
        // fragment hides them through startHeadersTransition.
        headersFragment.setHeadAutoDismissEnable(false);
        return headersFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Registered after super.onCreateView, because the headers fragment exists only once the
        // base view has been created.
        getHeadersSupportFragment().setOnHeaderViewLifeCycleListener(this);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Subscriptions are made before rows load, so events posted while the first load runs are
        // not missed.
        subscribeReceiverEvents();
        subscribeMainRefresh();
        subscribeUserLogin();
        subscribeCarpoEvents();
        subscribeSportMatch();
        subscribeWeather();

        // initHeaders must run before initMainRows: it creates transitionListener, which
        // initMainRows passes into the LocalAppPresenter, MainMenuPresenter and
        // MainLocalAppPresenter constructors; in the other order they would receive null.
        initHeaders();
        initMainRows();
    }

    /**
     * True only when the adapter is non-empty and its first row is a HomeFeedRow of type LOCALAPP;
     * renderRows uses this to keep that row, and updateRowState uses it to decide whether rows may
     * be reordered.
     */
    private boolean hasPosition() {
        return rowsAdapter.size() > 0
                && rowsAdapter.get(0) instanceof HomeFeedRow
                && ((HomeFeedRow) rowsAdapter.get(0)).getFeedType() == HomeFeedItemType.LOCALAPP;
    }

    /**
     * Sets up two presenter selectors, one for the header column and one for the content column,
     * keyed by the row's class, and then starts the first data loads, whose results come back
     * through the View callbacks.
     */
    private void initMainRows() {
        //设置 headers
        ClassPresenterSelector headerCardsSelector = new ClassPresenterSelector();

        // Kept in a field so onEdgeKey can later adjust its head padding; isShowingHeaders() is
        // read once here, so the presenter starts with the header state as it is at this moment.
        localAppHeaderPresenter = new LocalAppPresenter(transitionListener, MainFragment.this, isShowingHeaders());
        headerCardsSelector.addClassPresenter(LocalAppRowVM.class, localAppHeaderPresenter);
        headerCardsSelector.addClassPresenter(HomeFeedRow.class, new MainMenuPresenter(transitionListener, MainFragment.this, isShowingHeaders()));
        headerCardsSelector.addClassPresenter(HeadRow.class, new MenuPlaceholderAdapter());
        // Row.class is a fallback header presenter; ClassPresenterSelector matches by class, so
        // the more specific row types registered above take their own presenters.
        headerCardsSelector.addClassPresenter(Row.class, new MenuRowAdapter());
        setHeaderPresenterSelector(headerCardsSelector);

        ClassPresenterSelector main = new ClassPresenterSelector();
        // The adapter is created and attached before the content presenters are registered; that
        // works because the selector is resolved per item when views bind, not when the adapter is
        // built.
        rowsAdapter = new ArrayObjectAdapter(main);
        setAdapter(rowsAdapter);

        main.addClassPresenter(MessageListHolder.class, new MessageAdapter());
        localAppPresenter = new MainLocalAppPresenter(transitionListener, MainFragment.this);
        main.addClassPresenter(LocalAppRowVM.class, localAppPresenter);
        main.addClassPresenter(MBRowAdapter.class, new HomeMBRowPresenter(getContext()));
        // Kept in a field because package changes and onAppMarketUpdated need to refresh this
        // presenter directly.
        appMarketPresenter = new AppMarketRowPresenter(getContext());
        main.addClassPresenter(AppMarketRowVM.class, appMarketPresenter);
        main.addClassPresenter(TMBRowVM.class, new TMBRowPresenter());
        main.addClassPresenter(TMRowVM.class, new TmRowPresenter());
        main.addClassPresenter(SinglePicRowAdapter.class, new MainRowsPresenter(getContext()));

        ChannelRowAdapter channelRowAdapter = new ChannelRowAdapter();
        // The fragment listens for channel-row callbacks such as canMoveFocusOut,
        // callClickListener and onHide.
        channelRowAdapter.setListener(MainFragment.this);
        main.addClassPresenter(ChannelRow.class, channelRowAdapter);

        //首先尝试加载本地应用数据
        mainPresenter.loadLocalAppRows(true, true, this::showHeadersFocused);
        //尝试同步云用户数据
        mainPresenter.syncUserData();
        //刷新信息行数据
        mainPresenter.loadMessages(true);

    }

    /**
     * Uses a transparent brand color and routes browse transitions through a
     * TransitionListenerSet, so the fragment itself and the row presenters given this set can all
     * get transition callbacks.
     */
    private void initHeaders() {
        setBrandColor(getResources().getColor(R.color._00000000));

        transitionListener = new TransitionListenerSet();
        transitionListener.addListener(this);
        setBrowseTransitionListener(transitionListener);
    }

    /**
     * Reacts only to package events that pass the launcher-category filter, report SUCCESS and are
     * an INSTALL, UNINSTALL or UPDATE; each such event reloads the local-app rows and updates the
     * app-market state for that package.
     */
    private void subscribeCarpoEvents() {
        carpoEventObservable = EventBus.getInstance().observe(CarpoEvent.class);
        carpoEventObservable
                .subscribeOn(RxSchedulers.io())
                .filter(CarpoEvent::isHasCategroyLauncher)
                .observeOn(RxSchedulers.main())
                .subscribe(carpoEventObservable.new EventSubscriber<CarpoEvent>() {
                    @Override
                    public void onEvent(CarpoEvent installInstallAppEvent) {
                        if (installInstallAppEvent.getCarpoEventResultType() != EmCarpoEventResultType.SUCCESS) {
                            return;
                        }
                        if (installInstallAppEvent.getCarpoEventType() == EmCarpoEventType.INSTALL ||
                                installInstallAppEvent.getCarpoEventType() == EmCarpoEventType.UNINSTALL ||
                                installInstallAppEvent.getCarpoEventType() == EmCarpoEventType.UPDATE) {
                            updateAppPackageChanged(installInstallAppEvent.getPackageName());
                        }
                    }
                });
    }

    /**
     * On each login, doOnNext rebuilds the component and rebinds the new presenter before the
     * subscriber runs, so the reload in onEvent goes through the freshly injected presenter.
     */
    private void subscribeUserLogin() {
        userLoginObservable = EventBus.getInstance().observe(UserLoginEvent.class);
        userLoginObservable.subscribeOn(RxSchedulers.main())
                .doOnNext(userLoginEvent -> {
                    createComponent().inject(MainFragment.this);
                    mainPresenter.bind(MainFragment.this);
                })
                .observeOn(RxSchedulers.main())
                .subscribe(userLoginObservable.new EventSubscriber<UserLoginEvent>() {
                    @Override
                    public void onEvent(UserLoginEvent userLoginEvent) {
                        // Passes false and true as the first two arguments; the first load in
                        // initMainRows passes true and true.
                        mainPresenter.loadLocalAppRows(false, true, MainFragment.this::showHeadersFocused);
                    }
                });
    }

    /**
     * Registers three subscriptions: receiver-state events that switch the hover overlay, message
     * changes that update the title and hover card, and core-info updates that re-check the red
     * dot.
     */
    private void subscribeReceiverEvents() {
        receiverEventObservable = EventBus.getInstance().observe(ReceiverManagerEvent.class);
        receiverEventObservable
                .subscribeOn(RxSchedulers.io())
                .delay(1000, TimeUnit.MILLISECONDS)//延时一秒刷新
                .observeOn(RxSchedulers.main())
                .subscribe(receiverEventObservable.new EventSubscriber<ReceiverManagerEvent>() {
                    @Override
                    public void onEvent(ReceiverManagerEvent receiverManagerEvent) {
                        // Only events of type 0 act here: state 3 turns the no-network overlay on,
                        // and any other state reloads the weather with argument 3 and restores the
                        // message card.
                        if (receiverManagerEvent.getType() == 0) {
                            if (receiverManagerEvent.getState() == 3) {
                                setDispatchEnabled(true);
                            } else {
                                mainPresenter.loadWeather(3);
                                setDispatchEnabled(false);
                            }
                        }
                    }
                });

        messageChangeObservable = EventBus.getInstance().observe(MessageChangeEvent.class);
        messageChangeObservable.subscribeOn(RxSchedulers.io())
                .observeOn(RxSchedulers.main())
                .subscribe(messageChangeObservable.new EventSubscriber<MessageChangeEvent>() {
                    @Override
                    public void onEvent(MessageChangeEvent messageChangeEvent) {
                        // The title's new-message flag is updated for every change type, even when
                        // no MessageView exists yet.
                        int type = messageChangeEvent.getType();
                        updateTitleMessageState(messageChangeEvent.isHasNew());
                        if (messageView != null) {
                            switch (type) {
                                case 1:
                                case 2:
                                    // For types 1 and 2 the hover card is cleared only when the
                                    // changed message has the same non-null id as the message on
                                    // screen; for example, ids 42 and 42 clear it, while ids 42
                                    // and 7 leave it. Types 3 and 4 clear it in every case.
                                    Message currentMessage = messageView.getCurrentMessage();
                                    Message message = messageChangeEvent.getMessage();
                                    if (currentMessage != null && message != null &&
                                            currentMessage.getId() != null && message.getId() != null
                                            && currentMessage.getId().equals(message.getId())) {
                                        if (localAppPresenter != null) {
                                            localAppPresenter.setHoverCard(null);
                                        }
                                    }
                                    break;
                                case 3:
                                case 4:
                                    if (localAppPresenter != null) {
                                        localAppPresenter.setHoverCard(null);
                                    }
                                    break;
                            }
                        }

                    }
                });

        updateCoreInfoObservable = EventBus.getInstance().observe(UpdateCoreInfoEvent.class);
        // checkRedDot runs in doOnNext, before observeOn, so it is called on the io scheduler; the
        // main-thread subscriber does nothing further.
        updateCoreInfoObservable.subscribeOn(RxSchedulers.io()).doOnNext(updateCoreInfoEvent -> {
            mainPresenter.checkRedDot();
        }).observeOn(RxSchedulers.main())
                .subscribe(updateCoreInfoObservable.new EventSubscriber<UpdateCoreInfoEvent>() {
                    @Override
                    public void onEvent(UpdateCoreInfoEvent updateCoreInfoEvent) {

                    }
                });
    }


    private void subscribeMainRefresh() {
        mainRefreshObservable = EventBus.getInstance().observe(MainRefreshDataEvent.class);
        // Each refresh event is handed to the presenter on the main thread; the presenter decides
        // what to reload.
        mainRefreshObservable.subscribeOn(RxSchedulers.io())
                .observeOn(RxSchedulers.main())
                .subscribe(mainRefreshObservable.new EventSubscriber<MainRefreshDataEvent>() {
                    @Override
                    public void onEvent(MainRefreshDataEvent mainRefreshDataEvent) {
                        mainPresenter.handleRefreshEvent(mainRefreshDataEvent);
                    }
                });
    }

    private void subscribeSportMatch() {
        sportMatchObservable = EventBus.getInstance().observe(SportMatchEvent.class);
        sportMatchObservable.subscribeOn(RxSchedulers.io())
                .observeOn(RxSchedulers.main())
                .subscribe(sportMatchObservable.new EventSubscriber<SportMatchEvent>() {
                    @Override
                    public void onEvent(SportMatchEvent sportMatchEvent) {
                        // Only action 2 triggers joinSportMatch with the event's match id; other
                        // actions are ignored.
                        if (sportMatchEvent.getAction() == 2) {
                            mainPresenter.joinSportMatch(sportMatchEvent.getMatchId());
                        }
                    }
                });
    }

    private void subscribeWeather() {
        weatherObservable = EventBus.getInstance().observe(UpdateWeatherEvent.class);
        // With no subscribeOn call, only delivery is moved to the main thread before
        // refreshWeather runs.
        weatherObservable.observeOn(RxSchedulers.main())
                .subscribe(weatherObservable.new EventSubscriber<UpdateWeatherEvent>() {
                    @Override
                    public void onEvent(UpdateWeatherEvent event) {
                        mainPresenter.refreshWeather();
                    }
                });

    }

    /**
     * Passed as the completion callback to every row load, so after new rows arrive focus returns
     * to the header column and the headers are shown.
     */
    final void showHeadersFocused() {
        requestHeadFocused();
        startHeadersTransition(true);
    }

    /**
     * A new MessageView is built on each call and installed as the hover card; anything that is
     * not a MessageListHolder is ignored and leaves the current card in place.
     */
    private void showMessageView(Object message) {
        if (message instanceof MessageListHolder) {

            messageView = new MessageView(getContext());
            messageView.setListener(this);
            messageView.bindData((MessageListHolder) message);
            localAppPresenter.setHoverCard(messageView);
        }
    }

    final void updateTitleMessageState(Boolean hasMessage) {
        // The title view is cast only when it is a MainTitleView; any other title view leaves the
        // flag unchanged.
        View view = getTitleView();
        if (view instanceof MainTitleView) {
            ((MainTitleView) view).setMessageNew(hasMessage);
        }
    }

    private void updateTitleEditState(Boolean edit) {
        View view = getTitleView();
        if (view instanceof MainTitleView) {
            ((MainTitleView) view).setSettingNew(edit);
        }
    }

    @Override
    public void onHeadersStateChanged(boolean headersOn) {
    }

    @Override
    public void onHeaderViewCreated() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    //解除
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unobserves each bus subscription by the event class it was registered with, so no
        // handler can touch this fragment's views after they are destroyed.
        if (receiverEventObservable != null) {
            EventBus.getInstance().unobserve(ReceiverManagerEvent.class, receiverEventObservable);
        }
        if (mainRefreshObservable != null) {
            EventBus.getInstance().unobserve(MainRefreshDataEvent.class, mainRefreshObservable);
        }
        if (userLoginObservable != null) {
            EventBus.getInstance().unobserve(UserLoginEvent.class, userLoginObservable);
        }
        if (carpoEventObservable != null) {
            EventBus.getInstance().unobserve(CarpoEvent.class, carpoEventObservable);
        }
        if (messageChangeObservable != null) {
            EventBus.getInstance().unobserve(MessageChangeEvent.class, messageChangeObservable);
        }
        if (sportMatchObservable != null) {
            EventBus.getInstance().unobserve(SportMatchEvent.class, sportMatchObservable);
        }
        if (weatherObservable != null) {
            EventBus.getInstance().unobserve(UpdateWeatherEvent.class, weatherObservable);
        }
        if (updateCoreInfoObservable != null) {
            EventBus.getInstance().unobserve(UpdateCoreInfoEvent.class, updateCoreInfoObservable);
        }
        // Dismisses a channel dialog that is still open and drops the reference, so it does not
        // outlive the view.
        if (channelDialog != null) {
            channelDialog.dismiss();
            channelDialog = null;
        }
    }

    @Override
    protected void onMainRowsFragmentViewCreated() {

    }


    @Override
    public void onPause() {
        super.onPause();
        paused = true;
    }

    //进入页面
    @Override
    public void onResume() {
        super.onResume();
        if (paused) {
            // Only a return from a pause reaches here; refreshIfStale is given showHeadersFocused
            // as its completion callback.
            mainPresenter.refreshIfStale(this::showHeadersFocused);
        }
        paused = false;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // These loads start after the view exists, because their results update views through the
        // View callbacks.
        mainPresenter.refreshWeather();

        mainPresenter.checkRedDot();
        mainPresenter.loadSystemPacks();

    }

    /**
     * true puts a NoNetworkMessageView into the hover card; false puts messageView back.
     */
    public void setDispatchEnabled(boolean open) {
        // Skips rebuilding when the hover card is already a NoNetworkMessageView, so repeated
        // calls with true do not stack new views or listeners.
        if (open) {
            //替换 MessageView - FirstScreen 视图
            if (!(localAppPresenter.getHoverCard() instanceof NoNetworkMessageView)) {
                NoNetworkMessageView firstScreenDialog = new NoNetworkMessageView(getContext());
                firstScreenDialog.setNoNetworkListener(new NoNetworkMessageView.NoNetworkListener() {
                    @Override
                    public void onClose() {
                        // Closing the no-network view runs the false branch, which restores the
                        // message card and may reload data.
                        setDispatchEnabled(false);
                    }

                    @Override
                    public void onOpen() {
                        // The open action posts a SYSTEM_SETTING click event rather than
                        // navigating from here.
                        EventBus.getInstance().post(new HomeFirstScreenClickEvent(HomeFirstScreenClickEvent.JumpType.SYSTEM_SETTING));
                    }
                });
                localAppPresenter.setHoverCard(firstScreenDialog);
            }
        } else {
            // messageView may be null here, which empties the hover card until loadMessages
            // delivers a new one through showMessages.
            localAppPresenter.setHoverCard(messageView);
            //messageView被释放了，刷新数据
            if (messageView == null) {
                mainPresenter.loadMessages(false);
            }
            // One row or none means only the local-app row, or nothing, is present, so cached home
            // rows are loaded to fill the screen.
            if (rowsAdapter == null || rowsAdapter.size() <= 1) {
                mainPresenter.loadHomeRowsCached(false, false, this::showHeadersFocused);
            }
        }
    }

    public void showCustomChannelDialog() {
        // Each call builds a new dialog; onSelectionChanged reloads the home rows with the
        // dialog's changed flag, and onDismiss clears the field so onDestroyView does not dismiss
        // it a second time.
        channelDialog = new CustomChannelDialog(getContext(), new CustomChannelDialog.Callback2() {
            @Override
            public void onSelectionChanged(boolean changed) {
                mainPresenter.loadHomeRows(true, changed, MainFragment.this::showHeadersFocused);
            }

            @Override
            public void onDismiss() {
                channelDialog = null;
            }
        });
        // Edit mode 2 is passed as is before the dialog is shown.
        channelDialog.setEditMode(2);
        channelDialog.show();
    }

    @Override
    public void refreshMainRows() {
        // Reloads from the cached home rows without keeping the selection or showing a tip.
        mainPresenter.loadHomeRowsCached(false, false, this::showHeadersFocused);
    }

    @Override
    public void onItemSelected(Object item) {
    }

    //Feed操作删除
    @Override
    public void onItemDelete(Object o) {
        // Posts a REMOVE_CHANNEL click event for HomeFeedRow items; any other object is ignored.
        if (o instanceof HomeFeedRow) {
            EventBus.getInstance().post(new HomeFirstScreenClickEvent(HomeFirstScreenClickEvent.JumpType.REMOVE_CHANNEL, o));
        }
    }

    @Override
    public void showRedDot(Boolean isEdit) {
        updateTitleEditState(isEdit);
    }

    /**
     * 处理Feed操作置顶
     *
     * @param o row
     */
    public void moveToTop(Object o) {
        if (o instanceof HomeFeedRow) {
            HomeFeedRow homeFeedRow = (HomeFeedRow) o;
            String toppingEvent = "nav_" + homeFeedRow.getFeed().getHomeMenu().getTypeId() + "_top";
            StatisticsManager.getInstance().reportCustomEvent(getContext(), toppingEvent);
            if (rowsAdapter.indexOf(o) > 1) {
                mainPresenter.pinRow(homeFeedRow);
            } else {
                showToast("已经置顶了~");
            }
        }
    }

    /**
     * 处理Feed操作删除
     *
     * @param o row
     */
    public void deleteChannel(Object o) {
        // Removal is asked of the presenter first and the statistics event, such as "nav_5_delete"
        // for typeId 5, is reported after; the adapter itself changes later, through updateRow.
        if (o instanceof HomeFeedRow) {
            HomeFeedRow rowVM = (HomeFeedRow) o;
            mainPresenter.removeRow(rowVM);
            String deleteEvent = "nav_" + rowVM.getFeed().getHomeMenu().getTypeId() + "_delete";
            StatisticsManager.getInstance().reportCustomEvent(getContext(), deleteEvent);//上报
        }
    }

    @Override
    public void renderRows(List<HomeFeedRow> rows, boolean keepSelect, boolean showTip) {
        // Records the refresh time, which refreshIfStale in onResume can compare against.
        mainPresenter.recordRefreshTime();
        List<Object> list = rowsAdapter.getItems();
        // Both values are read before any removal, so the kept first row is decided by the adapter
        // as it was when the call began.
        int currIndex = hasPosition() ? 1 : 0;
        int originalSize = list.size();
        int loopTimes = hasPosition() ? originalSize - 1 : originalSize;
        for (int i = 0; i < loopTimes; i++) {
            list.remove(currIndex);
        }
        list.addAll(rows);
        list.add(new ChannelRow());
        // Changes go through the list from getItems and are announced once, here.
        rowsAdapter.notifyChanged();
        // With keepSelect, the selection moves to the last index, which is the appended
        // ChannelRow; in the example above that is index 3.
        if (keepSelect && rowsAdapter.size() > 1) {
            setSelectedPositionImmediately(rowsAdapter.size() - 1);

            if (showTip) {
                showToast("频道已隐藏");
            }
        }
    }

    /**
     * 处理Feed操作置顶
     *
     * @param o        homefeedRow
     * @param position 暂无用
     */
    @Override
    public void onItemPositionDelete(Object o, int position) {
        // Posts a TOPPING_CHANNEL click event for HomeFeedRow items; the position argument is not
        // used.
        if (o instanceof HomeFeedRow) {
            EventBus.getInstance().post(new HomeFirstScreenClickEvent(HomeFirstScreenClickEvent.JumpType.TOPPING_CHANNEL, o));
        }
    }

    @Override
    public void onItemPositionSelected(Object item, int position) {
    }

    public void updateAppPackageChanged(String packageName) {
        // Reloads local apps without the first-load flags and updates the app-market presenter for
        // the changed package.
        mainPresenter.loadLocalAppRows(false, false, this::showHeadersFocused);
        mainPresenter.updateAppMarketState(appMarketPresenter, packageName);
    }

    @Override
    public void onOpenClick(Message message) {
        // The message is marked read and reported to the presenter first; any jump is made only
        // when the message's inner type is not 3.
        AppContextHolder.MessageStatistics.reportClick(getContext(), String.valueOf(message.getId()));
        message.setStatus(MessageStatus.READED.ordinal());
        mainPresenter.readMessage(message);
        if (message.getInnerType().intValue() != 3) {
            JumpRouter.jumpByConfig(getContext(), message.getJumpConfig());
        }
        // Clearing messageView and the hover card hides the opened message at once, and
        // loadMessages(true) then brings the next one through showMessages.
        messageView = null;

        if (localAppPresenter != null) {
            localAppPresenter.setHoverCard(null);
        }
        updateTitleMessageState(false);
        mainPresenter.loadMessages(true);
    }

    @Override
    public void onCloseClick(Message message) {
        // Same as onOpenClick except that no click is reported and no jump is made.
        message.setStatus(MessageStatus.READED.ordinal());
        mainPresenter.readMessage(message);
        messageView = null;

        if (localAppPresenter != null) {
            localAppPresenter.setHoverCard(null);
        }
        updateTitleMessageState(false);
        mainPresenter.loadMessages(true);
    }

    @Override
    public void updateChannelRows(List<ChannelVM> ids) {
    }

    @Override
    public void updateRow(Boolean removeOrReplace, HomeFeedRow row) {
        // The index is read before removal; if the row was second to last (just before the
        // ChannelRow), the selection moves to the new second-to-last row. Example: [L, A, B,
        // Channel] removing B at 2 == 4-2 leaves size 3 and selects index 1 (A); a negative result
        // is clamped to 0.
        int index = rowsAdapter.indexOf(row);
        boolean refreshIndex = false;
        if (index >= 0) {
            //被移除
            //主动标记 上次删除的行 由于：刷新机制最后一行为ChannelRow，所以默认选中的为ChannelRow
            if (index == rowsAdapter.size() - 2) {
                refreshIndex = true;
            }
        }
        rowsAdapter.remove(row);
        if (refreshIndex) {
            int indexPosition = rowsAdapter.size() - 2;
            setSelectedPosition(indexPosition < 0 ? 0 : indexPosition);
        }
    }

    @Override
    public void updateRowState(boolean moveOrReplace, HomeFeedRow row) {
        // Reordering is done only when the first row is the local-app row, so a moved row lands
        // just after it.
        if (!hasPosition()) {
            return;
        }
        if (moveOrReplace) {
            //交换
            int index = rowsAdapter.indexOf(row);
            // A row not in the adapter (index -1) or already at index 0 is left in place;
            // otherwise it moves to index 1, the top feed slot.
            if (rowsAdapter.size() > 2 && index > 0) {
                rowsAdapter.move(index, 1);
            }
        }
    }

    @Override
    public void onEdgeKey(int keycode) {
        // Forwards edge keycodes from local-app items to the header presenter, which adjusts its
        // head padding.
        localAppHeaderPresenter.setPaddingHead(keycode);
    }

    @Override
    public void onRowsRefresh(Boolean refreshDone) {
        // Only a finished refresh triggers a redraw of the whole adapter.
        if (refreshDone) {
            rowsAdapter.notifyChanged();
        }
    }

    public boolean initToppingLayout() {
        // Reports the paused flag, so it is true between onPause and the next onResume.
        return paused;
    }

    public boolean initDeleteLayout() {
        // Opens the headers and returns true when they were hidden; returns false and does nothing
        // when they already show.
        if (!isShowingHeaders()) {
            startHeadersTransition(true);
            return true;
        }
        return false;
    }

    public HomeLocalAppManagerVM findLocalAppManagerVM() {
        // Searches only the first LocalAppRowVM in the adapter: the break after its items stops
        // the loop there, so null is returned when that row has no HomeLocalAppManagerVM, even if
        // later rows do.
        List<Object> rows = rowsAdapter.getItems();
        for (Object row : rows) {
            if (!(row instanceof LocalAppRowVM)) {
                continue;
            }
            List<HomeLocalItemVM> items = ((LocalAppRowVM) row).getItems();
            for (HomeLocalItemVM item : items) {
                if (item instanceof HomeLocalAppManagerVM) {
                    return (HomeLocalAppManagerVM) item;
                }
            }
            break;
        }
        return null;
    }


    @Override
    public void onBackFocus() {
        // Moves the selection back to the first row, without smooth scrolling, unless it is
        // already there.
        if (getSelectedPosition() > 0) {
            setSelectedPosition(0, false);
        }
    }

    @Override
    public boolean isChannelListEnabled() {
        // Resets the selection to row 0 as a side effect and then returns true on every call.
        setSelectedPosition(0, false);
        return true;
    }


    @Override
    public void onAppMarketUpdated(Boolean update) {
        // A true flag refreshes the app-market presenter and reloads local-app rows, so both show
        // the new state.
        if (update) {
            appMarketPresenter.refresh();
            mainPresenter.loadLocalAppRows(false, false, this::showHeadersFocused);
        }
    }

    @Override
    public void showMessages(MessageListHolder msg) {
        // A null holder or an empty message list changes nothing, so the current card and title
        // flag stay as they are.
        if (msg == null || CollectionHelper.isEmpty(msg.getMessages())) {
            return;
        }
        showMessageView(msg);
        updateTitleMessageState(true);
    }

    @Override
    public void showWeather(WeatherEnEntity weatherEntity) {
        // The weather entity is reposted on the bus for other subscribers to show; this fragment
        // does not draw it.
        EventBus.getInstance().post(weatherEntity);
    }

    @Override
    public void onHeadersTransitionStart(boolean withHeaders) {

    }

    @Override
    public void onHeadersTransitionStop(boolean withHeaders) {

    }

    @Override
    public void showMessageOverlay() {
        // Shows the no-network overlay in the hover card; see setDispatchEnabled.
        setDispatchEnabled(true);
    }

    @Override
    public boolean canMoveFocusOut() {
        // Focus is moved by showing the headers here, the left-navigation sound is played, and
        // false is returned.
        showHeadersFocused();
        getMainContentRecyclerView().playSoundEffect(SoundEffectConstants.NAVIGATION_LEFT);
        return false;
    }

    @Override
    public void callClickListener() {
        // A channel-row click opens the menu in edit mode; onHide closes it with false.
        openMenuToEdit(true);
    }

    @Override
    public void onHide() {
        openMenuToEdit(false);
    }

    @Override
    public void addRow(HomeFeedRow row) {
        // A null row is ignored. An empty list, or one whose first item is not a HomeFeedRow, gets
        // the row inserted at 0; otherwise the existing first HomeFeedRow is replaced.
        if (row == null) {
            return;
        }
        List<Object> list = rowsAdapter.getItems();
        if (list.size() == 0 || (list.size() > 0 && !(list.get(0) instanceof HomeFeedRow))) {
            list.add(0, row);
        } else {
            list.set(0, row);
        }
        rowsAdapter.notifyChanged();
        BaseGridView vGridView = getMainContentRecyclerView();
        if (vGridView == null) {
            return;
        }
        // When the grid's selection is at index 1, the selection moves to index 0 right away; a
        // null grid skips this step.
        if (vGridView.getSelectedPosition() == 1) {
            setSelectedPositionImmediately(0);
        }
    }
}
