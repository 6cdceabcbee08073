/*
 * Wraps a HomeFeed and builds two lazily cached lists from its feed items. One list keeps the
 * items castable to a class, and the other holds converted results. Each list is built on its
 * first call only. Later calls return the cached list whatever class or converter is passed.
 */
package com.dalsaria.leradlauncher.rom.ui.vm;

import android.support.annotation.NonNull;

import com.dalsaria.leard.leradlauncher.provider.bll.vm.VM;
import com.dalsaria.leradlauncher.rom.bean.HomeFeed;
import com.dalsaria.leradlauncher.rom.bean.HomeFeedItem;
import com.dalsaria.xfunc.func.Converter;

import java.util.ArrayList;
import java.util.List;

public class MainHomeVM extends VM<HomeFeed> {

    /**
     * Holds the same model that getModel returns.
     */
    private HomeFeed feed;

    private List homeFeedItems;

    private List homeFeedItemVMS;

    public MainHomeVM(@NonNull HomeFeed model) {
        super(model);
        feed = getModel();
    }

    public  <T> List<T> filterItems(Class<? extends HomeFeedItem> cls) {
        // The result is cached after the first call, so calling again with a different class
        // returns the first list.
        if (homeFeedItems == null) {
            List<? extends HomeFeedItem> feedItems = feed.getFeedItems();
            homeFeedItems = new ArrayList<T>();
            if (feedItems != null) {
                for (HomeFeedItem feedItem : feedItems) {
                    try {
                        T cast = (T) cls.cast(feedItem);
                        homeFeedItems.add(cast);
                    } catch (Throwable t) {}
                }
            }
        }
        return homeFeedItems;
    }

    public  <T, V> List<V> convertItems(Class<T> cls, @NonNull Converter<T, V> converter) {
        // This cache is separate from filterItems. It is filled once, and a cast failure or a
        // converter exception drops that item without stopping the loop.
        if (homeFeedItemVMS == null) {
            List<? extends HomeFeedItem> feedItems = feed.getFeedItems();
            homeFeedItemVMS = new ArrayList<V>();
            if (feedItems != null) {
                for (HomeFeedItem feedItem : feedItems) {
                    try {
                        homeFeedItemVMS.add(converter.convert(cls.cast(feedItem)));
                    } catch (Throwable t) {}
                }
            }
        }
        return homeFeedItemVMS;
    }
}
