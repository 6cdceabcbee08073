/*
 * Declares operations on a collection of apps keyed by String bean values. They save or update the
 * root comb, look up one item, toggle sort, edit, VIP and pay modes, and read the default app,
 * counts, pay functions and account details. Each Single emits exactly one value or an error,
 * while the Observable calls may emit several items. The void setters and getAppCounts act
 * directly on the calling thread.
 */
package com.dalsaria.leradlauncher.rom.bll.api;

import android.support.annotation.NonNull;

import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.mineapp.MineAppItemComb;
import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.mineapp.MineAppRootComb;
import com.dalsaria.leradlauncher.rom.bean.PayFunction;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;
import java.util.Map;
import java.util.Set;

public interface MineAppPreferences {
    Single<Boolean> isAppsLoaded();

    Observable<MineAppRootComb> saveMineApp(@NonNull MineAppRootComb mineAppRootComb);
    /**
     * Takes both the current and the new set of String keys, so an implementation can compare them
     * rather than read the old state itself.
     */
    Observable<MineAppRootComb> updateAppSets(Set<String> currentSet, Set<String> newSet);
    Observable<MineAppItemComb> getMineAppItem(String bean);
    Single<Boolean> isInstalled(String bean);
    Single<Boolean> isAppPurchased(String bean);
    Single<Boolean> hasApp(String bean);
    Single<Boolean> setMineSorted(boolean sort);
    Single<Boolean> removeApp(String bean);
    Single<Boolean> setEditMode(boolean enable);
    Single<Boolean> setVipVisible(boolean visible);
    void setAppEnabled(String bean, boolean available);
    void setAppTime(String bean, long time);
    void setDefaultApp(String bean);

    Single<String> getDefaultApp();
    Map<String,Integer> getAppCounts();
    Single<List<PayFunction>> getPayFunctions();
    Single<Boolean> isScanFinished();
    Single<String> getAccountName();

    Single<String> getAccountId();
    Single<Boolean> setPayEnabled(boolean enable);
    Single<Boolean> isPayRequired();
}
