/*
 * View model for one recommendation feed, turning its feed items into typed lists on first
 * request. getItemsAs and getItemVMs each build their list once and return the same cached list
 * afterwards, so the class or converter passed on later calls has no effect until the matching
 * setter replaces the cache. Passing null to that setter makes the next call rebuild.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.recommend.vm;

import android.support.annotation.NonNull;

import com.dalsaria.leard.leradlauncher.provider.bll.vm.VM;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.app.recommend.AppFeed;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.app.recommend.AppFeedItem;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.app.recommend.AppFeedItemType;
import com.dalsaria.xfunc.func.Converter;

import java.util.ArrayList;
import java.util.List;

public class AppRecommendVM extends VM<AppFeed> {


    private String mark;
    private List itemList;
    private List itemVMList;
    private static final String TAG = AppRecommendVM.class.getSimpleName();

    public AppRecommendVM(@NonNull AppFeed appFeed) {
        super(appFeed);
    }

    public <T> List<T> getItemsAs(Class<T> clsName) {
        if (itemList == null) {
            List<AppFeedItem> list = getModel().getFeedItemList();
            itemList = new ArrayList();
            if (list != null) {
                for (AppFeedItem item : list) {
                    try {
                        // Writes the feed's vodid into each item of the model, so the model's
                        // items change as a side effect of this call.
                        item.setVodid(getModel().getVodid());
                        // Any item that throws here, for example on a failed cast, is left out of
                        // the list.
                        itemList.add(clsName.cast(item));
                    } catch (Throwable e) {
                        //Ignore it.
                    }
                }
            }
        }
        return itemList;
    }

    public void setItemList(List itemList) {
        this.itemList = itemList;
    }

    @Override
    public int getViewType() {
        // The view type is the model's type number, asked for with the UNKNOWN ordinal as its
        // argument.
        return getModel().getType(AppFeedItemType.UNKNOWN.ordinal());
    }

    public void setItemVMList(List itemVMList) {
        this.itemVMList = itemVMList;
    }

    public <T, V> List<V> getItemVMs(Class<T> clsName, @NonNull Converter<T, V> itemUImconverter) {
        if (itemVMList == null) {
            List<AppFeedItem> list = getModel().getFeedItemList();
            itemVMList = new ArrayList();
            if (list != null) {
                for (AppFeedItem item : list) {
                    try {
                        item.setVodid(getModel().getVodid());
                        // Items for which the cast or the converter throws are left out, so the
                        // result can be shorter than the feed list.
                        itemVMList.add(itemUImconverter.convert(clsName.cast(item)));
                    } catch (Throwable e) {
                        //Ignore it.
                    }
                }
            }
        }
        return itemVMList;
    }


}
