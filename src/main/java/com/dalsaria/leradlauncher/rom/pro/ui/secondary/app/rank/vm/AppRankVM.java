/*
 * Wraps an AppFeed for the ranking list. It exposes the feed's items as a cast list or as
 * converted item view models, and gives the adapter a view type taken from the feed. Both lists
 * are built lazily on the first call and cached in their fields. Building either list stamps the
 * feed's vodid onto every feed item.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.rank.vm;

import android.support.annotation.NonNull;

import com.dalsaria.leard.leradlauncher.provider.bll.vm.VM;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.app.recommend.AppFeed;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.app.recommend.AppFeedItem;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.app.recommend.AppFeedItemType;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.recommend.vm.AppRecommendVM;
import com.dalsaria.xfunc.func.Converter;

import java.util.ArrayList;
import java.util.List;

public class AppRankVM extends VM<AppFeed> {

    private static final String TAG = AppRecommendVM.class.getSimpleName();


    private List itemList;
    private List itemVMList;
    private String mark;


    public AppRankVM(@NonNull AppFeed model) {
        super(model);
    }

    /**
     * The vodid is written to each item before the cast, so an item that is skipped for a failed
     * cast still has its vodid changed. A null feed list gives an empty cached list, and later
     * calls return that list whatever class they pass.
     */
    public <T> List<T> castItemList(Class<T> classType) {
        if (itemList == null) {
            List<AppFeedItem> feedItemList = this.getModel().getFeedItemList();
            itemList = new ArrayList();
            if (feedItemList != null) {
                for (AppFeedItem item : feedItemList) {
                    try {
                        item.setVodid(getModel().getVodid());
                        itemList.add(classType.cast(item));
                    } catch (Throwable e) {
                    }
                }
            }
        }
        return itemList;
    }

    @Override
    public int getViewType() {
        // Passes the ordinal of AppFeedItemType.UNKNOWN as the argument to the model's getType.
        return getModel().getType(AppFeedItemType.UNKNOWN.ordinal());
    }

    /**
     * Like castItemList, but each cast item also goes through converter. Items whose cast or
     * conversion throws are dropped, and the first result is cached for all later calls.
     */
    public <T, V> List<V> convertItemVMList(Class<T> classType, @NonNull Converter<T, V> converter) {
        if (itemVMList == null) {
            List<AppFeedItem> feedItemList = this.getModel().getFeedItemList();

            itemVMList = new ArrayList();
            if (feedItemList != null) {
                for (AppFeedItem item : feedItemList) {
                    try {
                        item.setVodid(getModel().getVodid());
                        itemVMList.add(converter.convert(classType.cast(item)));
                    } catch (Throwable e) {
                    }
                }
            }
        }
        return itemVMList;
    }


}
