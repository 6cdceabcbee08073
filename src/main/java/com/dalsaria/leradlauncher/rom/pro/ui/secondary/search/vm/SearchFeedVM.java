/*
 * Wraps one search feed, exposing its paging totals and its feed items either as typed items or as
 * converted view models. Items whose cast or conversion throws are dropped, so returned lists can
 * be shorter than the feed. getItems and getItemVMs build their lists once and return them on
 * every later call, while mapItems builds a new list each time.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.vm;

import android.support.annotation.NonNull;

import com.dalsaria.leard.leradlauncher.provider.bll.vm.VM;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.search.SearchFeed;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.search.SearchFeedItem;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media.MediaDetailItemType;
import com.dalsaria.xfunc.func.Converter;

import java.util.ArrayList;
import java.util.List;

public class SearchFeedVM extends VM<SearchFeed> {
    private static final String TAG = SearchFeedVM.class.getSimpleName();


    /**
     * Boxed so an unset value stays null; the getters turn null into 0.
     */
    private Integer total;
    private Integer totalPage;

    /**
     * Raw caches filled on first use by getItems and getItemVMs; they stay null until then.
     */
    private List itemList;
    private List itemVMList;

    public SearchFeedVM(@NonNull SearchFeed searchRoot) {
        super(searchRoot);
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public void setTotalPage(Integer totalPage) {
        this.totalPage = totalPage;
    }

    public Integer getTotal() {
        return total == null ? 0 : total;
    }

    public Integer getTotalPage() {
        return totalPage == null ? 0 : totalPage;
    }

    @Override
    public int getViewType() {
        return getModel().getType(MediaDetailItemType.UNKNOWN.ordinal());
    }

    public <T> List<T> getItems(Class<T> tClass) {
        // The class argument only matters on the first call; after that the cached list is
        // returned as first built.
        if (itemList == null) {
            List<SearchFeedItem> searchFeedItemList = getModel().getFeedItemList();
            itemList = new ArrayList<>();
            if (searchFeedItemList != null) {
                for (SearchFeedItem sfi : searchFeedItemList) {
                    try {
                        // Class.cast throws ClassCastException for an item of another type, which
                        // the catch skips; a null item casts to null and is kept.
                        itemList.add(tClass.cast(sfi));
                    } catch (Throwable throwable) {
                        // items that cannot be converted are skipped
                    }
                }
            }
        }
        return itemList;
    }

    public <T, V> List<V> getItemVMs(Class<T> tClass, @NonNull Converter<T, V> converter) {
        // Same once-only caching as getItems, so the converter passed on the first call decides
        // the contents for every later call.
        if (itemVMList == null) {
            List<SearchFeedItem> searchFeedItemList = getModel().getFeedItemList();
            itemVMList = new ArrayList<>();
            if (searchFeedItemList != null) {
                for (SearchFeedItem sfi : searchFeedItemList) {
                    try {
                        itemVMList.add(converter.convert(tClass.cast(sfi)));

                    } catch (Throwable throwable) {
                        // items that cannot be converted are skipped
                    }
                }
            }
        }
        return itemVMList;
    }

    /**
     * Unlike getItemVMs, this keeps no cache, so each call converts the whole feed again and can
     * use a different class or converter.
     */
    public <T, V> List<V> mapItems(Class<T> tClass, @NonNull Converter<T, V> converter) {
        List<SearchFeedItem> searchFeedItemList = getModel().getFeedItemList();
        List<V> list = new ArrayList<>();
        if (searchFeedItemList != null) {
            for (SearchFeedItem sfi : searchFeedItemList) {
                try {
                    list.add(converter.convert(tClass.cast(sfi)));
                } catch (Throwable throwable) {
                    // items that cannot be converted are skipped
                }
            }
        }
        return list;
    }
}
