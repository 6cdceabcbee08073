/*
 * Wraps a VideoFeed and derives its view type and its child items. The items come either cast to a
 * requested class or converted into per-item view models. Each list is built on first request and
 * cached. Before an item is added, the feed's vodid is copied onto it. Items whose cast or
 * conversion throws are dropped without notice, so either list can be shorter than the feed.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.view.recommend.vm;

import android.support.annotation.NonNull;

import com.dalsaria.leard.leradlauncher.provider.bll.vm.VM;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.video.recommend.VideoFeed;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.video.recommend.VideoFeedItemType;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.video.recommend.VideoItem;
import com.dalsaria.xfunc.func.Converter;

import java.util.ArrayList;
import java.util.List;

public class VideoRecommendFeedVM extends VM<VideoFeed> {
    private static final String TAG = VideoRecommendFeedVM.class.getSimpleName();
    /**
     * Raw lists because the element type comes from the caller's class argument. Once built, a
     * list is returned to every later caller whatever type they ask for.
     */
    private List itemList;
    private List itemVMList;

    public VideoRecommendFeedVM(@NonNull VideoFeed model) {
        super(model);
    }

    public <T> List<T> getItemList(Class<T> itemClazz) {
        if (itemList == null) {
            List<VideoItem> feedItemList = getModel().getFeedItemList();
            itemList = new ArrayList<>();
            if (feedItemList != null) {
                for (VideoItem item : feedItemList) {
                    try {
                        // This writes into the shared model item itself, so the vodid stays set on
                        // the VideoItem after the call.
                        item.setVodid(getModel().getVodid());
                        itemList.add(itemClazz.cast(item));
                    } catch (Throwable th) {
                    }
                }
            }
        }
        // The class argument takes effect only on the first call. A later call with a different
        // class gets the same cached list back.
        return itemList;
    }

    @Override
    public int getViewType() {
        // Passes the UNKNOWN ordinal as the fallback argument to the model's getType.
        return getModel().getType(VideoFeedItemType.UNKNOWN.ordinal());
    }

    /**
     * Works like getItemList but runs each cast item through the converter. A converter that
     * throws skips that item, for example leaving 2 of 3 items when one conversion fails.
     */
    public <T, V> List<V> getItemVMList(Class<T> itemClazz, @NonNull Converter<T, V> itemVM) {
        if (itemVMList == null) {
            List<VideoItem> feedItemList = getModel().getFeedItemList();
            itemVMList = new ArrayList<>();
            if (feedItemList != null) {
                for (VideoItem item : feedItemList) {
                    try {
                        item.setVodid(getModel().getVodid());
                        itemVMList.add(itemVM.convert(itemClazz.cast(item)));
                    } catch (Throwable th) {
                    }
                }
            }
        }
        return itemVMList;
    }
}
