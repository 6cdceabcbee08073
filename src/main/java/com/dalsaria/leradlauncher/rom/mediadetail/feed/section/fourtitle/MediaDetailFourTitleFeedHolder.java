/*
 * Renders one outer feed row as a horizontal list of four-title banners. The constructor builds a
 * nested LazyAdapter with a single view type, wraps it in a LazyLoadAdapter and installs it on the
 * row's recycler view at height 290. bindView looks up the row's MediaDetailFeedVM in the shared
 * feed adapter and replaces the nested items with its item VMs. Unlike the banner row, no model
 * height is applied, so every row keeps 290.
 */
package com.dalsaria.leradlauncher.rom.mediadetail.feed.section.fourtitle;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.pro.control.view.XHorizontalRecyclerView;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyLoadAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.adapter.banner.fourtitle.vm.MediaDetailFourTitleBannerVM;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.vm.MediaDetailFeedVM;
import com.dalsaria.leradlauncher.rom.mediadetail.feed.MediaDetailFeedAdapter;
import com.dalsaria.leradlauncher.rom.mediadetail.feed.section.fourtitle.banner.MediaDetailFourTitleBannerAdapterFactory;
import com.ralrerix.launcher.home.R;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.lazy.LazyViewHolder;

import java.util.List;

/**
 * <p>description：媒体详情Feed列表<p/>
 */

public class MediaDetailFourTitleFeedHolder extends LazyViewHolder {

    private LazyAdapter<MediaDetailFourTitleBannerVM> adapter;
    private XHorizontalRecyclerView recyclerView;
    private MediaDetailFeedAdapter feedAdapter;

    public MediaDetailFourTitleFeedHolder(ViewGroup parent, MediaDetailFeedAdapter adapter) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tertiary_single_hor_recycler_view, parent, false));
        this.feedAdapter = adapter;
        // The inflated root itself is cast here, so the layout's root must be an
        // XHorizontalRecyclerView or construction fails with a ClassCastException.
        recyclerView = (XHorizontalRecyclerView) itemView;
        recyclerView.setGonHeight(290);

        this.adapter = new LazyAdapter<>();
        this.adapter.addAttachListener(recyclerView);
        // All items map to one view type, and the factory is registered under that same number.
        // The mapper and the registration must keep using matching values.
        this.adapter.setTypeMapper(mediaDetailFourTitleBannerVM ->  -214340);
        this.adapter.registerFactory(-214340, new MediaDetailFourTitleBannerAdapterFactory(itemView.getContext(), this.adapter));

        // Only the wrapper is set on the recycler view, so the nested adapter is reached through
        // the lazy-load path.
        LazyLoadAdapter lazyLoadAdapter = LazyLoadAdapter.create(this.adapter);
        lazyLoadAdapter.setHasLazyLoad(true);
        recyclerView.setAdapter(lazyLoadAdapter);

    }

    @Override
    public void bindView(SeizeViewHolder holder, SeizePosition position) {
        MediaDetailFeedVM mediaDetailFeedVM = feedAdapter.getItem(position.getSourcePosition());
        if (mediaDetailFeedVM == null) {
            return;
        }
        // A null list returns early, leaving whatever items an earlier bind set.
        List mediaDetailFourTitleBannerVMList = mediaDetailFeedVM.getItemVMs();
        if (mediaDetailFourTitleBannerVMList == null) {
            return;
        }
        adapter.setItems(mediaDetailFourTitleBannerVMList);
        adapter.notifyDataSetChanged();
    }

    /**
     * Left empty; all row work for this holder happens in bindView.
     */
    @Override
    public void loadData(SeizeViewHolder holder, SeizePosition position) {

    }
}
