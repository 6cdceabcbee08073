/*
 * Wraps a StarTopicFeed for the feed adapters. The wrapper exposes the model's type as the view
 * type and filters the model's feed items by class. Each filtered list is built on first use from
 * getFeedItemList and kept in its own field, so later calls return the same list object.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.topic.star.vm;

import android.support.annotation.NonNull;

import com.dalsaria.leard.leradlauncher.provider.bll.vm.VM;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.app.recommend.AppFeedItemType;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.topic.start.StarTopicFeed;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.topic.start.StarTopicFeedItem;
import com.dalsaria.xfunc.func.Converter;

import java.util.ArrayList;
import java.util.List;

public class StarTopicFeedVM extends VM<StarTopicFeed> {
    private static final String TAG = StarTopicFeedVM.class.getSimpleName();
    private List itemVMList;
    private List itemList;

    public StarTopicFeedVM(@NonNull StarTopicFeed starTopicFeed) {
        super(starTopicFeed);
    }

    /**
     * Keeps only the items that Class.cast accepts: a ClassCastException skips the item. A null
     * feed list gives an empty list. The list is built once, on the first call, and returned on
     * every later call whatever class is passed then.
     */
    public <T> List<T> getItemsOfType(Class<T> cl) {
        if (itemList == null) {
            List<StarTopicFeedItem> feedItemList = getModel().getFeedItemList();
            itemList = new ArrayList();
            if (feedItemList != null) {
                for (StarTopicFeedItem feedItem : feedItemList) {
                    try {
                        itemList.add(cl.cast(feedItem));
                    } catch (Throwable throwable) {
                        continue;
                    }
                }
            }
        }
        return itemList;
    }

    @Override
    public int getViewType() {
        // A model with no type falls back to the ordinal of AppFeedItemType.UNKNOWN.
        return getModel().getType(AppFeedItemType.UNKNOWN.ordinal());
    }

    /**
     * Works like getItemsOfType but stores the converter's results. An item that fails the cast or
     * throws in convert is skipped. The result is cached in itemVMList separately from itemList,
     * and it is kept whatever class and converter later calls pass.
     */
    public <T, V> List<V> getItemViewModels(Class<T> cl, @NonNull Converter<T, V> c) {
        if (itemVMList == null) {
            List<StarTopicFeedItem> feedItemList = getModel().getFeedItemList();
            itemVMList = new ArrayList();
            if (feedItemList != null) {
                for (StarTopicFeedItem feedItem : feedItemList) {
                    try {
                        T child = cl.cast(feedItem);
                        itemVMList.add(c.convert(child));
                    } catch (Throwable throwable) {
                        continue;
                    }
                }
            }
        }
        return itemVMList;
    }

}
