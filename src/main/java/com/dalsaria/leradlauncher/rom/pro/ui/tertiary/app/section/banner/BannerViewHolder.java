/*
 * Banner row of the app detail feed: a horizontal list of screenshot thumbnails nested inside one
 * feed item. The constructor builds the inner LazyAdapter once and wires it to the recycler view.
 * loadData then takes the feed item for its position, maps its AppDetailBanner entries into
 * thumbnail view models and replaces the inner list. bindView is empty, so the row shows content
 * only after loadData runs.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.section.banner;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.app.AppDetailBanner;
import com.dalsaria.leradlauncher.rom.pro.control.view.XHorizontalRecyclerView;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyLoadAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.adapter.thumbnail.vm.AppDetailThumbNailVM;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.feed.AppDetailFeedAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.section.banner.thumbnail.ThumbnailAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.vm.AppDetailFeedVM;
import com.ralrerix.launcher.home.R;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.lazy.LazyViewHolder;

import java.util.List;

class BannerViewHolder extends LazyViewHolder {
    /**
     * Inner list shared by every ThumbnailViewHolder of this row; each holder reads its item from
     * it by source position.
     */
    private final LazyAdapter collection;
    private AppDetailFeedAdapter feedSource;
    private XHorizontalRecyclerView recyclerView;

    public BannerViewHolder(ViewGroup parent, AppDetailFeedAdapter feedSource) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tertiary_single_hor_recycler_view, parent, false));
        this.feedSource = feedSource;
        recyclerView = itemView.findViewById(R.id.item_tertiary_single_hor_recycler_view_rv);

        recyclerView.setGonHeight(250);
        recyclerView.setGonMarginTop(40);
        recyclerView.setLeftSpace(120);

        collection = new LazyAdapter<>();
        // every thumbnail uses the same view type
        collection.setTypeMapper(item -> {
            return -214340;
        });
        // The key given here must equal the value the type mapper returns, or no factory matches
        // the items.
        collection.registerFactory(-214340, new ThumbnailAdapter(parent.getContext(), collection));

        LazyLoadAdapter adapter = LazyLoadAdapter.create(collection);
        collection.addAttachListener(recyclerView);
        recyclerView.setAdapter(adapter);
    }


    @Override
    public void bindView(SeizeViewHolder holder, SeizePosition position) {
    }

    @Override
    public void loadData(SeizeViewHolder holder, SeizePosition position) {
        AppDetailFeedVM itemData = this.feedSource.getItem(position.getSourcePosition());
        // When the feed has no item here, the old thumbnails stay on screen, since the inner list
        // is not cleared.
        if (itemData == null) {
            return;
        }
        List<AppDetailThumbNailVM> itemDataList = itemData.mapItems(AppDetailBanner.class, AppDetailThumbNailVM::new);
        // Replaces the whole inner list and refreshes it, so a reused holder shows only the
        // current row's banners.
        collection.setItems(itemDataList);
        collection.notifyDataSetChanged();
    }
}
