/*
 * Pairs a locally stored MineApp record with its AppDownloadComb download state and makes the pair
 * sortable. compareTo reads only this item's sortType and dispatches to one of three comparisons,
 * ignoring the other item's mode, so all items in one sort should carry the same sortType. Launch
 * count and update time are read through helpers that yield 0 when app is unset.
 */
package com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.mineapp;

import android.support.annotation.IntDef;
import android.support.annotation.NonNull;

import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.appcomb.AppDownloadComb;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.MineApp;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class MineAppItemComb implements Serializable, Comparable<MineAppItemComb> {

    AppDownloadComb appDownloadComb;
    MineApp app;

    private int position;
    /**
     * Items whose mode is never set sort by update time.
     */
    private int sortType = SortType.sort_by_update_time;
    private boolean unInstallDisable;


    public MineApp getApp() {
        return app;
    }

    public AppDownloadComb getAppDownloadComb() {
        return appDownloadComb;
    }

    public int getPosition() {
        return position;
    }

    public int getSortType() {
        return sortType;
    }

    public boolean isUnInstallDisable() {
        return unInstallDisable;
    }

    public void setApp(MineApp app) {
        this.app = app;
    }

    public void setAppDownloadComb(AppDownloadComb appDownloadComb) {
        this.appDownloadComb = appDownloadComb;
    }


    public void setPosition(int position) {
        this.position = position;
    }

    public void setSortType(int sortType) {
        this.sortType = sortType;
    }

    public void setUnInstallDisable(boolean unInstallDisable) {
        this.unInstallDisable = unInstallDisable;
    }

    @Override
    public String toString() {
        return "MineAppItemComb{" +
                "appDownloadComb=" + appDownloadComb +
                ", app=" + app +
                '}';
    }

    /**
     * A missing app counts as 0 launches, so items with a null record still compare without
     * throwing.
     */
    private int getLaunchCount() {
        return null == app ? 0 : app.getLaunchCount();
    }

    private long getUpdateTime() {
        return null == app ? 0 : app.getUpdateTime();
    }

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({SortType.sort_by_update_time, SortType.sort_by_launch_count, SortType.sort_by_custom_define})
    public @interface SortType {
        int sort_by_update_time = 1;
        int sort_by_launch_count = 2;
        int sort_by_custom_define = 3;
    }

    /**
     * Sorts ascending by update time, except that when this item's time is 0 (also the case for a
     * null app) it returns 1 and so sorts after the other. For example, times 500 and 300 give a
     * positive result, so the item with 300 comes first.
     */
    private int sortByUpdateTime(@NonNull MineAppItemComb mineAppItemComb) {
        long l = getUpdateTime();
        long l2 = mineAppItemComb.getUpdateTime();
        if (0 == l) {
            return 1;
        }

        return Long.compare(l, l2);
    }

    private int sortByLaunchCount(@NonNull MineAppItemComb mineAppItemComb) {
        // Sorts descending by launch count: with 5 launches against 9 the result is -5 + 9 = 4, so
        // the item with 9 launches sorts first.
        return -getLaunchCount() + mineAppItemComb.getLaunchCount();
    }

    private int sortByCustom(@NonNull MineAppItemComb mineAppItemComb) {
        // Sorts ascending by launch count, the reverse of sortByLaunchCount: 5 against 9 gives -4,
        // so the item with 5 launches comes first.
        return getLaunchCount() - mineAppItemComb.getLaunchCount();
    }

    @Override
    public int compareTo(@NonNull MineAppItemComb otherO) {
        int ret;
        switch (sortType) {
            case SortType.sort_by_launch_count:
                ret = sortByLaunchCount(otherO);
                break;
            case SortType.sort_by_custom_define:
                ret = sortByCustom(otherO);
                break;
            case SortType.sort_by_update_time:
            // Any sortType value outside the three known ones falls back to update-time order.
            default:
                ret = sortByUpdateTime(otherO);
                break;
        }
        return ret;
    }

}
