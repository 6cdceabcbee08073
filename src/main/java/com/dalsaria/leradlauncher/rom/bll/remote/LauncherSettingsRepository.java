/*
 * Builds the launcher's "my apps" list and keeps a set of launcher flags in the global
 * preferences. updateAppSets calls loadAppCombsWithCounts, which calls loadAppCombs; that turns
 * each launchable, non-hidden package into an item through buildAppItem and then appends built-in
 * entries from getBuiltinApps. Launch counts come from getAppCounts, and the result is sorted.
 * saveMineApp and getMineAppItem post package names to the update endpoint and attach download
 * data to matching items. Most flag getters read a key that a differently named setter writes, so
 * the pairs must be changed together. Per-package update state lives in appRepository, which
 * buildAppItem reads and the three void setters write or delete.
 */
package com.dalsaria.leradlauncher.rom.bll.remote;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.dalsaria.ralrerix.rom.RomInfo;
import com.dalsaria.leard.leradlauncher.provider.report.AlpsStatisticsHelper;
import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.appcomb.AppDownloadComb;
import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.mineapp.MineAppItemComb;
import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.mineapp.MineAppRootComb;
import com.dalsaria.leard.leradlauncher.provider.core.app.AppContextHolder;
import com.dalsaria.leard.leradlauncher.provider.appinfo.AppPackageUtils;
import com.dalsaria.leard.leradlauncher.provider.support.db.dao.contract.AppLocalRepository;
import com.dalsaria.leard.leradlauncher.provider.url.UrlBuilder;
import com.dalsaria.leard.leradlauncher.provider.url.UrlConfig;
import com.dalsaria.leard.leradlauncher.provider.module.config.ConfigFlag;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.MineApp;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.RankApp;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.myapp.AppUpdateInfo;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.PayFunctionResponse;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.PayFunctionResultResponse;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.myapp.AppUpdateInfoResponse;
import com.dalsaria.leard.leradlauncher.provider.dal.prefs.PrefsWrapper;
import com.dalsaria.leard.leradlauncher.provider.dal.util.UserUtil;
import com.dalsaria.leard.leradlauncher.provider.dal.util.collection.CollectionFinder;
import com.dalsaria.leard.leradlauncher.provider.support.rx.scheduler.RxSchedulers;
import com.dalsaria.leard.leradlauncher.provider.support.rx.compat.SimpleObserver;
import com.dalsaria.leard.leradlauncher.provider.gson.GsonFactory;
import com.dalsaria.leard.leradlauncher.provider.request.RequestFactory;
import com.dalsaria.leradlauncher.rom.bean.PayFunction;
import com.dalsaria.leradlauncher.rom.bll.api.MineAppPreferences;
import com.dalsaria.leradlauncher.rom.bll.manager.DeviceInfo2;
import com.dalsaria.leradlauncher.rom.bll.util.ChannelUtil;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Named;

public class LauncherSettingsRepository extends AppDownloadOperator implements MineAppPreferences {


    /**
     * Preference key holding a JSON object that maps package name to launch count; getAppCounts
     * reads it and nothing in this class writes it.
     */
    private final static String LOCAL_APP_DATA_KEY = "home_local_app_data_pro";

    /**
     * Shared by the flag pairs: SYSTEM_LAUNCHER (isAppsLoaded/setVipVisible), BOOT_LOCK
     * (isScanFinished/setPayEnabled), LOCK_PASSWORD (getAccountName/isAppPurchased),
     * BOOT_SETTING_ID (getAccountId/isInstalled), HIDE_APP (getDefaultApp/removeApp), CHILD_LOCK
     * (isPayRequired/setEditMode); DARK_THEME is only written here.
     */
    @Inject
    @Named("PREFS_GLOBAL")
    PrefsWrapper globalPrefs;

    /**
     * Per-package records with update time and a used-after-update flag, read in buildAppItem and
     * written by setAppEnabled, setAppTime and setDefaultApp.
     */
    @Inject
    AppLocalRepository appRepository;

    @Inject
    RequestFactory httpRequests;

    /**
     * In-memory flag that setMineSorted keeps in step with the DARK_THEME preference.
     */
    @Inject
    ConfigFlag themeState;

    /**
     * All injected fields stay null until this runs, so every other method relies on construction
     * going through here.
     */
    public LauncherSettingsRepository() {
        getAppComponent().inject(this);
    }

