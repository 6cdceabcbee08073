/*
 * Turns an AppTopicRoot's feed list into item view models for the app topic page. loadItemVMs
 * flattens every recommend-type feed into converted VMs and caches that list on its first call.
 * loadFootVM takes the first item of the last feed as a footer, but only when that feed is
 * image-type. Both methods cast each raw item to the given class and run it through the converter.
 * getFootVM and getItemVMList return null until the matching load method has produced a result.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.topic.app.vm;

import android.support.annotation.NonNull;

import com.dalsaria.leard.leradlauncher.provider.bll.vm.VM;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.topic.start.app.AppTopicFeed;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.topic.start.app.AppTopicFeedItem;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.topic.start.app.AppTopicItemType;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.topic.start.app.AppTopicRoot;
import com.dalsaria.leard.leradlauncher.provider.dal.util.collection.CollectionHelper;
import com.dalsaria.xfunc.func.Converter;

import java.util.ArrayList;
import java.util.List;

public class AppTopicRootVM extends VM<AppTopicRoot> {
    private static final String TAG = "AppTopicRootVM";
    private AppTopicFeedItemVM footVM;
    private List<AppTopicFeedItemVM> itemVMList;

    public AppTopicRootVM(@NonNull AppTopicRoot model) {
        super(model);
    }

    public <T, V extends AppTopicFeedItemVM> AppTopicFeedItemVM loadFootVM(Class<T> clazz, @NonNull Converter<T, V> converter) {
        List<AppTopicFeed> list = getModel().getList();
        // A null or empty feed list yields no footer.
        if (!CollectionHelper.isEmpty(list)) {
            // Only the last feed can supply the footer, and only its first item is used.
            AppTopicFeed foot = list.get(list.size() - 1);
            List<AppTopicFeedItem> topicFeedItems = foot.getTopicFeedItems();
            // getType(0) must equal the image code, and the feed must have at least one item.
            if (!CollectionHelper.isEmpty(topicFeedItems) && foot.getType(0) == AppTopicItemType.IMAGE.getCode()) {
                try {
                    // A failed cast or conversion is caught and returns null, leaving any earlier
                    // footVM in place.
                    footVM = converter.convert(clazz.cast(topicFeedItems.get(0)));
                    return footVM;
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
            }
        }
        return null;
    }

    public <T, V extends AppTopicFeedItemVM> List<V> loadItemVMs(Class<T> clazz, @NonNull Converter<T, V> converter) {
        // Built only once; later calls return the cached list even if a different class or
        // converter is passed.
        if (itemVMList == null) {
            List<AppTopicFeed> list = getModel().getList();
            itemVMList = new ArrayList<>();
            if (list != null) {
                for (AppTopicFeed f : list) {
                    // Feeds that are not recommend-type, or that have no items, are skipped.
                    if (f.getType(0) == AppTopicItemType.RECOMMEND.getCode() && !CollectionHelper.isEmpty(f.getTopicFeedItems())) {
                        for (AppTopicFeedItem item : f.getTopicFeedItems()) {
                            try {
                                // Items that fail the cast or the conversion are dropped without
                                // notice, so the result can be shorter than the source.
                                itemVMList.add(converter.convert(clazz.cast(item)));
                            } catch (Throwable throwable) {
                            }
                        }
                    }
                }

            }
        }
        // The raw-list cast returns the cached list as List<V>; its elements are whatever the
        // first call's converter produced.
        return (List<V>) (List) itemVMList;
    }

    public AppTopicFeedItemVM getFootVM() {
        return footVM;
    }

    public List<AppTopicFeedItemVM> getItemVMList() {
        return itemVMList;
    }
}
