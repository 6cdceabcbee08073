/*
 * Records one home-page entry's id, its rank and whether it is shown. compareTo sorts records by
 * rank in ascending order.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.cache;

import android.support.annotation.NonNull;

import java.io.Serializable;

public class HomePageDataRecord implements Serializable,Comparable<HomePageDataRecord> {

    private int id;

    private int rank;

    /**
     * Defaults to true, so a record made with the no-argument constructor is shown unless it is
     * set otherwise.
     */
    private boolean showInHomePage=true;

    public HomePageDataRecord() {
    }

    public HomePageDataRecord(int id, int rank,boolean isNeedShow) {
        this.id = id;
        this.rank = rank;
        this.showInHomePage=isNeedShow;
    }

    public int getId() {
        return id;
    }

    public int getRank() {
        return rank;
    }

    public boolean isShowInHomePage() {
        return showInHomePage;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setShowInHomePage(boolean showInHomePage) {
        this.showInHomePage = showInHomePage;
    }

    @Override
    public String toString() {
        return "HomePageDataRecord{" +
                "id=" + id +
                ", rank=" + rank +
                ", showInHomePage=" + showInHomePage +
                '}';
    }

    /**
     * Subtracts the two ranks. Rank 2 against rank 5 gives -3, so sorting puts rank 2 first, and
     * equal ranks compare as 0 whatever their ids.
     */
    @Override
    public int compareTo(@NonNull HomePageDataRecord record) {
        return rank - record.getRank();
    }
}
