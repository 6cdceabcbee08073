/*
 * Presenter for the launcher's main fragment. It loads home feeds from the network, a cache or the
 * database through HomeFeedCache, and reconciles them with stored per-feed records that set their
 * order and visibility. It turns them into row view models and hands them to the view, which it
 * holds weakly in viewRef. It also runs side tasks: weather with a timed retry, user sync,
 * messages, system packs, sport links, pin and remove, the red dot and app-market updates. Each
 * subscription's Disposable goes to addDisposable. The field lastRefreshTime is written only by
 * recordRefreshTime and read by refreshIfStale.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;

import com.dalsaria.leard.leradlauncher.provider.bll.event.message.MessageChangeEvent;
import com.dalsaria.leard.leradlauncher.provider.bll.event.refresh.MainRefreshDataEvent;
import com.dalsaria.leard.leradlauncher.provider.bll.event.sport.SportMatchEvent;
import com.dalsaria.leard.leradlauncher.provider.core.app.AppContextHolder;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.SystemPack;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.User;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.home.HomeLocalApp;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.message.Message;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.SystemPackEntity;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.HomeFeed;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.HomeFeedItem;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.HomeFeedItemType;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.HomeFeedLocal;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.HomeFeedMAppMarket;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.HomeMenu;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.cache.HomePageDataRecord;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.local.HomeItemLocal;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.local.HomeItemLocalApp;
import com.dalsaria.leard.leradlauncher.provider.dal.util.UserUtil;
import com.dalsaria.leard.leradlauncher.provider.dal.util.collection.CollectionHelper;
import com.dalsaria.leard.leradlauncher.provider.support.db.dao.contract.TaskDao;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus;
import com.dalsaria.leard.leradlauncher.provider.support.rx.compat.SimpleObserver;
import com.dalsaria.leard.leradlauncher.provider.support.rx.scheduler.RxSchedulers;
import com.dalsaria.leard.leradlauncher.provider.support.bridge.compat.subscriber.RxCompatException;
import com.dalsaria.leradlauncher.rom.RalrerixApplication;
import com.dalsaria.leradlauncher.rom.bean.JumpConfig;
import com.dalsaria.leradlauncher.rom.bean.JumpType;
import com.dalsaria.leradlauncher.rom.bean.WeatherEnEntity;
import com.dalsaria.leradlauncher.rom.bll.api.HomeFeedCache;
import com.dalsaria.leradlauncher.rom.bll.api.MessageService;
import com.dalsaria.leradlauncher.rom.bll.api.PreferenceStore;
import com.dalsaria.leradlauncher.rom.bll.api.SportService;
import com.dalsaria.leradlauncher.rom.bll.api.WeatherService;
import com.dalsaria.leradlauncher.rom.colorado.ui.base.BaseActivity;
import com.dalsaria.leradlauncher.rom.util2.NetworkUtil;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtil;
import com.dalsaria.leradlauncher.rom.secondary.message.holder.MessageListHolder;
import com.dalsaria.mvparchitecture.presenter.BasePresenter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.message.vm.MessageVM;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.cards.appmarket.AppMarketRowPresenter;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.rows.appmarket.vm.AppMarketRowVM;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.rows.appmarket.vm.MainAppMarketVM;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.rows.localapp.vm.LocalAppRowVM;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.rows.mb.vm.MBRowAdapter;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.rows.singlepic.vm.SinglePicRowAdapter;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.rows.tm.vm.TMRowVM;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.rows.tmb.vm.TMBRowVM;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.vm.HomeFeedRow;
import com.dalsaria.xfunc.func.Callback2;
import com.ralrerix.launcher.home.R;

import com.dalsaria.mvparchitecture.viewer.Viewer;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class MainFragmentPresenter extends BasePresenter implements MainFragmentContract.Presenter {
    private static final String TAG = "MainFragmentPresenter";


    /**
     * Two hours: 2 * 60 * 60 * 1000 = 7,200,000 ms, which fits easily in an int; refreshIfStale
     * compares elapsed wall-clock time against it.
     */
    private static final int REFRESH_INTERVAL_MS = 2 * 60 * 60 * 1000;
    @Inject
    HomeFeedCache homeFeedCache;


    @Inject
    WeatherService weatherService;
    @Inject
    MessageService messageService;
    @Inject
    SportService sportService;
    @Inject
    PreferenceStore preferenceStore;
    /**
     * Starts at 0, so until recordRefreshTime is called, the elapsed time in refreshIfStale is the
     * whole epoch value and the first check always reloads.
     */
    private long lastRefreshTime;
    private String[] locationKeys = new String[]{"location_province", "location_city", "location_district", "location_code"};
    /**
     * Weak so the presenter does not keep the view alive; get() returns null once the view is
     * collected, which is why several callbacks test it before rendering.
     */
    WeakReference<MainFragmentContract.View> viewRef;


    @Inject
    public MainFragmentPresenter(Viewer view) {
        // The injected Viewer must also implement MainFragmentContract.View, or this cast throws
        // ClassCastException.
        this.viewRef = new WeakReference<>((MainFragmentContract.View) view);
    }


    /**
     * Works on datas in place: it drops hidden feeds, assigns ranks and sorts by rank, then saves
     * the record list. With no stored records it builds them from history keys or per-id defaults;
     * otherwise it applies the stored records and appends records for new feeds.
     */
    private void saveFeedRecords(List<HomeFeed> datas) {
        List<HomePageDataRecord> dataRecords = null;
        // Any exception while reading the stored records is printed and swallowed; dataRecords
        // then stays null and the first-time branch below runs.
        try {
            dataRecords = homeFeedCache.getDataRecord()
                    .getDataRecords();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (dataRecords == null) {
            dataRecords = new ArrayList<>();
            // History keys are compared with menu titles, and a key's index in this array becomes
            // the rank of the feed that matches it.
            String[] historyKeys = preferenceStore.getHistoryKeys();
            if (historyKeys.length > 0) {
                // Keyed by history index; keyAt walks keys in ascending order, so matched records
                // come out in history order. If two feeds match the same key, put keeps only the
                // later one and the earlier gets no record. Example: keys [A, B, C] and feeds
                // titled C, X, A give {0: A, 2: C} and unmatched [X].
                SparseArray<HomeFeed> matchedFeeds = new SparseArray<>();
                List<HomeFeed> unmatchedFeeds = new ArrayList<>();
                for (int i = 0; i < datas.size(); i++) {
                    HomeFeed data = datas.get(i);
                    boolean matched = false;
                    for (int j = 0; j < historyKeys.length; j++) {
                        if (TextUtils.equals(historyKeys[j], data.getHomeMenu()
                                .getTitle())) {
                            matchedFeeds.put(j, data);
                            matched = true;
                            break;
                        }
                    }
                    if (!matched) {
                        unmatchedFeeds.add(data);
                    }
                }

                // Matched feeds are stored as shown, with rank equal to their history index; in
                // the example, A gets rank 0 and C gets rank 2.
                for (int i = 0; i < matchedFeeds.size(); i++) {
                    dataRecords.add(createRecord(matchedFeeds.keyAt(i), matchedFeeds.valueAt(i), true));
                }

                // Unmatched feeds are stored as hidden and ranked from 0 by their order among the
                // unmatched, so in the example X also gets rank 0; they are removed from datas a
                // few lines below.
                for (int i = 0; i < unmatchedFeeds.size(); i++) {
                    dataRecords.add(createRecord(i, unmatchedFeeds.get(i), false));
                }
            } else {
                // With no history, each feed's rank is its position in datas, and visibility comes
                // from the per-id default in createRecord.
                for (int i = 0; i < datas.size(); i++) {
                    dataRecords.add(createRecord(i, datas.get(i), null));
                }
            }

            // Removes every feed whose record is hidden; the inner loop stops at the first record
            // with the same id.
            for (Iterator<HomeFeed> iterator = datas.iterator(); iterator.hasNext(); ) {
                HomeFeed feed = iterator.next();
                for (HomePageDataRecord record : dataRecords) {
                    if (record.getId() == feed.getId() && !record.isShowInHomePage()) {
                        iterator.remove();
                        break;
                    }
                }
            }
            // createRecord has already written each rank into its feed, so this puts the shown
            // feeds in rank order; ranks here are small list positions, so the subtraction cannot
            // overflow.
            Collections.sort(datas, (o1, o2) -> o1.getRank() - o2.getRank());
        } else {
            // Sorts by the records' own natural order; the last element after sorting is the base
            // for ranks given to feeds that have no record yet.
            Collections.sort(dataRecords);
            for (Iterator<HomeFeed> iterator = datas.iterator(); iterator
                    .hasNext(); ) {
                HomeFeed horizontalData = iterator.next();
                HomePageDataRecord findRecord = null;
                for (HomePageDataRecord record : dataRecords) {
                    if (record.getId() == horizontalData.getId()) {
                        findRecord = record;
                        break;
                    }
                }
                // A known feed takes its stored rank if it is shown and is removed from datas if
                // it is hidden.
                if (findRecord != null) {
                    if (findRecord.isShowInHomePage()) {
                        horizontalData.setRank(findRecord.getRank());
                    } else {
                        iterator.remove();
                    }

                } else {
                    // A new feed gets the last record's rank plus one, or 0 when there are no
                    // records. The new record is appended, so it becomes the next "last": with a
                    // last rank of 5, two new feeds get 6 and 7. Their visibility comes from the
                    // per-id default.
                    HomePageDataRecord last = null;
                    if (dataRecords.size() > 0) {
                        last = dataRecords.get(dataRecords.size() - 1);

                    }

                    int rank = last != null ? (last.getRank() + 1) : 0;
                    dataRecords.add(createRecord(rank, horizontalData, null));
                }

            }
            // Collections.sort is stable, so feeds with equal ranks keep their incoming order.
            Collections.sort(datas, (o1, o2) -> o1.getRank() - o2.getRank());
        }
        // Both branches persist here, including records appended for new feeds and the hidden
        // records of the first-time branch.
        homeFeedCache.saveRecords(dataRecords);
    }

    /**
     * Runs refreshWeather once after 10 seconds. Because loadWeather calls this again from onError
     * while the network is connected, a weather call that keeps failing is retried every 10
     * seconds.
     */
    private void scheduleRetry() {
        Observable.just("")
                .delay(10, TimeUnit.SECONDS)
                .compose(RxSchedulers.subscribeIo())
                .compose(RxSchedulers.observeMain())
                .subscribe(new SimpleObserver<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(String integer) {
                        refreshWeather();
                    }
                });
    }

    /**
     * Does nothing for a logged-out user. The fetched user is stored in AppContextHolder in
     * doOnNext, before the switch to the main thread, so onNext has nothing left to do.
     */
    @Override
    public void syncUserData() {
        User user = UserUtil.getCurrentUser();
        if (!user.isLogin()) {
            return;
        }
        homeFeedCache.getUserInfo(user.getUserId())
                .delay(5000, TimeUnit.MILLISECONDS)
                .doOnNext(data -> AppContextHolder.getInstance()
                        .setUser(data))
                .compose(RxSchedulers.observeMain())
                .subscribe(new SimpleObserver<User>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(User user) {

                    }
                });
    }

    @Override
    public void refreshWeather() {
        loadWeather(0);
    }

    /**
     * Network path for the feed rows: shows a loading indicator, then fetches feeds by category
     * for the current user id. The chain copies feed ids into their menus, reconciles with stored
     * records, builds row view models and renders them. The indicator is dismissed through
     * withLoading and again in onComplete.
     */
    @Override
    public void loadHomeRows(boolean needShowAutoUpdate, boolean canPlayAnimation,
                             Callback2 row3Consumer) {
        viewRef.get().showLoadingWithTop(false, 800);
        homeFeedCache.getFeedsByCategory(String.valueOf(UserUtil.getUserId()))
                .compose(RxSchedulers.subscribeIo())
                .doOnNext(datas -> {
                    for (HomeFeed data : datas) {
                        HomeMenu category = data.getHomeMenu();
                        if (category != null) {
                            category.setTypeId(data.getId());
                        }
                    }
                })
                .doOnNext(this::saveFeedRecords)
                .doOnNext(datas -> {
                    StringBuilder descBuilder = new StringBuilder();
                    for (HomeFeed data : datas) {
                        descBuilder.append(data.getId())
                                .append(";");
                    }
                    int with = descBuilder.length() - 1;
                    if (with > 0) {
                        descBuilder.deleteCharAt(with);
                    }
                })
                .map(datas -> buildRowVMs(datas, row3Consumer))
                .compose(RxSchedulers.observeMain())
                .compose(RxSchedulers.withLoading(() -> viewRef.get().dismissLoading()))
                .subscribe(new SimpleObserver<List<HomeFeedRow>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onError(RxCompatException e) {
                        super.onError(e);

                        // On failure the error message is shown as a toast, besides the base
                        // handling.
                        viewRef.get().showToast(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        viewRef.get().dismissLoading();
                    }

                    @Override
                    public void onNext(List<HomeFeedRow> mainRowVMS) {
                        if (viewRef.get() != null) {
                            viewRef.get().renderRows(mainRowVMS, needShowAutoUpdate, canPlayAnimation);
                        }
                    }
                });
    }

    /**
     * Same render pipeline as loadHomeRows, but it reads feeds by type, shows no loading indicator
     * first, does not copy ids into menus and shows no toast on error.
     */
    @Override
    public void loadHomeRowsCached(boolean needShowAutoUpdate, boolean canPlayAnimation,
                                   Callback2 row3Consumer) {
        homeFeedCache.getFeedsByType(String.valueOf(UserUtil.getUserId()))
                .doOnNext(this::saveFeedRecords)
                .map(datas -> buildRowVMs(datas, row3Consumer))
                .compose(RxSchedulers.observeMain())
                .compose(RxSchedulers.withLoading(() -> viewRef.get().dismissLoading()))
                .subscribe(new SimpleObserver<List<HomeFeedRow>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);

                    }

                    @Override
                    public void onError(RxCompatException e) {
                        super.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    public void onNext(List<HomeFeedRow> mainRowVMS) {
                        if (viewRef.get() != null) {
                            viewRef.get().renderRows(mainRowVMS, needShowAutoUpdate, canPlayAnimation);
                        }

                    }
                });


    }

    /**
     * Waits one second, then asks the cache whether feeds are loaded and passes the answer to
     * onAppMarketUpdated.
     */
    @Override
    public void loadRefreshFlag() {
        Observable.timer(1, TimeUnit.SECONDS)
                .flatMap(l -> homeFeedCache.isFeedsLoaded())
                .compose(RxSchedulers.observeMain())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(Boolean canRefresh) {
                        viewRef.get().onAppMarketUpdated(canRefresh);
                    }
                });
    }

    @Override
    public void recordRefreshTime() {
        this.lastRefreshTime = System.currentTimeMillis();
    }


    /**
     * Database variant of the row pipeline; it renders only when both the view and the built list
     * are non-null.
     */
    @Override
    public void loadHomeRowsFromDb(boolean needShowAutoUpdate, boolean canPlayAnimation,
                                   Callback2 row3Consumer) {
        homeFeedCache.getHomeFeeds()
                .doOnNext(this::saveFeedRecords)
                .map(datas -> buildRowVMs(datas, row3Consumer))
                .compose(RxSchedulers.observeMain())
                .compose(RxSchedulers.withLoading(() -> viewRef.get().dismissLoading()))
                .subscribe(new SimpleObserver<List<HomeFeedRow>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onError(RxCompatException e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(List<HomeFeedRow> mainRowVMS) {
                        if (viewRef.get() != null && mainRowVMS != null) {
                            viewRef.get().renderRows(mainRowVMS, needShowAutoUpdate, canPlayAnimation);
                        }
                    }
                });
    }

    /**
     * Builds the local-app row from the featured feed and adds it to the view, then may chain into
     * the main row loaders according to the two flags. The chained loads pass false for both
     * flags, so they do not start another round of the chain.
     */
    @Override
    public void loadLocalAppRows(boolean needShowAutoUpdate, boolean canPlayAnimation,
                                 Callback2 callback) {
        homeFeedCache.getFeatured()

                .doOnNext(data -> {
                    // Only local items that wrap a local app are checked; an app whose package
                    // name equals the hard-coded launcher package gets a bundled drawable as its
                    // icon.
                    List<? extends HomeFeedItem> items = data.getItemList();
                    for (HomeFeedItem item : items) {
                        if (item instanceof HomeFeedLocal) {
                            HomeItemLocal homeItemLocal = ((HomeFeedLocal) item).getItem();
                            if (homeItemLocal instanceof HomeItemLocalApp) {
                                HomeLocalApp localApp = ((HomeItemLocalApp) homeItemLocal).getHomeLocalApp();
                                if (TextUtils.equals(localApp.getPackageName(), "rom.launcher.free.system.launcher")) {
                                    localApp.setIcon(ResourceUtil.getAppDrawable(R.drawable.ic_system_launcher));
                                }
                            }
                        }
                    }
                })
                .flatMap(data -> preferenceStore.isAutoPlay()
                        .map(aBoolean -> {
                            // The row menu's jump config is replaced with an inner-launcher jump
                            // to a fixed internal link before the view model is built.
                            HomeMenu menu = data.getHomeMenu();
                            JumpConfig expand =
                                    new JumpConfig();
                            expand.setLink("db://usercenter");
                            expand.setType(JumpType.LAUNCHER_INNER.ordinal());
                            menu.setJumpConfig(expand);
                            return new LocalAppRowVM(new LocalAppActionListener(this, aBoolean), data, viewRef.get().context());

                        })
                        .toObservable())
                .compose(RxSchedulers.observeMain())
                .compose(RxSchedulers.withLoading(() -> viewRef.get().dismissLoading()))
                .subscribe(new SimpleObserver<com.dalsaria.leradlauncher.rom.ui.main.mainfragment.vm.HomeFeedRow>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(HomeFeedRow localAppRowVM) {
                        viewRef.get().addRow(localAppRowVM);
                        // Both flags true: check the refresh flag, then load from the network when
                        // connected or from the database when not. Only needShowAutoUpdate true:
                        // load the cached rows. Otherwise no further load.
                        if (needShowAutoUpdate && canPlayAnimation) {
                            loadRefreshFlag();
                            if (NetworkUtil.isNetworkConnected(viewRef.get().context())) {
                                loadHomeRows(false, false, callback);
                            } else {
                                loadHomeRowsFromDb(false, false, callback);
                            }


                        } else if (needShowAutoUpdate) {
                            loadHomeRowsCached(false, false, callback);
                        }
                    }

                    @Override
                    public void onError(RxCompatException e) {
                        super.onError(e);
                        // On failure the view still gets an addRow call, with null as the row.
                        viewRef.get().addRow(null);
                    }
                });
    }

    /**
     * Requests a sport link for the current user and the given type. On success it shows the
     * returned string as a toast and posts a SportMatchEvent for that type.
     */
    @Override
    public void joinSportMatch(int type) {
        sportService.getSportLink(UserUtil.getUserId(), type, 0, 1)
                .compose(RxSchedulers.observeMain())
                .compose(RxSchedulers.withLoading(() -> viewRef.get().dismissLoading()))
                .subscribe(new SimpleObserver<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(String s) {
                        viewRef.get().showToast(s);
                        EventBus.getDefault()
                                .post(new SportMatchEvent(type, 1));
                    }

                    @Override
                    public void onError(RxCompatException e) {
                        super.onError(e);
                        viewRef.get().showToast(e.getMessage());
                    }
                });
    }

    /**
     * Two passes. The first keeps feeds with a non-empty item list whose first type code is MB,
     * MAPPMAEKRT or MPICTURE. The second maps each kept feed to its row adapter by that same code,
     * keeping feed order.
     */
    @NonNull
    private List<HomeFeedRow> buildRowVMs(List<HomeFeed> datas,
                                          Callback2 row3Consumer) {
        List<HomeFeed> feeds = new ArrayList<>();
        for (HomeFeed data : datas) {
            // getType(0) is the code that decides the row type; it is read again in the second
            // loop for the same feed.
            int rowTypeCode = data.getType(0);
            if (data.getItemList() != null && data.getItemList()
                    .size() > 0


                    && (rowTypeCode == HomeFeedItemType.MB.ordinal() || rowTypeCode == HomeFeedItemType.MAPPMAEKRT.ordinal() || rowTypeCode == HomeFeedItemType.MPICTURE.ordinal())) {
                feeds.add(data);

            }
        }

        List<HomeFeedRow> mainRowVMS = new ArrayList<>();
        for (HomeFeed data : feeds) {
            HomeFeedRow rowVM = null;
            int rowType = data.getType(0);
            if (rowType == HomeFeedItemType.MB.ordinal()) {
                rowVM = new MBRowAdapter(data, viewRef.get()
                        .context(), row3Consumer);
            } else if (rowType == HomeFeedItemType.MAPPMAEKRT.ordinal()) {
                // For app-market rows, the items of type HomeFeedMAppMarket are sorted by their
                // natural order, and the sorted list is written back as the feed's item list.
                rowVM = new AppMarketRowVM(data, row3Consumer);
                List<HomeFeedMAppMarket> adVMs = rowVM.getItemsOfType(HomeFeedMAppMarket.class);
                Collections.sort(adVMs);
                rowVM.getFeed()
                        .setItemList(adVMs);
            } else if (rowType == HomeFeedItemType.TMB.ordinal()) {
                rowVM = new TMBRowVM(data);
            } else if (rowType == HomeFeedItemType.TM.ordinal()) {
                rowVM = new TMRowVM(data);
            } else if (rowType == HomeFeedItemType.MPICTURE.ordinal()) {
                rowVM = new SinglePicRowAdapter(data, row3Consumer);
            }

            mainRowVMS.add(rowVM);
        }
        return mainRowVMS;

    }

    /**
     * Looks up the title for index i and drops null or empty titles, so an empty title shows
     * nothing and starts no retry. A non-empty title is sent to the weather service and the result
     * is shown if the view is still alive.
     */
    @Override
    public void loadWeather(int i) {
        homeFeedCache.getFeedTitle(i)
                .filter(s -> !TextUtils.isEmpty(s))
                .flatMap(new Function<String, ObservableSource<? extends WeatherEnEntity>>() {
                    @Override
                    public ObservableSource<? extends WeatherEnEntity> apply(String s) throws Exception {
                        return weatherService.getWeather(s);
                    }
                })
                .compose(RxSchedulers.observeMain())
                .subscribe(new SimpleObserver<WeatherEnEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(WeatherEnEntity weatherEnEntity) {
                        if (viewRef.get() == null) {
                            return;
                        }
                        viewRef.get().showWeather(weatherEnEntity);
                    }

                    @Override
                    public void onError(RxCompatException e) {
                        super.onError(e);

                        // Retries only while the network is connected; offline failures end the
                        // cycle until something calls refreshWeather or loadWeather again.
                        if (NetworkUtil.isNetworkConnected(RalrerixApplication.instance)) {
                            scheduleRetry();
                        }
                    }
                });
    }


    /**
     * Ignores a null row. After the cache removes the feed, the view is told to update the row
     * with true whatever Boolean came back, and a fixed toast is shown.
     */
    @Override
    public void removeRow(HomeFeedRow rowVM) {
        if (rowVM == null) {
            return;
        }
        homeFeedCache.removeFeed(rowVM.getFeed())
                .compose(RxSchedulers.observeMain())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(Boolean isPinned) {
                        viewRef.get().updateRow(true, rowVM);
                        viewRef.get().showToast("移除成功");
                    }
                });

    }

    /**
     * After 5 seconds the event's retry count is increased on the IO thread, and the event goes
     * back to handleRefreshEvent on the main thread. That method checks canRetry again, so the
     * loop stops once canRetry returns false.
     */
    private void refreshDataDelayed(MainRefreshDataEvent event) {
        Observable.just(event)
                .delay(5000, TimeUnit.MILLISECONDS)
                .compose(RxSchedulers.subscribeIo())
                .doOnNext(refreshDataEvent -> refreshDataEvent.setRetryCount(refreshDataEvent.getRetryCount() + 1))
                .compose(RxSchedulers.observeMain())
                .subscribe(new SimpleObserver<MainRefreshDataEvent>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(MainRefreshDataEvent refreshDataEvent) {
                        handleRefreshEvent(refreshDataEvent);
                    }
                });
    }

    /**
     * Example: with lastRefreshTime at T, a call at T plus three hours sees 10,800,000 > 7,200,000
     * and reloads the cached rows, while a call at T plus one hour does nothing. This method does
     * not update lastRefreshTime itself.
     */
    @Override
    public void refreshIfStale(Callback2 rowAdapterCallback) {
        if (System.currentTimeMillis() - lastRefreshTime > REFRESH_INTERVAL_MS) {
            loadHomeRowsCached(false, false, rowAdapterCallback);
        }
    }


    /**
     * Replaces all stored packs: deleteAll runs first, and insertAll only if the list is
     * non-empty, so a null or empty list leaves the table empty. With no TaskDao nothing changes.
     * It declares Exception so it can be called inside an Rx map, where a throw becomes onError.
     */
    static void saveSystemPack(SystemPackEntity horizontalDataEntity) throws Exception {
        List<SystemPack> packs = horizontalDataEntity.getPacks();
        TaskDao taskDao = AppContextHolder.getInstance().component.getTaskDao();
        if (taskDao != null) {
            taskDao.deleteAll();
            if (!CollectionHelper.isEmpty(packs)) {
                taskDao.insertAll(packs);
            }
        }
    }

    /**
     * The packs are saved inside map before the main-thread hop; onNext has no further work.
     */
    @Override
    public void loadSystemPacks() {
        homeFeedCache.getSystemPack()
                .map(horizontalDataEntity -> {
                    saveSystemPack(horizontalDataEntity);
                    return horizontalDataEntity;
                })
                .compose(RxSchedulers.observeMain())
                .subscribe(new SimpleObserver<SystemPackEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(SystemPackEntity horizontalDataEntity) {

                    }
                });
    }

    /**
     * Offline, it shows the message overlay only when refreshDataOnFailed is set, then returns.
     * Online, every message emitted posts a MessageChangeEvent. Only forced messages are wrapped
     * as MessageVM, and toList gathers them into one list. That list is empty when no message is
     * forced, and is shown through a MessageListHolder.
     */
    @Override
    public void loadMessages(boolean refreshDataOnFailed) {
        if (!NetworkUtil.isNetworkConnected(RalrerixApplication.instance)) {
            if (refreshDataOnFailed) {
                viewRef.get().showMessageOverlay();
            }
            return;
        }
        messageService.getLatestMessage()
                .doOnNext(message -> EventBus.getDefault()
                        .post(new MessageChangeEvent(0, null, true)))
                .filter(Message::isForce)
                .map(MessageVM::new)
                .toList()
                .toObservable()
                .map(messageVMS -> new MessageListHolder(messageVMS))
                .compose(RxSchedulers.observeMain())
                .subscribe(new SimpleObserver<MessageListHolder>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }


                    @Override
                    public void onNext(MessageListHolder messageListHolder) {
                        viewRef.get().showMessages(messageListHolder);
                    }
                });
    }

    /**
     * Ignores a null row. The Boolean from saveFeed is passed straight to updateRowState; on error
     * a fixed toast is shown.
     */
    @Override
    public void pinRow(HomeFeedRow rowVM) {
        if (rowVM == null) {
            return;
        }
        homeFeedCache.saveFeed(rowVM.getFeed())
                .compose(RxSchedulers.observeMain())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        viewRef.get().updateRowState(aBoolean, rowVM);
                    }

                    @Override
                    public void onError(RxCompatException e) {
                        super.onError(e);
                        viewRef.get().showToast("置顶失败");
                    }
                });

    }


    /**
     * Ignores a null message; it only persists the message through the service and does not update
     * the view.
     */
    @Override
    public void readMessage(Message message) {
        if (message == null) {
            return;
        }
        messageService.saveMessage(message)
                .compose(RxSchedulers.observeMain())
                .subscribe(new SimpleObserver<Message>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Does nothing once the view is gone. Without notifyNoSense the rows refresh at once.
     * Otherwise they refresh if the activity has been inactive too long, or if the view is a
     * MainFragment whose initToppingLayout returns true. Failing both, the event is retried after
     * a delay while canRetry allows, or else dropped.
     */
    @Override
    public void handleRefreshEvent(MainRefreshDataEvent event) {
        MainFragmentContract.View view = viewRef.get();
        if (view == null) {
            return;
        }
        if (!event.getNotifyNoSense()) {
            view.refreshMainRows();

        } else {
            // Short-circuit order matters: initToppingLayout is called only when isInactiveTooLong
            // is false and the view is a MainFragment.
            if (BaseActivity.isInactiveTooLong() || (view instanceof MainFragment && ((MainFragment) view).initToppingLayout())) {
                Log.d(TAG, "refreshMainData:");

                view.refreshMainRows();


            } else if (event.canRetry()) {
                Log.d(TAG, "refreshMainDataDelay:");

                refreshDataDelayed(event);
            }
        }


    }


    /**
     * Passes the cache's readiness flag to the view's red dot and logs it under the tag "dev".
     */
    @Override
    public void checkRedDot() {
        homeFeedCache.isReady()
                .compose(RxSchedulers.observeMain())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(Boolean canShow) {
                        Log.d("dev", "是否需要显示小红点 " + canShow);
                        viewRef.get().showRedDot(canShow);
                    }
                });
    }

    /**
     * Writes the same rank into the feed and the record, so the later sorts of datas see the new
     * rank. A non-null showInHome is used as given; null falls back to the per-id default below.
     */
    @NonNull
    private HomePageDataRecord createRecord(int position, HomeFeed data, Boolean showInHome) {
        data.setRank(position);
        HomePageDataRecord record = new HomePageDataRecord();
        record.setId(data.getId());
        record.setRank(position);
        if (showInHome != null) {
            record.setShowInHomePage(showInHome);
        } else {
            int id = record.getId();
            // these feed ids are hidden from the home page by default
            if (id == 100 || id == 112 || id == 119 || id == 125) {
                record.setShowInHomePage(false);
            } else {
                record.setShowInHomePage(true);
            }
        }
        return record;
    }

    /**
     * Ignores a null package name. The work is deferred, so the presenter's list is read at
     * subscription time on the scheduler set by computeIo.
     */
    @Override
    public void updateAppMarketState(AppMarketRowPresenter presenter, String packageName) {
        if (packageName == null) {
            return;
        }
        Observable.defer(() -> {
            List<MainAppMarketVM> appMarketVM = presenter.getAppMarketVms();
            // A null or empty list reports false to the view.
            if (CollectionHelper.isEmpty(appMarketVM)) {
                return Observable.just(false);
            }
            //是否包含该元素
            boolean contains = false;
            for (MainAppMarketVM adVM : appMarketVM) {
                if (packageName.equals(adVM.getModel()
                        .getPackageName())) {
                    contains = true;
                    break;
                }
            }
            // When the package is present, the view models are sorted in place and true is
            // reported. Example: a list holding "a.b" and "c.d" with packageName "c.d" sorts and
            // yields true; "x.y" leaves the list unsorted and yields false.
            if (contains) {
                Collections.sort(appMarketVM);
                return Observable.just(true);
            }
            return Observable.just(false);
        })
                .compose(RxSchedulers.computeIo())
                .compose(RxSchedulers.observeMain())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        viewRef.get().onRowsRefresh(aBoolean);
                    }
                });
    }
}
