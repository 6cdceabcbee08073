/*
 * Builds and stores the launcher's home-screen data: a local feed of pinned and launchable apps,
 * cached remote nav feeds, feed ordering records, and the device's city. The pinned-app set lives
 * as JSON in the global prefs and is seeded on first read from the external config; getHomeFeed
 * filters it by a hidden-package list and resolves it against installed packages. Edits to that
 * set (saveLocalApp, updateLocalApp, the fixed-app merge in isFeedsLoaded) end in setLocalApps,
 * which rewrites the whole set, while ranks order the apps and are shifted on insert. Remote calls
 * go through the injected RequestFactory, the last nav response is cached in the AppConfig store,
 * and feed records are read, edited in place and written back whole. Most reactive methods defer
 * their work to subscription time and apply the RxSchedulers io-to-main transformers.
 */
package com.dalsaria.leradlauncher.rom.bll.remote;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.dalsaria.carpo.util.PackageUtils2;
import com.dalsaria.leard.leradlauncher.provider.bll.event.HomeLocalAppEvent;
import com.dalsaria.leard.leradlauncher.provider.core.app.AppContextHolder;
import com.dalsaria.leard.leradlauncher.provider.appinfo.AppPackageUtils;
import com.dalsaria.leard.leradlauncher.provider.module.config.ExternalConfigLoader;
import com.dalsaria.leard.leradlauncher.provider.support.db.dao.contract.AppConfig;
import com.dalsaria.leard.leradlauncher.provider.request.RequestFactory;
import com.dalsaria.leard.leradlauncher.provider.url.UrlBuilder;
import com.dalsaria.leard.leradlauncher.provider.url.UrlConfig;
import com.dalsaria.leard.leradlauncher.provider.gson.GsonFactory;
import com.dalsaria.leard.leradlauncher.provider.dal.prefs.PrefsWrapper;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.User;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.UserPreference;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.home.HomeLocalApp;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.home.HomeLocalAppData;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.FixedApp;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.FixedAppEntity;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.SystemPackEntity;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.area.AreaDataEntity;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.area.CityEntity;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.area.ProvinceEntity;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.HomeFeed;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.HomeFeedItemType;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.HomeFeedLocal;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.HomeMenu;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.HomePagePaging;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.cache.HomePageDataRecord;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.cache.HomePageDataRecordResponse;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.local.HomeItemLocal;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.local.HomeItemLocalApp;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.local.HomeItemLocalManager;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.local.HomeItemLocalMine;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.local.HomeItemLocalRecent;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.local.HomeItemLocalType;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.FixedAppResponse;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.SystemPackResponse;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.UploadDeviceInfoResponse;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.UserInfoResponse;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.homepage.CurrentTimeResponse;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.homepage.HomePagePagingResponse;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.homepage.HomePageResponse;
import com.dalsaria.leard.leradlauncher.provider.dal.util.AesUtil;
import com.dalsaria.leard.leradlauncher.provider.dal.util.TextFormatUtil;
import com.dalsaria.leard.leradlauncher.provider.dal.util.UserUtil;
import com.dalsaria.leard.leradlauncher.provider.dal.util.collection.CollectionFinder;
import com.dalsaria.leard.leradlauncher.provider.dal.util.collection.CollectionHelper;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus;
import com.dalsaria.leard.leradlauncher.provider.support.rx.scheduler.RxSchedulers;
import com.dalsaria.ralrerix.entity.settings.area.AreaAttributeEntity;
import com.dalsaria.ralrerix.sysutil.LauncherProviderHelper;
import com.dalsaria.leradlauncher.rom.bean.JumpConfig;
import com.dalsaria.leradlauncher.rom.bll.net.rx.RxTransformers;
import com.dalsaria.leradlauncher.rom.bll.api.HomeFeedCache;
import com.dalsaria.leradlauncher.rom.bll.manager.DeviceInfo2;
import com.dalsaria.leradlauncher.rom.bll.util.ChannelUtil;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Supplies home-screen data. The local app feed is assembled from prefs and installed packages,
 * remote feeds are cached in AppConfig, and feed ranks are kept in prefs.
 */
public class HomeDataRepository extends RxTransformers implements HomeFeedCache {
    /**
     * Kept in the AppConfig store, unlike the next two keys, which live in the global
     * prefs.
     */
    public static final String HOME_PAGE_DATA_KEY = "home_page_data";
    /**
     * Prefs key for the JSON of HomePageDataRecordResponse; saveRecords writes it and
     * getDataRecord reads it, both with the plain Gson, so the two stay format-compatible.
     */
    public static final String HOME_PAGE_RECORD_DATA_KEY = "home_page_record_data";
    /**
     * Prefs key for the serialized HomeLocalAppData. When the config cannot seed a list, "{}" is
     * stored, a non-empty value, so later reads take the parse branch instead of consulting the
     * config again.
     */
    public static final String HOME_LOCAL_APP_DATA_KEY = "home_local_app_data";
    public static final String TAG = "HomeDataRepository";

    @Override
    public Observable<List<HomeFeedLocal>> getLocalFeeds() {
        return null;
    }

    // 排除的应用包名列表
    private List<String> getExcludedPackages() {
        List<String> excludedPackages = new ArrayList<>();
        excludedPackages.add("com.dalsaria.mimir.market");
        return excludedPackages;
    }