    /**
     * Observable.just evaluates the package scan when this method is called, on the caller's
     * thread; subscribeOn only moves the downstream work. Emits a single list: installed items
     * first, then built-in entries.
     */
    private Observable<List<MineAppItemComb>> loadAppCombs(Set<String> hiddens, Set<String> pinnedApps) {
        return Observable
                .just(AppPackageUtils.getLaunchablePackagesExcluding(hiddens))
                .subscribeOn(RxSchedulers.local())
                .doOnNext(pkgs -> {
                    // Joins the package names with ";" for the statistics call, e.g. [a, b] builds
                    // "a;b;" and becomes "a;b".
                    StringBuilder builder = new StringBuilder();
                    Iterator<String> iterator = pkgs.iterator();
                    String temp;
                    while (iterator.hasNext()) {
                        temp = iterator.next();
                        builder.append(temp)
                                .append(";");
                    }
                    // The length check keeps an empty package set from calling deleteCharAt(-1);
                    // the result is then "".
                    int len = builder.length();
                    if (len > 0) {
                        builder.deleteCharAt(len - 1);
                    }

                    // Recorded once per subscription, before any item is built.
                    AlpsStatisticsHelper.getInstance().recordLocalAppInstalled(builder.toString());
                })
                .flatMap(packages -> Observable.fromIterable(packages))
                .map(pkg -> {
                    // buildAppItem may throw; RxJava's map accepts a throwing function, and any
                    // failure ends the whole list with an error.
                    return buildAppItem(pkg);
                })
                .toList()
                .toObservable()
                .flatMap(mineApps -> Observable
                        .just(getBuiltinApps(pinnedApps))
                        .map(builtinApps -> {
                            // Mutates the list that toList produced and passes that same list on.
                            mineApps.addAll(builtinApps);
                            return mineApps;
                        })
                );
    }

    /**
     * When getPackageInfo returns null, the item holds an empty MineApp with no name or package,
     * and the sort type is never set here.
     */
    private MineAppItemComb buildAppItem(String pkg) throws Exception {
        MineAppItemComb appItemComb = new MineAppItemComb();
        MineApp mineApp = new MineApp();
        PackageInfo info = AppPackageUtils.getPackageInfo(pkg);
        if (null != info) {
            PackageManager packageManager = AppContextHolder.getInstance()
                    .getContext()
                    .getPackageManager();                  //Get packagemanager
            mineApp.setAppName(info.applicationInfo.loadLabel(packageManager)
                    .toString());
            mineApp.setIcon(info.applicationInfo.loadIcon(packageManager));
            mineApp.setPackageName(info.packageName);
            mineApp.setVersionCode(info.versionCode);
            mineApp.setVersionName(info.versionName);
            appItemComb.setSortType(1);
            // The null check still guards the copy, so a missing record leaves the update time and
            // the flag at MineApp's defaults.
            MineApp tMineApp = appRepository.findOrCreateByPackageName(pkg);
            // Carry over the stored update state, if any
            if (null != tMineApp) {
                mineApp.setUpdateTime(tMineApp.getUpdateTime());
                mineApp.setUsedAfterUpdate(tMineApp.isUsedAfterUpdate());
            }
            // Replaces the 1 set above, so every package that resolves ends with sort type 3.
            appItemComb.setSortType(3);

            // Packages with the system flag set are marked as not uninstallable.
            appItemComb.setUnInstallDisable(AppPackageUtils.isSystemFlagSet(info.applicationInfo.flags));
        }
        appItemComb.setApp(mineApp);
        return appItemComb;
    }

    @Override
    public Single<Boolean> isAppsLoaded() {
        // Like the other getters, this reads the preference when the method is called, not on
        // subscription. The default is false until setVipVisible writes the key.
        return Single.just(globalPrefs.getBoolean("SYSTEM_LAUNCHER",
                false
        ))
                .subscribeOn(RxSchedulers.local());
    }

    @Override
    public Single<String> getAccountName() {
        // Returns "" when nothing is stored; isAppPurchased writes this key.
        return Single.just(globalPrefs.getString("LOCK_PASSWORD", ""))
                .subscribeOn(RxSchedulers.local());
    }

    @Override
    public Single<String> getAccountId() {
        // Returns "" until isInstalled stores an id under this key.
        return Single.just(globalPrefs.getString("BOOT_SETTING_ID", ""))
                .subscribeOn(RxSchedulers.local());
    }

