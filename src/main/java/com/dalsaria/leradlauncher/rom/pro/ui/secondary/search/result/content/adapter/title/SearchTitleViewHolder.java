/*
 * Renders a section heading in the search results: it reads the feed item at the row's source
 * position, wraps its SearchFeedTitle entries in SearchFeedTitleVM objects and writes the first
 * one's name into the inflated text view.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.result.content.adapter.title;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.search.SearchFeedTitle;
import com.dalsaria.leard.leradlauncher.provider.dal.util.collection.CollectionHelper;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.SearchFeedList;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.view.content.adapter.title.vm.SearchFeedTitleVM;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.vm.SearchFeedVM;
import com.ralrerix.launcher.home.R;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.lazy.LazyViewHolder;

import java.util.List;

/**
 * 搜索回复  标题 布局
 */
public class SearchTitleViewHolder extends LazyViewHolder {
    private SearchFeedList presenter;

    public SearchTitleViewHolder(ViewGroup parent, SearchFeedList presenter) {
        // bindView casts the inflated root to XTextView, so item_search_title must have that view
        // as its root.
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_title, parent, false));
        this.presenter = presenter;
    }

    @Override
    public void bindView(SeizeViewHolder viewHolder, SeizePosition position) {
        int itemPosition = position.getSourcePosition();
        SearchFeedVM itemVM = presenter.getItem(itemPosition);
        // A missing item, or one without title entries below, returns early and leaves whatever
        // text a recycled view showed before.
        if (itemVM == null) {
            return;
        }

        // Builds a SearchFeedTitleVM for each SearchFeedTitle entry of the item through the
        // constructor reference.
        List<SearchFeedTitleVM> itemVMList = itemVM.getItemVMs(SearchFeedTitle.class, SearchFeedTitleVM::new);
        if (CollectionHelper.isEmpty(itemVMList)) {
            return;
        }

        // Only the first title is shown; an item with two title entries displays just the first
        // name.
        SearchFeedTitleVM feedTitleVM = itemVMList.get(0);

        ((XTextView) itemView).setText(feedTitleVM.getModel().getName());
    }

    @Override
    public void loadData(SeizeViewHolder rowHolder, SeizePosition position) {

    }
}
