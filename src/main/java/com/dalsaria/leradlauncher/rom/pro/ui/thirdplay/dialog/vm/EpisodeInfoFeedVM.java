/*
 * Wraps a video play detail feed and exposes its items as typed lists. getItemsAs keeps the items
 * castable to a class, and getItemVMs casts and converts each one. Both lists are built on the
 * first call and cached in fields, so later calls return the same list even if they pass another
 * class or converter. getViewType takes the view type from the feed model.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.dialog.vm;

import android.support.annotation.NonNull;

import com.dalsaria.leard.leradlauncher.provider.bll.vm.VM;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media.MediaDetailFeedItem;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media.videoplay.EpisodeListType;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media.videoplay.VideoPlayDetailFeed;
import com.dalsaria.xfunc.func.Converter;

import java.util.ArrayList;
import java.util.List;

public class EpisodeInfoFeedVM extends VM<VideoPlayDetailFeed> {

    private static final String TAG = EpisodeInfoFeedVM.class.getSimpleName();
    private List itemList;
    private List itemVMList;

    public EpisodeInfoFeedVM(@NonNull VideoPlayDetailFeed model) {
        super(model);
    }

    /**
     * Items that fail clazz.cast are caught and dropped. For example, with items [A, B, A] and
     * clazz A, the result is [A, A]. A null model list gives an empty list, not null.
     */
    public <T> List<T> getItemsAs(Class<T> clazz) {
        if (itemList == null) {
            List<MediaDetailFeedItem> itemList = getModel().getItems();
            this.itemList = new ArrayList<>();

            if (itemList != null) {
                for (MediaDetailFeedItem item : itemList) {
                    try {
                        this.itemList.add(clazz.cast(item));
                    } catch (Throwable throwable) {
                        // items of another type are skipped
                    }
                }
            }
        }
        // The local list exists only inside the if block, so this returns the cached field.
        return itemList;
    }

    /**
     * Any Throwable, whether from the cast or from the converter, drops only that item, and the
     * loop goes on with the rest.
     */
    public <T, V> List<V> getItemVMs(Class<T> clazz, @NonNull Converter<T, V> converter) {
        if (itemVMList == null) {
            List<MediaDetailFeedItem> itemList = getModel().getItems();
            this.itemVMList = new ArrayList<>();
            if (itemList != null) {
                for (MediaDetailFeedItem item : itemList) {
                    try {
                        this.itemVMList.add(converter.convert(clazz.cast(item)));
                    } catch (Throwable t) {
                        // items that cannot be cast or converted are skipped
                    }

                }
            }
        }
        return itemVMList;
    }

    @Override
    public int getViewType() {
        // The ordinal of EpisodeListType.UNKNOWN is the argument passed to getType.
        return getModel().getType(EpisodeListType.UNKNOWN.ordinal());
    }
}