    @Override
    public Single<Boolean> isScanFinished() {
        // False until setPayEnabled writes this key.
        return Single.just(globalPrefs.getBoolean("BOOT_LOCK", false))
                .subscribeOn(RxSchedulers.local());
    }

    @Override
    public Map<String, Integer> getAppCounts() {
        // Stays empty when the cache is missing or blank; otherwise the parsed JSON map replaces
        // it.
        Map<String, Integer> result = new HashMap<>();
        String dataCache = globalPrefs.getString(LOCAL_APP_DATA_KEY);
        if (!TextUtils.isEmpty(dataCache)) {
            result = GsonFactory.getGson()
                    .fromJson(dataCache,
                            new com.google.gson.reflect.TypeToken<Map<String,
                                    Integer>>() {
                            }.getType()
                    );
        }
        // Put after parsing, so -1 always overrides any stored value for this built-in key.
        // getBuiltinApps can add an entry with the same key, and that entry then gets -1 as its
        // launch count.
        result.put("rom.launcher.free.signal.source", -1);
        return result;
    }

    @Override
    public Observable<MineAppRootComb> updateAppSets(Set<String> hiddens, Set<String> usuals) {
        // getAppCounts runs when updateAppSets is called, so the counts are a snapshot taken at
        // that moment.
        return this.loadAppCombsWithCounts(hiddens, usuals, getAppCounts())
                .map(itemComb -> {
                    MineAppRootComb rootComb = new MineAppRootComb();
                    // Copies the sorted list into a new LinkedList that the root object owns.
                    rootComb.setItemList(new
                            LinkedList<MineAppItemComb>(itemComb)
                    );
                    return rootComb;
                });
    }

    @Override
    public Single<Boolean> setPayEnabled(boolean needPass) {
        // The write and commit happen when setPayEnabled is called; the Single only carries
        // commit's boolean result. The other setters follow the same pattern.
        return Single.just(globalPrefs.putBoolean("BOOT_LOCK",
                needPass
        )
                .commit())
                .subscribeOn(RxSchedulers.local());
    }

    @Override
    public Single<Boolean> setVipVisible(boolean visible) {
        // Read back by isAppsLoaded.
        return Single.just(globalPrefs.putBoolean("SYSTEM_LAUNCHER",
                visible
        )
                .commit())
                .subscribeOn(RxSchedulers.local());
    }

    @Override
    public Observable<MineAppItemComb> getMineAppItem(final String title) {
        // Treats title as a package name. It builds one item, takes its launch count from the
        // cache (0 when absent) and sends it through fetchUpdateInfo. An unknown package gives an
        // item with an empty MineApp.
        return Observable.just(title)
                .subscribeOn(RxSchedulers.local())
                .flatMap(pkg -> Observable.just(getAppCounts())
                        .flatMap(appCountMap -> {
                            MineAppItemComb appItemComb = new MineAppItemComb();
                            MineApp app = new MineApp();
                            PackageInfo info = AppPackageUtils.getPackageInfo(pkg);
                            PackageManager packageManager = AppContextHolder.getInstance()
                                    .getContext()
                                    .getPackageManager();
                            if (info != null) {
                                app.setAppName(info.applicationInfo.loadLabel(packageManager)
                                        .toString());
                                app.setIcon(info.applicationInfo.loadIcon(packageManager));
                                app.setPackageName(info.packageName);
                                app.setVersionCode(info.versionCode);
                                app.setVersionName(info.versionName);
                                Integer launchCount = appCountMap.get(title);
                                app.setLaunchCount(launchCount != null ? launchCount : 0);
                            }
                            appItemComb.setApp(app);
                            // fetchUpdateInfo turns any error into the plain item, so this stream
                            // still emits when the update request fails.
                            return fetchUpdateInfo(appItemComb);
                        })
                );
    }

    @Override
    public Single<Boolean> hasApp(String pkg) {
        // Posts pkg as "gid" and maps the first response to true only when its state equals "1"; a
        // null state compares unequal. If no element arrives, toSingle signals
        // NoSuchElementException.
        return httpRequests.createRequest(UrlBuilder.ensureBaseUrl(UrlConfig.UserUrls.checkSubActivatePath))
                .post()
                .addParameter("gid", pkg)
                .observable(PayFunctionResultResponse.class)
                .subscribeOn(RxSchedulers.network())
                .compose(bizTransformer())
                .map(response -> TextUtils.equals(response.payFunctionResult.state, "1"))
                .firstElement()
                .toSingle();
    }

