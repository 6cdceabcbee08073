/*
 * Renders one outer feed row as a horizontal list of banners. The constructor inflates the row
 * layout and wires a nested LazyAdapter, wrapped in a LazyLoadAdapter, into the row's
 * XHorizontalRecyclerView. Each bind fetches the row's MediaDetailFeedVM from the shared feed
 * adapter and resizes the row from the model height when needed. It then replaces the nested
 * adapter's items with the row's item VMs. Per-banner image loading happens in the nested holders,
 * so this holder's loadData is empty.
 */
package com.dalsaria.leradlauncher.rom.mediadetail.feed.section;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.pro.control.view.XHorizontalRecyclerView;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyLoadAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.adapter.banner.vm.MediaBannerVM;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.vm.MediaDetailFeedVM;
import com.dalsaria.leradlauncher.rom.mediadetail.feed.MediaDetailFeedAdapter;
import com.dalsaria.leradlauncher.rom.mediadetail.feed.section.banner.MediaBannerAdapterFactory;
import com.ralrerix.launcher.home.R;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.lazy.LazyViewHolder;

import java.util.List;

/**
 * <p>description：媒体详情Feed列表<p/>
 */

class MediaDetailFeedHolder extends LazyViewHolder {

    private LazyAdapter<MediaBannerVM> bannerAdapter;
    private XHorizontalRecyclerView recyclerView;
    private MediaDetailFeedAdapter feedAdapter;

    MediaDetailFeedHolder(ViewGroup parent, MediaDetailFeedAdapter feedAdapter) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tertiary_single_hor_recycler_view, parent, false));
        this.feedAdapter = feedAdapter;
        recyclerView = itemView.findViewById(R.id.item_tertiary_single_hor_recycler_view_rv);
        // The starting height of 345 stays in place until a bind supplies a valid model height.
        recyclerView.setGonHeight(345);

        bannerAdapter = new LazyAdapter<>();
        // Every banner VM maps to this one view type, and the factory is registered under the same
        // value. The two numbers must match, or the adapter has no factory for its items.
        bannerAdapter.setTypeMapper(mediaDetailBannerVM -> -214340);
        bannerAdapter.registerFactory(-214340, new MediaBannerAdapterFactory(itemView.getContext(), bannerAdapter));

        // The recycler view gets the lazy-load wrapper rather than bannerAdapter itself, so nested
        // items pass through the wrapper's lazy path.
        LazyLoadAdapter lazyLoadAdapter = LazyLoadAdapter.create(bannerAdapter);
        lazyLoadAdapter.setHasLazyLoad(true);
        bannerAdapter.addAttachListener(recyclerView);
        recyclerView.setAdapter(lazyLoadAdapter);
    }

    @Override
    public void bindView(SeizeViewHolder holder, SeizePosition position) {
        MediaDetailFeedVM mediaDetailFeedVM = feedAdapter.getItem(position.getSourcePosition());
        if (mediaDetailFeedVM == null) {
            return;
        }
        // The height is applied only when it is non-null, positive and different from the current
        // one. For example, a null or 0 model height keeps 345, or whatever height was set last.
        Integer height = mediaDetailFeedVM.getModel().getHeight();
        if (height != null && height>0 && recyclerView.getGonHeight() != height) {
            recyclerView.setGonHeight(height);
        }
        // A null item list returns before setItems, so the nested list keeps the banners from any
        // earlier bind.
        List bannerVMList = mediaDetailFeedVM.getItemVMs();
        if (bannerVMList == null) {
            return;
        }
        bannerAdapter.setItems(bannerVMList);
        bannerAdapter.notifyDataSetChanged();
    }

    /**
     * Left empty because each MediaBannerHolder loads its own image and labels in its loadData.
     */
    @Override
    public void loadData(SeizeViewHolder holder, SeizePosition position) {

    }
}