    @Inject
    RequestFactory requestFactory;
    /**
     * Holds the last nav response as JSON under HOME_PAGE_DATA_KEY, written by getFeedsByType and
     * replayed by getHomeFeeds.
     */
    @Inject
    AppConfig userPreferenceStore;
    /**
     * Global prefs holding the pinned-app set, the feed records, the HIDE_APP package set and the
     * SYSTEM_LAUNCHER flag.
     */
    @Inject
    @Named("PREFS_GLOBAL")
    PrefsWrapper prefs;
    /**
     * Supplies the comma-separated app name and package lists that seed the pinned set when the
     * prefs hold none.
     */
    @Inject
    ExternalConfigLoader configLoader;


    private String currentArea;

    public HomeDataRepository() {
        // Injection runs in the constructor through the inherited getAppComponent, so every
        // injected field is set before any method here is called.
        getAppComponent().inject(this);
    }

    // 需要先请求一次服务器时间，然后使用服务器时间作为参数，请求城市
    private Observable<String> requestCityFromIp() {
        // The server time is fetched first because it becomes the encrypted validate parameter of
        // the IP lookup; the second request only starts inside flatMap, after the time response
        // arrives.
        return requestFactory.createRequest(UrlBuilder.ensureBaseUrl(UrlConfig.NavUrls.timePath))
                .get()
                .observable(CurrentTimeResponse.class)
                .compose(RxSchedulers.ioToMainSafe())
                .flatMap(response -> {
                    // Seconds are scaled to milliseconds in long arithmetic, e.g. 12 seconds
                    // becomes 12000 before encryption.
                    long st = response.getCurrentTime().getCurrentTimeSecond() * 1000L;
                    // The IP lookup bypasses the factory's encryption and public parameters and is
                    // read as a raw string; errors are mapped by ErrorToEmptyMapper and the body
                    // is handed to AreaJsonLoader, both constructed with this repository.
                    return requestFactory.createRequest("http://ipapi.launcher.example/ip/getAddress.do")
                            .get()
                            .setSkipEncrypt(true)
                            .setSkipPublicParams(true)
                            .addParameter("version", "1")
                            .addParameter("validate", AesUtil.encryptTimestamp(st))
                            .observable(String.class)
                            .onErrorReturn(new ErrorToEmptyMapper(this))
                            .flatMap(new AreaJsonLoader(this));
                });
    }