    @Override
    public Single<Boolean> removeApp(String pkg) {
        // Overwrites HIDE_APP with this single package string, replacing what was there;
        // getDefaultApp reads it back.
        return Single.just(globalPrefs.putString("HIDE_APP",
                pkg
        )
                .commit())
                .subscribeOn(RxSchedulers.local());
    }

    @Override
    public Single<String> getDefaultApp() {
        // This fixed string is returned until removeApp has stored a value.
        return Single.just(globalPrefs.getString("HIDE_APP",
                "[com.stv.launcher]"
        ))
                .subscribeOn(RxSchedulers.local());
    }

    @Override
    public Single<Boolean> isInstalled(String id) {
        // Stores id under BOOT_SETTING_ID, which getAccountId reads; the Single emits the commit
        // result.
        return Single.just(globalPrefs.putString("BOOT_SETTING_ID",
                id
        )
                .commit())
                .subscribeOn(RxSchedulers.local());
    }

    @Override
    public Single<Boolean> isAppPurchased(String name) {
        // Stores name under LOCK_PASSWORD, which getAccountName reads.
        return Single.just(globalPrefs.putString("LOCK_PASSWORD",
                name
        )
                .commit())
                .subscribeOn(RxSchedulers.local());
    }

    @Override
    public Single<List<PayFunction>> getPayFunctions() {
        // The device values and every request parameter are read when getPayFunctions is called;
        // only the network request waits for subscription.
        DeviceInfo2 deviceInfo = DeviceInfo2.getInstance();
        return httpRequests.createRequest(UrlBuilder.ensureBaseUrl(UrlConfig.UserUrls.subAssemblyPath))
                .post()
                .setSkipPublicParams(true)
                .addParameter("brand", RomInfo.getBrand())
                .addParameter("rommodel", RomInfo.getRomModel())
                .addParameter("rommodelnumber", RomInfo.getRomModelNumber())
                .addParameter("romvercode", RomInfo.getRomVersionCode())
                .addParameter("romvername", RomInfo.getRomVersionName())
                .addParameter("pattern", UserUtil.getLauncherMode())
                .addParameter("channel", ChannelUtil.getChannel())
                .addParameter("vcode", deviceInfo.getPlatform())
                .addParameter("vname", deviceInfo.getSerial())
                .addParameter("network", deviceInfo
                        .getNetworkName())
                .addParameter("packagename", AppContextHolder.getInstance()
                        .getContext()
                        .getPackageName())
                .addParameter("mac", deviceInfo.getIpAddress())
                .addParameter("romoutmodel", RomInfo.getRomOutModel())
                .addParameter("from", 5)
                .observable(PayFunctionResponse.class)
                .subscribeOn(RxSchedulers.network())
                .compose(bizTransformer())
                .map(response -> response.payFunctionList)
                .firstElement()
                .toSingle();
    }

    /**
     * Sets each item's launch count from appCountMap, e.g. {"a":5} gives "a" 5 and an absent
     * package 0, then sorts the regathered list in place. Collections::sort needs MineAppItemComb
     * to be Comparable, and its compareTo decides the final order.
     */
    private Observable<List<MineAppItemComb>> loadAppCombsWithCounts(Set<String> hiddens,
                                                                     Set<String> pins,
                                                                     Map<String, Integer> appCountMap) {
        return this
                .loadAppCombs(hiddens, pins)
                .flatMap(appCombs -> Observable.fromIterable(appCombs))
                .doOnNext(appComb -> {
                    final MineApp app = appComb.getApp();
                    Integer count = appCountMap.get(app.getPackageName());
                    app.setLaunchCount(count != null ? count : 0);
                })
                .toList()
                .toObservable()
                .doOnNext((Collections::sort));
    }

    @Override
    public Single<Boolean> setMineSorted(boolean currentSorted) {
        // Stores "1" or "0" under DARK_THEME. doOnSuccess runs on subscription for any emitted
        // value, so themeState.enabled follows currentSorted even when commit returned false.
        return Single.just(globalPrefs.putString("DARK_THEME",
                currentSorted ? "1" : "0"
        )
                .commit())
                .doOnSuccess(b -> themeState.enabled = currentSorted)
                .subscribeOn(RxSchedulers.local());
    }

