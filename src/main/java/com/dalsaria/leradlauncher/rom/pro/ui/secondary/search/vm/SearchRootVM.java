/*
 * Wraps a search response, turning its filter entries into title view models and its feeds into
 * feed view models through caller-supplied converters, and tracks a selected position. Both lists
 * are null until their load method runs on a non-empty source.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.vm;

import android.support.annotation.NonNull;

import com.dalsaria.leard.leradlauncher.provider.bll.vm.VM;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.search.SearchFeed;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.search.SearchFilterItem;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.search.SearchRoot;
import com.dalsaria.leard.leradlauncher.provider.dal.util.collection.CollectionHelper;
import com.dalsaria.xfunc.func.Converter;

import java.util.ArrayList;
import java.util.List;

public class SearchRootVM extends VM<SearchRoot> {

    private static final String TAG = SearchRootVM.class.getName();

    private List<SearchFeedVM> itemVMList;
    /**
     * Starts at 0 and changes only through setSelectPosition; nothing here checks it against the
     * list sizes.
     */
    private int selectPosition;
    private List<SearchFilterItemVM> titles;

    public SearchRootVM(@NonNull SearchRoot searchRoot) {
        super(searchRoot);
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }

    public List<SearchFeedVM> getItemVMList() {
        return itemVMList;
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    public List<SearchFilterItemVM> getTitles() {
        return titles;
    }

    public <T, V extends SearchFilterItemVM> void loadTitles(Class<T> tClass, @NonNull Converter<T, V> converter) {
        List<SearchFilterItem> filter = getModel().getFilter();
        // Loading happens at most once: later calls do nothing, even with another converter, and
        // an empty filter leaves titles null.
        if (!CollectionHelper.isEmpty(filter) && titles == null) {
            titles = new ArrayList<>();
            for (SearchFilterItem sfi : filter) {
                try {
                    // Entries that fail the cast or whose converter throws are dropped, so titles
                    // can hold fewer entries than the filter.
                    titles.add(converter.convert(tClass.cast(sfi)));
                } catch (Throwable throwable) {
                    // items that cannot be converted are skipped
                }
            }
        }
    }

    public <T, V extends SearchFeedVM> void loadItemVMs(Class<T> tClass, @NonNull Converter<T, V> converter) {
        List<SearchFeed> searchFeedList = getModel().getSearchFeedList();
        // Same once-only rule as loadTitles: an empty feed list leaves getItemVMList returning
        // null rather than an empty list.
        if (!CollectionHelper.isEmpty(searchFeedList) && itemVMList == null) {
            itemVMList = new ArrayList<>();
            for (SearchFeed sf : searchFeedList) {
                try {
                    itemVMList.add(converter.convert(tClass.cast(sf)));
                } catch (Throwable throwable) {
                    // items that cannot be converted are skipped
                }
            }
        }
    }
}
