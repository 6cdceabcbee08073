/*
 * Wraps a SportFeed model and exposes its items as a list, either cast to a requested class or
 * cast and then converted. getViewType reports the model's type. The two lists live in separate
 * fields, so getItems and getItemVMs each build and cache their own list on their first call,
 * independently of each other.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.vm;

import android.support.annotation.NonNull;

import com.dalsaria.leard.leradlauncher.provider.bll.vm.VM;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.SportFeed;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.SportFeedItem;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.SportFeedItemType;
import com.dalsaria.xfunc.func.Converter;

import java.util.ArrayList;
import java.util.List;

public class SportFeedVM extends VM<SportFeed> {
    private static final String TAG = SportFeedVM.class.getSimpleName();

    public SportFeedVM(@NonNull SportFeed model) {
        super(model);
    }

    private List itemList;
    private List itemVMList;

    /**
     * Builds the list on the first call only; later calls return that same list whatever class is
     * passed. Items that fail the cast are skipped silently, so the result can be shorter than the
     * model's list. A null model list yields an empty result.
     */
    public <T> List<T> getItems(Class<T> vmClass) {
        if (itemList == null) {
            List<SportFeedItem> feedItems = getModel().getItems();
            itemList = new ArrayList();
            if (feedItems != null) {
                for (SportFeedItem item : feedItems) {
                    try {
                        T itemVM = vmClass.cast(item);
                        itemList.add(itemVM);
                    } catch (Throwable e) {
                        //ignore
                    }
                }
            }
        }
        return itemList;
    }

    @Override
    public int getViewType() {
        // Passes UNKNOWN's ordinal as the argument to the model's getType.
        return getModel().getType(SportFeedItemType.UNKNOWN.ordinal());
    }

    /**
     * Cached on the first call, separately from getItems. An item is dropped if the cast or the
     * converter throws, so the result can be shorter than the model list.
     */
    public <T, V> List<V> getItemVMs(Class<T> vmClass,@NonNull Converter<T, V> converter) {
        if (itemVMList == null) {
            List<SportFeedItem> feedItems = getModel().getItems();
            itemVMList = new ArrayList();
            if (feedItems != null) {
                for (SportFeedItem item : feedItems) {
                    try {
                        V itemVM = converter.convert(vmClass.cast(item));
                        itemVMList.add(itemVM);
                    } catch (Throwable e) {
                        //ignore
                    }
                }
            }
        }
        return itemVMList;
    }

}