    /**
     * Adds at most two fixed entries, each only when its key is in pinSets. They have a display
     * name and key but no icon or version, cannot be uninstalled and use sort type 3.
     */
    private List<MineAppItemComb> getBuiltinApps(Set<String> pinSets) {
        final List<MineAppItemComb> combs = new ArrayList<>();
        if (pinSets.contains("rom.launcher.free.system.launcher")) {
            MineAppItemComb comb = new MineAppItemComb();
            MineApp mineApp = new MineApp();
            mineApp.setAppName("系统桌面");
            mineApp.setPackageName("rom.launcher.free.system.launcher");
            comb.setApp(mineApp);
            comb.setUnInstallDisable(true);
            comb.setSortType(3);
            combs.add(comb);
        }
        if (pinSets.contains("rom.launcher.free.signal.source")) {
            MineAppItemComb comb = new MineAppItemComb();
            MineApp mineApp = new MineApp();
            mineApp.setAppName("信号源");
            mineApp.setPackageName("rom.launcher.free.signal.source");
            comb.setApp(mineApp);
            comb.setUnInstallDisable(true);
            comb.setSortType(3);
            combs.add(comb);
        }
        return combs;
    }

    @Override
    public Single<Boolean> isPayRequired() {
        // False until setEditMode writes CHILD_LOCK.
        return Single.just(globalPrefs.getBoolean("CHILD_LOCK",
                false
        ))
                .subscribeOn(RxSchedulers.local());
    }

    @Override
    public Single<Boolean> setEditMode(boolean focusEditable) {
        return Single.just(globalPrefs.putBoolean("CHILD_LOCK",
                focusEditable
        )
                .commit())
                .subscribeOn(RxSchedulers.local());
    }

    @Override
    public Observable<MineAppRootComb> saveMineApp(final MineAppRootComb rootComb) {
        // The package join and the request run inside flatMap, so nothing happens until
        // subscription.
        return Observable.just(rootComb)
                .flatMap(appItemRootComb -> {
                    List<MineAppItemComb> list = appItemRootComb.getItemList();
                    StringBuilder builder = new StringBuilder();
                    for (MineAppItemComb itemComb : list) {
                        builder.append(itemComb.getApp()
                                .getPackageName())
                                .append(",");
                    }
                    // Drops the trailing comma, e.g. "a,b," becomes "a,b"; an empty list gives "",
                    // and the substring is skipped.
                    String pkgs = builder.toString();
                    if (!TextUtils.isEmpty(pkgs))
                        pkgs = pkgs.substring(0,
                                pkgs.length() - 1
                        );
                    return fetchUpdatesForPackages(appItemRootComb, pkgs);
                });
    }


    /**
     * 获取应用信息和升级信息
     */
    private Observable<MineAppItemComb> fetchUpdateInfo(MineAppItemComb appItemComb) {
        // Posts one package name, moves the result through bizTransformer and then
        // localTransformer, and attaches a download to the item from the first response entry with
        // the same package name. The method's last operator, onErrorReturn, turns any failure into
        // the unchanged item, so callers always get the item.
        final String packageName = appItemComb.getApp()
                .getPackageName();
        return httpRequests
                .createRequest(UrlBuilder.ensureBaseUrl(UrlConfig.UserUrls.checkUpdatePath))
                .post()
                .addParameter("packs",
                        packageName
                )
                .observable(AppUpdateInfoResponse.class)
                .subscribeOn(RxSchedulers.network())
                .compose(bizTransformer())
                .compose(RxSchedulers.localTransformer())
                .map(updateInfoResponse -> {
                    List<AppUpdateInfo> updateInfos;
                    // Null data becomes an empty list, so the item passes through with no download
                    // attached.
                    if (null != updateInfoResponse.getData()) {
                        updateInfos = updateInfoResponse.getData();
                    } else {
                        updateInfos = new ArrayList<>();
                    }
                    return updateInfos;
                })
                .flatMap(appUpdateInfos -> {
                    Iterator<AppUpdateInfo> iterator = appUpdateInfos.iterator();
                    while (iterator.hasNext()) {
                        AppUpdateInfo appUpdateInfo = iterator.next();
                        if (appUpdateInfo.getPackageName()
                                .equals(packageName)) {
                            appItemComb.setAppDownloadComb(createAppDownload(appUpdateInfo.getAppId(),
                                    appUpdateInfo.getDownloadUrl(),
                                    appUpdateInfo.getDownloadUrl1(),
                                    appUpdateInfo.getDownloadUrl2(),
                                    appUpdateInfo.getTotalLength(),
                                    appUpdateInfo.getMd5v(),
                                    appUpdateInfo.getPackageName(),
                                    appUpdateInfo.getVersionCode()
                            ));
                            // Stops at the first match, so later entries with the same package are
                            // ignored.
                            break;
                        }
                    }
                    return Observable.just(appItemComb);
                })

                .onErrorReturn(throwable -> appItemComb);
    }


