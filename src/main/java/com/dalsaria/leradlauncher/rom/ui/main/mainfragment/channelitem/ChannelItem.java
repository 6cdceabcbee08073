/*
 * Pairs a home feed with its stored page record and snapshots whether the record was shown when
 * the item was built, so later edits to that record can be compared against the snapshot. Items
 * order by record rank, and the int position, read elsewhere as a display mode, can be reset after
 * construction.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.channelitem;

import android.support.annotation.NonNull;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.HomeFeed;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.cache.HomePageDataRecord;

public class ChannelItem implements Comparable<ChannelItem> {
    private HomeFeed feed;
    private HomePageDataRecord record;
    private boolean wasShownAtStart;
    private int position;

    public ChannelItem(HomeFeed feed, HomePageDataRecord record,int position) {
        this.feed = feed;
        this.record = record;
        this.position = position;
        // Snapshot taken once; later toggles of the same record object are measured against it.
        wasShownAtStart = record.isShowInHomePage();
    }

    public int getPosition() {
        return position;
    }

    public HomeFeed getFeed() {
        return feed;
    }

    public HomePageDataRecord getRecord() {
        return record;
    }

    public boolean isVisibilityChanged() {
        return wasShownAtStart != record.isShowInHomePage();
    }

    public boolean isHiddenNow() {
        return wasShownAtStart && !record.isShowInHomePage();
    }

    public boolean isShownNow() {
        return !wasShownAtStart && record.isShowInHomePage();
    }

    public void setPosition(int index) {
        position = index;
    }

    @Override
    public int compareTo(@NonNull ChannelItem o) {
        // Ascending by rank: ranks 3 and 5 give -2, so the rank-3 item sorts first.
        return record.getRank() - o.getRecord().getRank();
    }

    public ChannelItem(HomeFeed feed, HomePageDataRecord record) {
        this.feed = feed;
        this.record = record;
        wasShownAtStart = record.isShowInHomePage();
    }
}