    @Override
    public HomePageDataRecordResponse getDataRecord() {
        // Returns null when the stored value does not parse; any exception is printed and
        // swallowed rather than thrown to callers.
        HomePageDataRecordResponse homePageDataRecordResponse = null;
        try {
            String json = prefs.getString(HOME_PAGE_RECORD_DATA_KEY);
            homePageDataRecordResponse = GsonFactory.getPlainGson().fromJson(json, HomePageDataRecordResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return homePageDataRecordResponse;
    }

    // 构建本地应用主页数据
    @Override
    public HomeFeed getHomeFeed() throws Exception {
        // Builds the single LOCALAPP feed in a fixed order: the recent entry, the mine entry, one
        // APP entry per visible installed pinned app, and finally the manager entry that lists
        // every launchable app.
        HomeFeed homeFeed = new HomeFeed();
        List<HomeFeedLocal> homeFeedLocals = new ArrayList<>();
        HomeFeedLocal recent = new HomeFeedLocal();
        // Item types are stored as enum ordinals, so reordering HomeItemLocalType constants
        // changes what consumers of this feed see.
        recent.setType(HomeItemLocalType.RECENT.ordinal());
        HomeItemLocal homeItemLocal = new HomeItemLocalRecent();
        recent.setItem(homeItemLocal);
        homeItemLocal.setTitle("观看记录");
        homeFeedLocals.add(recent);

        HomeFeedLocal mine = new HomeFeedLocal();
        mine.setType(HomeItemLocalType.MINE.ordinal());
        HomeItemLocalMine homeItemLocalMine = new HomeItemLocalMine();
        homeItemLocalMine.setImgUrl("http://img.example/uploads/userup/1431395610-61E.png");
        homeItemLocalMine.setTitle("我的应用");
        // The mine entry carries an empty JumpConfig; no target is filled in here.
        JumpConfig jumpConfig = new JumpConfig();
        homeItemLocalMine.setJumpConfig(jumpConfig);
        mine.setItem(homeItemLocalMine);
        homeFeedLocals.add(mine);
        List<HomeLocalApp> homeLocalApps = new ArrayList<>();
        // getLocalApps may seed and save the set from config on this first call; when it returns
        // null, the feed holds only the fixed entries and the manager entry.
        HashSet<HomeLocalApp> homeLocalAppSet = getLocalApps();
        if (homeLocalAppSet != null) {
            // The TreeSet orders the apps by HomeLocalApp's natural ordering, so two apps that
            // compare as equal collapse into one entry in this list.
            TreeSet<HomeLocalApp> treeSet = new TreeSet<HomeLocalApp>(homeLocalAppSet);
            treeSet.comparator();
            homeLocalApps.addAll(treeSet);
        }

        for (HomeLocalApp item : homeLocalApps) {
            // The hidden-package set is read and parsed for every item; when the key is absent the
            // default value holds one package. Hidden apps are skipped before setShow, so they are
            // not marked shown.
            String string = prefs.getString("HIDE_APP", "[com.stv.launcher]");
            Set<String> apps = GsonFactory.getGson().fromJson(string, new TypeToken<Set<String>>() {
            }.getType());
            if (apps.contains(item.getPackageName())) {//隐藏应用
                continue;
            }
            // This flag is set on the object taken from the stored set; it is not saved back from
            // here.
            item.setShow(true);
            // This one package never gets an icon or an install check: it gets a fixed title,
            // appears only when SYSTEM_LAUNCHER is true, and the loop moves on either way.
            if (TextUtils.equals(item.getPackageName(), "rom.launcher.free.system.launcher")) {
                boolean islaunchersystem = prefs.getBoolean("SYSTEM_LAUNCHER", false);
                if (islaunchersystem) {
                    HomeFeedLocal local = new HomeFeedLocal();
                    local.setType(HomeItemLocalType.APP.ordinal());
                    HomeItemLocalApp homeItemLocalApp = new HomeItemLocalApp();
                    homeItemLocalApp.setHomeLocalApp(item);
                    homeItemLocalApp.setTitle("系统桌面");
                    local.setItem(homeItemLocalApp);
                    homeFeedLocals.add(local);
                }
                continue;
            }
            PackageManager pm = AppContextHolder.getInstance().getContext().getPackageManager();
            // Pinned apps that are no longer installed are left out of the feed but stay in the
            // stored set.
            PackageInfo packageInfo = AppPackageUtils.getPackageInfo(item.getPackageName());
            if (null == packageInfo) {
                continue;
            }
            item.setIcon(packageInfo.applicationInfo.loadIcon(pm));
            HomeFeedLocal local = new HomeFeedLocal();
            local.setType(HomeItemLocalType.APP.ordinal());
            HomeItemLocalApp homeItemLocalApp = new HomeItemLocalApp();
            homeItemLocalApp.setHomeLocalApp(item);
            // The title comes from the installed package's label, not from the stored app name.
            homeItemLocalApp.setTitle(packageInfo.applicationInfo.loadLabel(pm).toString());
            local.setItem(homeItemLocalApp);
            homeFeedLocals.add(local);
        }

        // Second pass: every launchable package except this launcher's own, minus hidden ones, is
        // rebuilt from live package info for the manager entry.
        List<HomeLocalApp> allHomeLocalApps = new ArrayList<>();
        HashSet<String> excludedPackages = new HashSet<>();
        excludedPackages.add(AppContextHolder.getInstance().getContext().getPackageName());
        for (String launchablePackage : AppPackageUtils.getLaunchablePackagesExcluding(excludedPackages)) {
            String string = prefs.getString("HIDE_APP", "[com.stv.launcher]");
            Set<String> apps = GsonFactory.getGson().fromJson(string, new TypeToken<Set<String>>() {
            }.getType());
            if (apps.contains(launchablePackage)) {//隐藏应用
                continue;
            }
            PackageInfo packageInfo = AppPackageUtils.getPackageInfo(launchablePackage);
            if (packageInfo == null) {
                continue;
            }
            HomeLocalApp homeLocalApp = new HomeLocalApp();
            PackageManager pm = AppContextHolder.getInstance().getContext().getPackageManager();
            homeLocalApp.setAppName(packageInfo.applicationInfo.loadLabel(pm).toString());
            homeLocalApp.setIcon(packageInfo.applicationInfo.loadIcon(pm));
            homeLocalApp.setPackageName(packageInfo.packageName);
            homeLocalApp.setVersionCode(packageInfo.versionCode);
            homeLocalApp.setVersionName(packageInfo.versionName);
            // A launchable app that is also pinned is marked shown and takes its pinned rank; the
            // others keep HomeLocalApp's default values. The lookup is a linear scan, so the cost
            // is launchable count times pinned count.
            for (HomeLocalApp home : homeLocalApps) {
                if (home.getPackageName().equals(launchablePackage)) {
                    homeLocalApp.setShow(true);
                    homeLocalApp.setRank(home.getRank());
                    break;
                }
            }
            allHomeLocalApps.add(homeLocalApp);

        }

        // The manager entry is added after all app entries, so it is the last item in the list.
        HomeFeedLocal homeFeedLocal = new HomeFeedLocal();
        homeFeedLocal.setType(HomeItemLocalType.APP_MANAGER.ordinal());
        HomeItemLocalManager homeItemLocalManager = new HomeItemLocalManager();
        homeItemLocalManager.setAppList(allHomeLocalApps);
        homeItemLocalManager.setTitle("将应用添加到桌面");
        homeFeedLocal.setItem(homeItemLocalManager);
        homeFeedLocals.add(homeFeedLocal);

        HomeMenu menu = new HomeMenu();
        menu.setTitle("个人中心");
        // removeFeed, replaceFeed and saveFeed look up records by feed id, so this feed is
        // addressed with id 0.
        homeFeed.setId(0);
        homeFeed.setHomeMenu(menu);
        homeFeed.setType(HomeFeedItemType.LOCALAPP.ordinal());
        homeFeed.setItemList(homeFeedLocals);
        return homeFeed;
    }

    @Override
    public Observable<List<HomeFeed>> getHomeFeeds() {
        // Defer makes the cache read happen at subscription, on the io side of ioToMain, and
        // replays the response that getFeedsByType stored.
        return Observable.defer((Callable<ObservableSource<List<HomeFeed>>>) () -> {
            UserPreference userPreference = userPreferenceStore.getByKey(HOME_PAGE_DATA_KEY);
            if (userPreference == null) {
                return null;
            }
            String jsonData = userPreference.getValue();

            // Parsed with the same Gson factory method that getFeedsByType used to write the
            // value.
            return Observable.just(
                    GsonFactory.getGson().fromJson(jsonData, HomePageResponse.class).getHomeFeedList());

        }).compose(RxSchedulers.ioToMain());
    }

    /**
     * 获取本地应用主页数据
     */
    @Override
    public Observable<HomeFeed> getFeatured() {
        // Wrapping getHomeFeed in defer runs the package scans at subscription time, and any
        // exception it throws reaches the subscriber as onError.
        return Observable.defer(new Callable<ObservableSource<HomeFeed>>() {
            @Override
            public ObservableSource<HomeFeed> call() throws Exception {
                return Observable.just(getHomeFeed());
            }
        }).compose(RxSchedulers.ioToMain());
    }

    @Override
    public Observable<UploadDeviceInfoResponse.Result> uploadDeviceInfo() {
        DeviceInfo2 deviceInfo = DeviceInfo2.getInstance();
        // Public parameters are skipped and the device's getIpAddress value is sent under the mac
        // parameter. Only subscribeOn is applied here, with no io-to-main transformer in this
        // chain.
        return requestFactory.createRequest(UrlBuilder.ensureBaseUrl(UrlConfig.UserUrls.recordDevicePath))
                .post()
                .setSkipPublicParams(true)
                .addParameter("mac", deviceInfo.getIpAddress())
                .addParameter("channel", ChannelUtil.getChannel())
                .observable(UploadDeviceInfoResponse.class)
                .subscribeOn(RxSchedulers.io())
                .compose(RxTransformers.<UploadDeviceInfoResponse>bizTransformer())
                .map(new Function<UploadDeviceInfoResponse, UploadDeviceInfoResponse.Result>() {
                    @Override
                    public UploadDeviceInfoResponse.Result apply(UploadDeviceInfoResponse response) throws Exception {
                        // Emits the result field of the response after bizTransformer has
                        // processed it.
                        return response.result;
                    }
                });
    }

    @Override
    public Observable<User> getUserInfo(long userId) {
        // The request is scheduled with ioToMainSafe first, then checked by bizTransformer, then
        // reduced to its data payload.
        return requestFactory.createRequest(UrlBuilder.ensureBaseUrl(UrlConfig.UserUrls.getUserInfoPath))
                .post()
                .addParameter("userid", userId)
                .observable(UserInfoResponse.class)
                .compose(RxSchedulers.<UserInfoResponse>ioToMainSafe())
                .compose(RxTransformers.<UserInfoResponse>bizTransformer())
                .map(UserInfoResponse::getData);
    }

    /**
     * 从服务器获取到数据后，存入本地数据库
     */
    @Override
    public Observable<List<HomeFeed>> getFeedsByType(String type) {
        // The type argument is sent as the userid parameter, and the request carries the device
        // id; no HTTP method is set on this builder.
        return requestFactory.createRequest("http://tyapitest.launcher.example/skip/nav/index")
                .addParameter("userid", type)
                .addParameter("deviceEid", DeviceInfo2.getInstance().getDeviceId())
                .observable(HomePageResponse.class)
                .compose(RxSchedulers.<HomePageResponse>ioToMainSafe())
                .compose(RxTransformers.<HomePageResponse>bizTransformer())
                .doOnNext(homePageResponse -> {
                    // The whole response is re-serialized and saved before the list is extracted,
                    // so getHomeFeeds can replay it later; a save failure is printed and the list
                    // is still emitted.
                    String jsonData = GsonFactory.getGson().toJson(homePageResponse);
                    try {
                        userPreferenceStore.save(HOME_PAGE_DATA_KEY, jsonData);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                })
                .map(HomePageResponse::getHomeFeedList);
    }

    @Override
    public Observable<SystemPackEntity> getSystemPack() {
        // Unlike the other calls, bizTransformer and the data mapping run before the scheduling
        // transformer is applied.
        return requestFactory.createRequest("http://tyapitest.launcher.example/v1/nav/navprompt")
                .post()
                .observable(SystemPackResponse.class)
                .compose(RxTransformers.<SystemPackResponse>bizTransformer())
                .map(SystemPackResponse::getData)
                .compose(RxSchedulers.<SystemPackEntity>ioToMainSafe());

    }

    @Override
    public Observable<Boolean> isFeedsLoaded() {
        // Emits false when the server sends no fixed-app entity or an empty list; otherwise it
        // merges the list into the pinned set, marks matching apps non-removable, saves, and emits
        // true.
        Observable<FixedAppResponse> fixedAppResponseObservable = requestFactory.createRequest("http://tyapitest.launcher.example/v1/nav/navfixed")
                .get()
                .observable(FixedAppResponse.class)
                .compose(RxSchedulers.<FixedAppResponse>ioToMainSafe())
                .compose(RxTransformers.<FixedAppResponse>bizTransformer());
        return fixedAppResponseObservable
                .map(new Function<FixedAppResponse, Boolean>() {
                    @Override
                    public Boolean apply(FixedAppResponse fixedAppResponse) throws Exception {
                        FixedAppEntity fixedAppEntity = fixedAppResponse.getFixedAppEntity();
                        Boolean hasChanged = false;
                        if (fixedAppEntity == null) {
                            return hasChanged;
                        }
                        List<FixedApp> fixedApps = fixedAppEntity.getFixedApps();
                        if (fixedApps == null || fixedApps.isEmpty()) {
                            return hasChanged;
                        }
                        //主动更新app行为属性
                        mergeFixedApps(fixedApps);
                        // The set is re-read after the merge so the marks land on the merged,
                        // saved contents.
                        HashSet<HomeLocalApp> storedApps = getLocalApps();
                        // The list holds the same app objects as storedApps, so setRemoveAble on
                        // list items also changes storedApps, which is why saving storedApps below
                        // persists the marks.
                        localApps = storedApps == null ? null : new ArrayList<>(storedApps);
                        // Matching fixed apps in the in-memory lists are marked non-removable,
                        // and the stored set is saved with the marks. Null lists are skipped.
                        for (FixedApp f : fixedApps) {//设置删除应用可编辑属性
                            if (localApps != null) {
                                for (HomeLocalApp item : localApps) {
                                    if (item.getPackageName().equals(f.getPackageName())) {
                                        item.setRemoveAble(false);
                                    }
                                }
                            }
                            if (recentLocalApps != null) {
                                for (HomeLocalApp item : recentLocalApps) {
                                    if (item.getPackageName().equals(f.getPackageName())) {
                                        item.setRemoveAble(false);
                                    }
                                }
                            }
                        }
                        // When nothing is stored, nothing is saved, yet true is still emitted
                        // below.
                        if (storedApps != null) {
                            setLocalApps(storedApps);
                        }
                        return true;
                    }
                });

    }

    @Override
    public Observable<List<HomeFeed>> getFeedsByCategory(String type) {
        // concat emits the cached list first and subscribes to the network only after the cache
        // source completes; each source's failure turns into empty, so a subscriber gets zero, one
        // or two lists.
        return Observable.concat(getHomeFeeds().onErrorResumeNext(Observable.<List<HomeFeed>>empty()), getFeedsByType(type).onErrorResumeNext(Observable
                .<List<HomeFeed>>empty()));
    }

    /**
     * Snapshot of the stored pinned set taken in isFeedsLoaded; its items share identity with the
     * set read there.
     */
    private List<HomeLocalApp> localApps;
    private List<HomeLocalApp> recentLocalApps;

    @Override
    @Nullable
    public HashSet<HomeLocalApp> getLocalApps() {
        // Three outcomes: a stored value is parsed and returned, the set is seeded from config and
        // saved, or null is returned.
        HomeLocalAppData homeLocalAppData;
        try {
            String json = prefs.getString(HOME_LOCAL_APP_DATA_KEY);
            // Any non-empty stored value wins, including the "{}" written below; that value parses
            // to a HomeLocalAppData whose app set was never filled in.
            if (!TextUtils.isEmpty(json)) {
                homeLocalAppData = GsonFactory.getGson().fromJson(json, HomeLocalAppData.class);
                return homeLocalAppData.getHomeLocalApps();
            } else {
                com.dalsaria.leradlauncher.rom.bean.AppConfig config = configLoader.getConfig();
                // A missing config or an empty list stores "{}" and returns null, so the config is
                // not consulted again on later reads.
                if (config == null || TextUtils.isEmpty(config.appNameList) || TextUtils.isEmpty(config.packageNameList)) {
                    //本地应用列表为空
                    prefs.putString(HOME_LOCAL_APP_DATA_KEY, "{}").commit();
                    return null;
                }
                // Names and packages pair up by position, e.g. "A,B" with "a.pkg,b.pkg" gives
                // A→a.pkg at rank 0 and B→b.pkg at rank 1. String.split drops trailing empty
                // parts, so "A,B," still has length 2.
                String appNameList[] = config.appNameList.split(",");
                String packageNameList[] = config.packageNameList.split(",");
                // Lists of different lengths cannot be paired, so the same "{}" marker is stored
                // and null is returned.
                if (appNameList.length != packageNameList.length) {
                    //本地应用列表错误
                    prefs.putString(HOME_LOCAL_APP_DATA_KEY, "{}").commit();
                    return null;
                }
                homeLocalAppData = new HomeLocalAppData();
                HashSet<HomeLocalApp> homeLocalApps = new HashSet<>();
                for (int i = 0; i < appNameList.length; i++) {
                    HomeLocalApp homeLocalApp = new HomeLocalApp();
                    homeLocalApp.setPackageName(packageNameList[i]);
                    homeLocalApp.setAppName(appNameList[i]);
                    homeLocalApp.setShow(true);
                    // Seeded apps start shown and removable, and their rank is their position in
                    // the config list.
                    homeLocalApp.setRemoveAble(true);
                    homeLocalApp.setRank(i);
                    homeLocalApps.add(homeLocalApp);
                }
                homeLocalAppData.setHomeLocalApps(homeLocalApps);
                String data = GsonFactory.getGson().toJson(homeLocalAppData);
                // Saving the seed here makes the next call take the parse branch.
                prefs.putString(HOME_LOCAL_APP_DATA_KEY, data).commit();
                return homeLocalApps;
            }
        } catch (Exception e) {
            // Any exception yields null and leaves the prefs as they were at that point.
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 分页获取分类数据
     */
    @Override
    public Observable<HomePagePaging> getPagedFeeds(int rid, int page, String keyword, int satisfy) {


        // The user id comes from the current user with its not-logged-in default, and the keyword
        // is passed as given.
        return requestFactory.createRequest(UrlConfig.NavUrls.ridListUrl)
                .addParameter("rid", rid)
                .addParameter("page", page)
                .addParameter("keyword", keyword)
                .addParameter("deviceEid", DeviceInfo2.getInstance().getDeviceId())
                .addParameter("satisfy", satisfy)
                .addParameter("userid", UserUtil.getCurrentUser().getUserIdDefaultNotLogin())
                .observable(HomePagePagingResponse.class)
                .compose(RxSchedulers.<HomePagePagingResponse>ioToMainSafe())
                .compose(RxTransformers.<HomePagePagingResponse>bizTransformer())
                .map(HomePagePagingResponse::getData);
    }

    /**
     * @param delay 延时时间
     */
    @Override
    public Observable<String> getFeedTitle(int delay) {
        // The local city code is preferred and the IP lookup is the fallback. delay holds back
        // emitted items by delay seconds, but the lookup itself starts at subscription, and in
        // RxJava 2 this overload of delay does not hold back errors.
        return Observable.defer(new Callable<ObservableSource<String>>() {
            @Override
            public ObservableSource<String> call() throws Exception {
                try {
                    //优先使用本地的城市code
                    AreaAttributeEntity areaAttributeEntity =
                            LauncherProviderHelper.getAreaAttributes(AppContextHolder.getInstance().getContext().getApplicationContext(), false);
                    // Any non-null city code is used, including an empty string; only null falls
                    // through to the IP lookup.
                    if (areaAttributeEntity != null && areaAttributeEntity.getCityCode() != null) {
                        return Observable.just(areaAttributeEntity.getCityCode()).compose(RxSchedulers.ioToMainSafe());
                    }
                } catch (Exception e) {
                    // A failure while reading the area attributes is printed and falls through to
                    // the IP lookup.
                    e.printStackTrace();
                }
                return requestCityFromIp();
            }
        }).delay(delay, TimeUnit.SECONDS).compose(RxSchedulers.ioToMain());
    }

    /**
     * Reads a JSON area table from the app's assets, finds the named city, writes its province,
     * name, first area and weather code to the system area location, and emits the weather code,
     * or an empty string on error.
     */
    final Observable<String> loadCityFromAssets(final String filename, @NonNull final String cityName) {
        final Observable<String> observable = Observable.defer(new Callable<ObservableSource<AreaDataEntity>>() {
            @Override
            public ObservableSource<AreaDataEntity> call() throws Exception {
                String body = "";
                // readLine strips line terminators, so the lines are joined without separators
                // before parsing.
                StringBuilder stringBuilder = new StringBuilder();
                AssetManager assets;
                assets = AppContextHolder.getInstance().getContext().getAssets();
                BufferedReader bf = null;
                try {
                    bf = new BufferedReader(new InputStreamReader(
                            assets.open(filename), "utf-8"));
                    String line;
                    while ((line = bf.readLine()) != null) {
                        stringBuilder.append(line);
                    }
                    body = stringBuilder.toString();
                    if (!TextFormatUtil.isEmpty(body)) {
                        AreaDataEntity areaDataEntity = GsonFactory.getGson().fromJson(body, AreaDataEntity.class);
                        // The data is used only when it has a create time and at least one
                        // province; otherwise the source completes empty below.
                        if (!TextFormatUtil.isEmpty(areaDataEntity.getCreatetime())
                                && !CollectionHelper.isEmpty(areaDataEntity.getItems())) {
                            return Observable.just(areaDataEntity);
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    if (bf != null) {
                        try {
                            bf.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
                // An unreadable or incomplete file ends the chain with no item, and onErrorReturn
                // does not apply because no error is raised.
                return Observable.empty();
            }
        }).map(new Function<AreaDataEntity, CityEntity>() {
            @Override public CityEntity apply(AreaDataEntity areaDataEntity) throws Exception {
                for (ProvinceEntity provinceEntity : areaDataEntity.getItems()) {
                    final List<CityEntity> cityEntityList = provinceEntity.getCity();
                    // Provinces without a city list are skipped.
                    if (cityEntityList == null)
                        continue;
                    for (CityEntity cityEntity : cityEntityList) {
                        String name = cityEntity.getName();
                        // The first match across provinces wins, on the exact name or the name
                        // with 市 appended, so "X" also matches "X市". The province name is copied
                        // onto the city entity for the next step.
                        if (name.equals(cityName) || name.equals(cityName + "市")) {
                            cityEntity.setProvince(provinceEntity.getName());
                            return cityEntity;
                        }
                    }
                }
                // When no city matches, the null result makes RxJava's map signal an error, which
                // onErrorReturn below turns into an empty string.
                return null;
            }
        }).map(new Function<CityEntity, String>() {
            @Override public String apply(CityEntity cityEntity) throws Exception {
                try {
                    // A failure here, including an empty area list, is printed and the weather
                    // code is still emitted.
                    LauncherProviderHelper.setAreaLocation(AppContextHolder.getInstance().getContext(),
                            cityEntity.getProvince(), cityEntity.getName(),
                            cityEntity.getArea().get(0), cityEntity.getWeatherCode());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return cityEntity.getWeatherCode();
            }
        }).onErrorReturn(new Function<Throwable, String>() {
            @Override public String apply(Throwable throwable) throws Exception {
                // Any error in the chain becomes an empty string, so subscribers see a value
                // rather than onError.
                return "";
            }
        });
        return observable;
    }

    /**
     * Skips the merge when the list is empty or when every fixed app is already stored.
     */
    private void mergeFixedApps(List<FixedApp> fixedAppList) {
        if (CollectionHelper.isEmpty(fixedAppList)) {
            return;
        }
        // 1. 对比列表
        boolean hasFixedAppsChanged = hasFixedAppsChanged(fixedAppList);
        if (!hasFixedAppsChanged) {
            return;
        }

        HomeLocalAppData appData = new HomeLocalAppData();

        appData.setHomeLocalApps(new HashSet<HomeLocalApp>());
        // The stored set is read once and passed to every updateLocalApp call, so each insertion
        // sees the ones before it.
        HashSet<HomeLocalApp> localApps = getLocalApps();
        // 2. 获取应用信息并加入本地列表
        for (FixedApp app : fixedAppList) {
            if (app == null || TextFormatUtil.isEmpty(app.getPackageName())) {
                continue;
            }
            PackageManager pm = AppContextHolder.getInstance().getContext().getPackageManager();
            // Installed package info is preferred; for apps that are not installed, the server's
            // name and version fields are used instead.
            PackageInfo packageInfo = PackageUtils2.getInstalledPackageInfo(AppContextHolder.getInstance().getContext(), app.getPackageName(), 0);
            HomeLocalApp homeLocalApp = new HomeLocalApp();
            if (packageInfo != null) {
                homeLocalApp.setPackageName(packageInfo.packageName);
                homeLocalApp.setVersionCode(packageInfo.versionCode);
                homeLocalApp.setVersionName(packageInfo.versionName);
                homeLocalApp.setAppName(packageInfo.applicationInfo.loadLabel(pm).toString());
            } else {
                homeLocalApp.setPackageName(app.getPackageName());
                homeLocalApp.setVersionCode(app.getVerCode());
                homeLocalApp.setVersionName(app.getVerName());
                homeLocalApp.setAppName(app.getName());
            }
            // Each app is inserted at rank 0, shifting everything at rank 0 or above up by one.
            // With x stored at 0 and fixed list [a, b], a gives x=1, a=0, then b gives x=2, a=1,
            // b=0, so the server order ends up reversed at the front.
            homeLocalApp.setRank(0);
            updateLocalApp(localApps, homeLocalApp, 0);
        }
    }

    @Override
    public void setLocalApps(@Nullable HashSet<HomeLocalApp> localApps) {
        try {
            HomeLocalAppData homeLocalAppData = new HomeLocalAppData();
            homeLocalAppData.setHomeLocalApps(localApps);
            String data = GsonFactory.getGson().toJson(homeLocalAppData);
            prefs.putString(HOME_LOCAL_APP_DATA_KEY, data).commit();
            getLocalApps();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public Observable<Boolean> removeFeed(HomeFeed homeFeed) {
        // Finds the record by feed id, hides it from the home page and saves the whole list; emits
        // false when there are no records or no match.
        return Observable.defer(new Callable<ObservableSource<Boolean>>() {
            @Override
            public ObservableSource<Boolean> call() throws Exception {
                HomePageDataRecordResponse dataRecord = getDataRecord();
                if (dataRecord != null) {
                    List<HomePageDataRecord> records = dataRecord.getDataRecords();
                    HomePageDataRecord findFirst = CollectionFinder.findFirst(homeFeed.getId(), records,
                            (integer, homePageDataRecord) -> integer == homePageDataRecord.getId());
                    if (findFirst != null) {
                        findFirst.setShowInHomePage(false);
                        saveRecords(records);
                        return Observable.just(true);
                    }
                }
                return Observable.just(false);
            }
        }).compose(RxSchedulers.ioToMain());
    }

    /**
     * Reads the stored set independently of the caller's copy, so it reflects the last save.
     */
    private boolean hasFixedAppsChanged(List<FixedApp> fixedAppList) {
        HashSet<HomeLocalApp> localApps = getLocalApps();
        if (localApps == null || localApps.isEmpty()) {
            // With no stored set, every server list counts as changed.
            return true;
        } else {
            // The list counts as changed only when one of its apps is not in the stored set yet;
            // when all are there, the merge is skipped and the stored ranks stay as they are.
            for (FixedApp app : fixedAppList) {
                // Entries that are null or have an empty package name are ignored in this check.
                if (app != null && !TextFormatUtil.isEmpty(app.getPackageName()) && CollectionFinder.findFirst(app.getPackageName(), localApps,
                        (packageName, item) -> packageName.equals(item.getPackageName())) == null) {
                    return true;
                }
            }
            return false;
        }
    }

    @Override
    public Observable<Void> saveLocalApp(final HomeLocalApp homeLocalApp) {
        // Adds or updates one pinned app on the io thread, saves the set, and posts a
        // HomeLocalAppEvent for it.
        return Observable.just(homeLocalApp)
                .subscribeOn(RxSchedulers.io())
                .doOnNext(new Consumer<HomeLocalApp>() {
                    @Override
                    public void accept(HomeLocalApp app) throws Exception {
                        HashSet<HomeLocalApp> localApps = getLocalApps();
                        if (null == localApps) {
                            localApps = new HashSet<>();
                        }

                        // Apps are matched by package name, not by object equality.
                        HomeLocalApp homeLocalApp = CollectionFinder.findFirst(app.getPackageName(), localApps,
                                (packageName, item) -> packageName.equals(item.getPackageName()));
                        if (null != homeLocalApp) {
                            // reset homeLocalApp
                            homeLocalApp.resetData(app);
                            // An existing app that is no longer shown after the reset is removed
                            // from the set, which unpins it.
                            if (!homeLocalApp.isShow()) {
                                localApps.remove(homeLocalApp);
                            }
                        } else {//新增应用
                            // A new app goes after all others: ranks {0, 3, 1} give 4, and an
                            // empty set gives 1, because the base is 0 and it is then incremented.
                            int maxRank = 0;//以0为基准
                            for (HomeLocalApp item : localApps) {
                                if (maxRank <= item.getRank()) {
                                    maxRank = item.getRank();
                                }
                            }
                            maxRank++;
                            app.setRank(maxRank);
                            localApps.add(app);
                        }
                        // The save happens before the event is posted, so listeners that re-read
                        // the prefs see the change.
                        setLocalApps(localApps);
                        EventBus.getInstance().post(new HomeLocalAppEvent(app));
                    }
                })
                .compose(RxSchedulers.<HomeLocalApp>ioToMain())
                .flatMap(new Function<HomeLocalApp, Observable<Void>>() {
                    @Override
                    public Observable<Void> apply(HomeLocalApp homeLocalApp) throws Exception {
                        return Observable.empty();
                    }
                })
                ;
    }


    @Override
    public void updateLocalApp(@Nullable HashSet<HomeLocalApp> localApps, HomeLocalApp app, int position) {
        try {
            if (localApps == null) {
                // A null argument means the stored set is read; if nothing is stored, the app
                // starts a new set.
                localApps = getLocalApps();
            }
            if (localApps == null) {
                localApps = new HashSet<>();
            }
            for (HomeLocalApp homeLocalApp : localApps) {
                if (homeLocalApp.getRank() >= app.getRank()) {
                    homeLocalApp.setRank(homeLocalApp.getRank() + 1);
                }
            }
            // An equal app (same package) already stored gives way to the one inserted here.
            localApps.remove(app);
            localApps.add(app);
            setLocalApps(localApps);
        } catch (Exception e) {
            // Failures are printed, and the prefs keep whatever was last saved.
            e.printStackTrace();
        }
    }

    /**
     * 交换数据
     */
    @Override
    public Observable<Boolean> replaceFeed(final HomeFeed homeFeedFrom, final HomeFeed homeFeedTo) {
        // Swaps the ranks of the two records found by feed id and saves; emits false when either
        // record is missing.
        return Observable.defer(new Callable<ObservableSource<Boolean>>() {
            @Override
            public ObservableSource<Boolean> call() throws Exception {
                HomePageDataRecordResponse dataRecord = getDataRecord();
                if (dataRecord != null) {
                    List<HomePageDataRecord> records = dataRecord.getDataRecords();
                    if (records != null) { // 交换数据
                        HomePageDataRecord recordFrom = null, recordTo = null;
                        // A single pass stops once both records are found. If both feeds have the
                        // same id, only recordFrom is set because of the else-if, so nothing is
                        // swapped and false is emitted.
                        for (HomePageDataRecord record : records) {
                            if (record.getId() == homeFeedFrom.getId()) {
                                recordFrom = record;
                                if (recordTo != null) {
                                    break;
                                }
                            } else if (record.getId() == homeFeedTo.getId()) {
                                recordTo = record;
                                if (recordFrom != null) {
                                    break;
                                }
                            }
                        }
                        if (recordFrom != null && recordTo != null) {
                            int rank = recordFrom.getRank();
                            recordFrom.setRank(recordTo.getRank());
                            recordTo.setRank(rank);
                            saveRecords(records);
                            return Observable.just(true);
                        }
                    }
                }
                return Observable.just(false);
            }
        }).compose(RxSchedulers.ioToMain());
    }

    @Override
    public Observable<Boolean> saveFeed(final HomeFeed homeFeed) {
        // Sorts the records by descending rank, then moves the target feed to the lowest rank
        // while every record below it moves up one place.
        return Observable.defer(new Callable<ObservableSource<Boolean>>() {
            @Override
            public ObservableSource<Boolean> call() throws Exception {
                HomePageDataRecordResponse dataRecord = getDataRecord();
                if (dataRecord != null) {
                    List<HomePageDataRecord> records = dataRecord.getDataRecords();
                    HomePageDataRecord findFirst = CollectionFinder.findFirst(homeFeed.getId(), records,
                            (integer, homePageDataRecord) -> integer == homePageDataRecord.getId());
                    Collections.sort(records, new Comparator<HomePageDataRecord>() {
                        @Override
                        public int compare(HomePageDataRecord o1, HomePageDataRecord o2) {
                            // Descending order: higher ranks come first.
                            return o2.getRank() - o1.getRank();
                        }
                    });
                    if (findFirst != null) {
                        // Worked example: ranks A5, B4, C3, D2 with target B. C swaps with B (B3,
                        // C4), then D swaps with B (B2, D3), leaving A5, C4, D3, B2.
                        for (HomePageDataRecord item : records) {
                            if (item.getRank() < findFirst.getRank()) {
                                // 交换
                                int rank = findFirst.getRank();
                                findFirst.setRank(item.getRank());
                                item.setRank(rank);
                            }
                        }
                        // The list is saved in its sorted order with the new ranks.
                        saveRecords(records);
                        return Observable.just(true);
                    }
                }
                return Observable.just(false);
            }
        }).compose(RxSchedulers.ioToMain());
    }

    @Override
    public void saveRecords(List<HomePageDataRecord> records) {
        try {
            HomePageDataRecordResponse recordDataResponse = new HomePageDataRecordResponse();
            recordDataResponse.setDataRecords(records);
            String s = GsonFactory.getPlainGson().toJson(recordDataResponse);
            prefs.putString(HOME_PAGE_RECORD_DATA_KEY, s).commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static final String CHINA_AREA_FILE = "china_area.json";

    @Override
    public Observable<Boolean> isReady() {
        // Emits false when no area attributes are stored, through defaultIfEmpty; otherwise emits
        // true only when the province string equals "true" and the city code does not. Exceptions
        // from getAreaAttributes reach the subscriber as errors.
        return Observable.defer(new Callable<ObservableSource<AreaAttributeEntity>>() {
            @Override
            public ObservableSource<AreaAttributeEntity> call() throws Exception {
                AreaAttributeEntity entity = LauncherProviderHelper.getAreaAttributes(
                        AppContextHolder.getInstance().getContext().getApplicationContext(), false);
                return entity == null ? Observable.<AreaAttributeEntity>empty() : Observable.just(entity);
            }
        }).compose(RxSchedulers.<AreaAttributeEntity>ioToMain()).map(new Function<AreaAttributeEntity, Boolean>() {
            @Override
            public Boolean apply(AreaAttributeEntity areaAttributeEntity) throws Exception {
                return TextFormatUtil.equalsSafe("true", areaAttributeEntity.getProvince())
                        && !TextFormatUtil.equalsSafe("true", areaAttributeEntity.getCityCode());
            }
        }).defaultIfEmpty(false);
    }

}
