/*
 * Wraps a SearchRecommend model and builds its list of feed view models once, on demand. bindFeeds
 * casts each SearchFeed to the caller's type and converts it with the given Converter.
 * getItemVMList returns null until a build has happened, and it stays null if the model has no
 * feeds.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.view.content.recommend.vm;

import android.support.annotation.NonNull;

import com.dalsaria.leard.leradlauncher.provider.bll.vm.VM;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.search.SearchFeed;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.search.recommend.SearchRecommend;
import com.dalsaria.leard.leradlauncher.provider.dal.util.collection.CollectionHelper;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.vm.SearchFeedVM;
import com.dalsaria.xfunc.func.Converter;

import java.util.ArrayList;
import java.util.List;

public class SearchRecommendVM extends VM<SearchRecommend> {

    private List<SearchFeedVM> itemVMList;

    public SearchRecommendVM(@NonNull SearchRecommend model) {
        super(model);
    }

    /**
     * Returns early on an empty feed list or an already built list, so a second call with a
     * different converter changes nothing. Any feed whose cast or conversion throws is dropped, so
     * the result can be shorter than the feed list.
     */
    public <T, V extends SearchFeedVM> void bindFeeds(Class<T> clazz, @NonNull Converter<T, V> converter) {
        List<SearchFeed> searchFeedList = getModel().getSearchFeedList();
        if (CollectionHelper.isEmpty(searchFeedList)) {
            return;
        }
        if (itemVMList != null) {
            return;
        }
        itemVMList = new ArrayList<>();
        for (SearchFeed searchFeed : searchFeedList) {
            try {
                itemVMList.add(converter.convert(clazz.cast(searchFeed)));
            } catch (Throwable e) {
                // feeds that cannot be converted are skipped
            }
        }
    }

    public List<SearchFeedVM> getItemVMList() {
        return itemVMList;
    }
}