    /**
     * Posts the comma-joined package list. Each returned entry is matched to the first item with
     * that package name, and a download is attached to it. Entries with no matching item are
     * skipped. Errors are not caught here, unlike fetchUpdateInfo. The method emits rootComb once
     * after all entries have been processed.
     */
    private Observable<MineAppRootComb> fetchUpdatesForPackages(MineAppRootComb rootComb,
                                                                String packages) {
        return httpRequests.createRequest(UrlBuilder.ensureBaseUrl(UrlConfig.UserUrls.checkUpdatePath))
                .post()
                .addParameter("packs",
                        packages
                )
                .observable(AppUpdateInfoResponse.class)
                .compose(bizTransformer())
                .compose(RxSchedulers.localTransformer())
                .map(response -> {
                    List<AppUpdateInfo> data = new ArrayList<>();
                    if (null != response.getData()) {
                        data = response.getData();
                    }
                    return data;
                })
                .flatMap(appUpdateInfos -> Observable.fromIterable(appUpdateInfos))
                .map(info -> {
                    // A linear search over the item list by package name; the code treats null as
                    // "no item for this entry".
                    MineAppItemComb appItemComb = CollectionFinder.<String,
                            MineAppItemComb>findFirst(info.getPackageName(),
                            rootComb.getItemList(),
                            (pkg, itemComb) -> pkg.equals(itemComb.getApp()
                                    .getPackageName())
                    );
                    if (null != appItemComb) {
                        AppDownloadComb appDownloadComb = createAppDownload(info.getAppId(),
                                info.getDownloadUrl(),
                                info.getDownloadUrl1(),
                                info.getDownloadUrl2(),
                                info.getTotalLength(),
                                info.getMd5v(),
                                info.getPackageName(),
                                info.getVersionCode()
                        );

                        appItemComb.setAppDownloadComb(appDownloadComb);
                        // The update list is created only when the first entry with update status
                        // appears; if none does, rootComb keeps its earlier update list.
                        if (appDownloadComb.getAppStatus() == RankApp.AppStatus.update) {
                            List<MineAppItemComb> updateList = rootComb.getUpdateList();
                            if (null == updateList) {
                                updateList = new ArrayList<>();
                                rootComb.setUpdateList(updateList);
                            }
                            updateList.add(appItemComb);
                        }
                    }
                    return info;
                })
                .toList()
                .toObservable()
                .map(infos -> rootComb);

    }

    @Override
    public void setAppEnabled(final String packageName, final boolean enabled) {
        // The subscription is not kept, so callers cannot cancel the write or learn its outcome.
        // The repository update runs in onNextCompat, after observeOnMain, and exceptions are
        // printed and dropped. buildAppItem reads this flag back.
        Observable.just(true).compose(RxSchedulers.writeTransformer()).compose(RxSchedulers
                .observeOnMain()).subscribe(new SimpleObserver<Boolean>() {
            @Override
            public void onSubscribeCompat(Disposable d) {

            }

            @Override
            public void onNextCompat(Boolean result) {
                try {
                    appRepository.updateUsedAfterUpdate(packageName, enabled);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    @Override
    public void setAppTime(final String packageName, final long time) {
        // Same pattern as setAppEnabled but uses localTransformer; buildAppItem carries the stored
        // time onto the item.
        Observable.just(true).compose(RxSchedulers.localTransformer()).compose(RxSchedulers
                .observeOnMain()).subscribe(new SimpleObserver<Boolean>() {
            @Override
            public void onSubscribeCompat(Disposable d) {

            }

            @Override
            public void onNextCompat(Boolean result) {
                try {
                    appRepository.updateTime(packageName, time);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    @Override
    public void setDefaultApp(String packageName) {
        // Deletes the stored record for packageName in doOnNext, before the observer sees the
        // value; the HIDE_APP preference is not touched. The next buildAppItem then finds no
        // stored update state.
        Observable.just(true)
                .compose(RxSchedulers.localTransformer())
                .doOnNext(result -> appRepository.deleteByPackageName(packageName))
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribeCompat(Disposable d) {

                    }

                    @Override
                    public void onNextCompat(Boolean result) {

                    }
                });
    }
}
