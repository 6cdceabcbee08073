/*
 * Wraps a football player feed model as a view model and exposes its items in two forms: cast to a
 * caller-chosen type, or converted into item view models. Each list is built lazily from the
 * model's item list on the first request. It is then cached in its own field, so later calls
 * return the same list. Items whose cast or conversion throws are dropped without notice.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.sport.vm;

import android.support.annotation.NonNull;

import com.dalsaria.leard.leradlauncher.provider.bll.vm.VM;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.SportFeedItemType;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.sport.FootballPlayerFeed;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.sport.FootballPlayerFeedItem;
import com.dalsaria.xfunc.func.Converter;

import java.util.ArrayList;
import java.util.List;

public class FootballPlayerFeedVM extends VM<FootballPlayerFeed> {

    private static final String TAG = FootballPlayerFeedVM.class.getSimpleName();

    public FootballPlayerFeedVM(@NonNull FootballPlayerFeed model) {
        super(model);
    }

    /**
     * Cache for getItems, where null means not yet built. It is a raw List because the caller
     * picks the element type.
     */
    private List itemList;

    public <T> List<T> getItems(Class<T> clz) {
        if (itemList == null) {
            List<FootballPlayerFeedItem> localItemList = getModel().getItemList();
            itemList = new ArrayList<>();
            // A null model list still produces an empty list, and that empty list is cached.
            if (localItemList != null) {
                for (FootballPlayerFeedItem itemModel : localItemList) {
                    try {
                        // A failed cast, or any other Throwable, skips only this item.
                        itemList.add(clz.cast(itemModel));
                    } catch (Throwable throwable) {
                    }
                }
            }
        }
        return itemList;
    }

    @Override
    public int getViewType() {
        // The view type is an int on the SportFeedItemType ordinal scale, with UNKNOWN's ordinal
        // handed to the model's lookup.
        return getModel().getType(SportFeedItemType.UNKNOWN.ordinal());
    }


    /**
     * Cache for getItemVMs, kept separate from itemList so the two forms never mix.
     */
    private List itemVMList;

    public <T, V> List<V> getItemVMs(Class<T> clz, @NonNull Converter<T, V> converter) {
        if (itemVMList == null) {
            List<FootballPlayerFeedItem> localItemList = getModel().getItemList();
            itemVMList = new ArrayList<>();
            if (localItemList != null) {
                for (FootballPlayerFeedItem itemModel : localItemList) {
                    try {
                        // Casts first and then converts. A throw from either step, including from
                        // the converter, skips just this item.
                        itemVMList.add(converter.convert(clz.cast(itemModel)));
                    } catch (Throwable throwable) {
                    }
                }
            }
        }
        return itemVMList;
    }
}
