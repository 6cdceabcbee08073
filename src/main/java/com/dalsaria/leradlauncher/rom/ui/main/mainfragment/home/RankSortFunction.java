/*
 * Rewrites the ranks of a record list in place before saving, pushing each record whose item went
 * from hidden to shown behind every higher rank, and returns the same list.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.home;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.cache.HomePageDataRecord;
import com.dalsaria.leard.leradlauncher.provider.dal.util.collection.CollectionFinder;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.channelitem.ChannelItem;

import io.reactivex.functions.Function;

import java.util.List;

public final class RankSortFunction implements Function<List<HomePageDataRecord>, List<HomePageDataRecord>> {
    private final List<ChannelItem> list;

    /**
     * Instantiates a new Rank sort function.
     *
     * @param channelItemList the channel item list
     */
    public RankSortFunction(List<ChannelItem> channelItemList) {
        this.list = channelItemList;
    }

    @Override
    public List<HomePageDataRecord> apply(List<HomePageDataRecord> records) throws Exception {
        List<ChannelItem> list = this.list;
        // A record that was switched to shown swaps rank with every record ranked after it
        for (HomePageDataRecord dataRecord : records) {
            // Links each record to its channel item by id; records with no item are left alone.
            ChannelItem item =
                    CollectionFinder.findFirst(dataRecord.getId(), list, (integer, channelItem) -> integer == channelItem.getRecord().getId());
            if (item != null) {
                if (item.isVisibilityChanged()) {//是否被改变
                    if (dataRecord.isShowInHomePage()) {
                        for (HomePageDataRecord record : records) {
                            // Worked example: ranks A=1 (newly shown), B=2, C=3. B's 2>1 swaps to
                            // B=1, A=2; then C's 3>2 swaps to C=2, A=3, since A's rank grows as it
                            // goes. Result A=3, B=1, C=2.
                            if (record.getRank() > dataRecord.getRank()) {
                                int rank = record.getRank();
                                record.setRank(dataRecord.getRank());
                                dataRecord.setRank(rank);
                            }
                        }
                    }
                }
            }
        }
        return records;
    }
}
