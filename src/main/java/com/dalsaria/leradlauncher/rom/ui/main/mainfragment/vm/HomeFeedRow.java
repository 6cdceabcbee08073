/*
 * A Leanback list row that carries a HomeFeed and its item adapter, plus selected and focused
 * indexes that callers read and update. Item lists are built from the feed lazily on the first
 * call and then cached, so later calls return the same list whatever arguments they pass. The feed
 * type is cached the same way.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.vm;

import android.support.annotation.NonNull;

import com.dalsaria.leanback.component.widget.ListRow;
import com.dalsaria.leanback.component.widget.ObjectAdapter;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.HomeFeed;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.HomeFeedItem;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.HomeFeedItemType;
import com.dalsaria.xfunc.func.Converter;

import java.util.ArrayList;
import java.util.List;

public class HomeFeedRow extends ListRow {
    private HomeFeed feed;
    private ObjectAdapter itemAdapter;
    /**
     * Defaults until the setters run: selected is 1, focused is 2.
     */
    private int selectedIndex=1;
    private int focusedIndex = 2;

    private List filteredItems;
    private List convertedItems;
    private HomeFeedItemType feedType;

    public HomeFeedRow(HomeFeed feed, ObjectAdapter adapter) {
        super(adapter);
        this.feed = feed;
        this.itemAdapter = adapter;
    }

    /**
     * Keeps only the items that cast to clz; the rest are caught and skipped, and a null feed list
     * gives an empty list. The class passed on the first call fixes the cache.
     */
    public <T> List<T> getItemsOfType(Class<? extends HomeFeedItem> clz) {
        if (null == filteredItems) {
            List<? extends HomeFeedItem> array = feed.getItemList();
            filteredItems = new ArrayList();
            if (null != array) {
                for (HomeFeedItem item : array) {
                    try {
                        filteredItems.add(clz.cast(item));
                    } catch (Throwable t) {
                        // ignore the ClassCastException
                    }
                }
            }
        }
        return filteredItems;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public List getConvertedItems() {
        return convertedItems;
    }

    public HomeFeed getFeed() {
        return feed;
    }

    public ObjectAdapter getItemAdapter() {
        return itemAdapter;
    }

    public int getFocusedIndex() {
        return focusedIndex;
    }

    public HomeFeedItemType getFeedType() {
        if (null == feedType) {
            // Cached once the result is non-null; a null from convert is computed again on each
            // call.
            feedType = HomeFeedItemType.convert(getFeed().getType(-1));
        }
        return feedType;
    }

    public boolean isHomeMenuVisible() {
        // Visible when the home menu's display value is 0.
        return getFeed().getHomeMenu().getDisplay().intValue() == 0;
    }

    public void setFocusedIndex(int focusedIndex) {
        this.focusedIndex = focusedIndex;
    }

    /**
     * Casts each item to clz and passes it through converter; a failing cast or conversion drops
     * that item. It is built once, like getItemsOfType, but in its own cache.
     */
    public <T, V> List<V> convertItems(Class<T> clz, @NonNull Converter<T, V> converter) {
        if (null == convertedItems) {
            List<? extends HomeFeedItem> array = feed.getItemList();
            convertedItems = new ArrayList<>();
            if (null != array) {
                for (HomeFeedItem item : array) {
                    try {
                        convertedItems.add(converter.convert(clz.cast(item)));
                    } catch (Throwable t) {
                        // ignore the ClassCastException
                    }
                }
            }
        }
        return convertedItems;
    }

    /**
     * Empties the cached list but keeps the object, so a later convertItems returns this same
     * empty list instead of rebuilding it.
     */
    public void clearConvertedItems() {
        if (null != convertedItems) {
            convertedItems.clear();
        }
    }

    public void setItemAdapter(ObjectAdapter adapter) {
        itemAdapter = adapter;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }
}
