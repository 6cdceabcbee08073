/*
 * Wraps a SportTeamFeed as a view model and offers its items filtered down to one class, either as
 * they are or turned into other objects by a Converter. Each of the two result lists is built on
 * its first request and then kept in a field. The class and converter passed on that first call
 * therefore decide what every later call returns.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.team.vm;

import android.support.annotation.NonNull;

import com.dalsaria.leard.leradlauncher.provider.bll.vm.VM;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.SportFeedItem;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.team.SportTeamFeed;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.team.SportTeamFeedItemType;
import com.dalsaria.xfunc.func.Converter;

import java.util.ArrayList;
import java.util.List;

public class SportTeamVM extends VM<SportTeamFeed> {
    private static final String TAG = SportTeamVM.class.getSimpleName();

    /**
     * Cache for getItemsOfType; null until the first call.
     */
    private List itemList;

    /**
     * Cache for getItemViewModels, kept apart from itemList; null until the first call.
     */
    private List itemVMList;

    public SportTeamVM(@NonNull SportTeamFeed sportTeamFeed) {
        super(sportTeamFeed);
    }

    /**
     * Class.cast throws for an item that is not an instance of clazz, and that item is left out:
     * A, B, A filtered by A's class gives two items. A null item passes the cast and is added as
     * null, and a model with no items yields an empty list.
     */
    public <T> List<T> getItemsOfType(Class<T> clazz) {
        if (itemList == null) {
            List<SportFeedItem> items = getModel().getItems();
            itemList = new ArrayList();
            if (items != null) {
                T ret;
                for (SportFeedItem item : items) {
                    try {
                        ret = clazz.cast(item);
                        itemList.add(ret);
                    } catch (Throwable e) {
                        // items of another type are skipped
                    }
                }
            }
        }
        return itemList;
    }

    @Override
    public int getViewType() {
        // Passes UNKNOWN's ordinal to the model's getType.
        return getModel().getType(SportTeamFeedItemType.UNKNOWN.ordinal());
    }

    /**
     * @param <E> 原始类型
     * @param <T> 返回类型 ，主要用来将原始类型转换成VM
     */
    public <E, T> List<T> getItemViewModels(Class<E> sportTeamItemClazz, @NonNull Converter<E, T> converter) {
        if (itemVMList == null) {
            List<SportFeedItem> items = getModel().getItems();
            itemVMList = new ArrayList();
            if (items != null) {
                E ret;
                for (SportFeedItem item : items) {
                    try {
                        ret = sportTeamItemClazz.cast(item);
                        // A Throwable from the converter is caught as well, so only that item is
                        // dropped.
                        itemVMList.add(converter.convert(ret));
                    } catch (Throwable e) {
                        // items of another type are skipped
                    }
                }
            }
        }
        return itemVMList;
    }
}
