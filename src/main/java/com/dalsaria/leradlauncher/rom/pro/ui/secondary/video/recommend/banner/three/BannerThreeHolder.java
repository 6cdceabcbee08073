/*
 * Shows one feed entry as a horizontal row of three-banner items. The constructor inflates the row
 * layout, sets a default height, and wires a LazyAdapter that has one view type into a
 * lazy-loading wrapper on the row. bindView then looks up the feed entry by source position,
 * applies the entry's height when it differs, and replaces the adapter's items with view models
 * built from that entry. loadData does nothing, so all per-position work happens in bindView.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.recommend.banner.three;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.video.recommend.VideoBannerThree;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.focus.FocusGate;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.focus.FocusGateEdgeHandler;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyLoadAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.BaseSecondaryRowRecyclerView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.page.content.feed.RecommendFeedProvider;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.recommend.banner.three.item.BannerThreeItemFactory;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.view.recommend.adapter.banner.three.vm.VideoBannerThreeVM;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.view.recommend.vm.VideoRecommendFeedVM;
import com.ralrerix.launcher.home.R;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.lazy.LazyViewHolder;

import java.util.List;

public class BannerThreeHolder extends LazyViewHolder {

    private RecommendFeedProvider feedSource;
    private LazyAdapter<VideoBannerThreeVM> binder;
    private BaseSecondaryRowRecyclerView rowView;

    public BannerThreeHolder(ViewGroup parent, RecommendFeedProvider feedSource, FocusGate focusGate) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_single_hor_recycler_view, parent, false));
        this.feedSource = feedSource;
        rowView = itemView.findViewById(R.id.item_single_hor_recycler_view_rv);
        // This default height stays in effect until bindView finds a positive height on the feed
        // entry.
        rowView.setGonHeight(376);
        binder = new LazyAdapter<>();
        binder.addAttachListener(rowView);
        // every banner item uses the same view type
        binder.setTypeMapper(videoBannerThreeItemVM -> -214340);
        // The item factory receives this same binder, so every item holder works with the adapter
        // that holds its items.
        binder.registerFactory(-214340, new BannerThreeItemFactory(itemView.getContext(), binder));
        // The row shows the wrapper, not the LazyAdapter itself, and lazy loading is switched on
        // for that wrapper.
        LazyLoadAdapter lazyLoadAdapter = LazyLoadAdapter.create(binder);
        lazyLoadAdapter.setHasLazyLoad(true);
        rowView.setAdapter(lazyLoadAdapter);
        // Key presses that reach the row's edge are handed to the focus gate that came from the
        // factory.
        rowView.setEdgeKeyHandler(new FocusGateEdgeHandler(focusGate));
    }

    @Override
    public void loadData(SeizeViewHolder holder, SeizePosition seizePosition) {
    }

    @Override
    public void bindView(SeizeViewHolder holder, SeizePosition seizePosition) {
        // The source position indexes the feed provider. If the entry is null, the row keeps
        // whatever it was last bound to.
        VideoRecommendFeedVM feedVm = feedSource.getItem(seizePosition.getSourcePosition());
        if (feedVm == null) return;
        Integer height = feedVm.getModel().getHeight();
        // Null, zero and negative heights leave the current height alone. For example, a feed
        // height of 400 on a row at the default 376 resizes it, while a height of 0 keeps 376.
        if (height != null && height > 0 && rowView.getGonHeight() != height) {
            rowView.setGonHeight(height);
        }
        // Only entries of type VideoBannerThree are taken, and each is wrapped as a
        // VideoBannerThreeVM.
        List<VideoBannerThreeVM> threeVmList = feedVm.getItemVMList(VideoBannerThree.class, VideoBannerThreeVM::new);
        // The whole list is replaced and a full data change is signalled, so no per-item diff is
        // computed.
        binder.setItems(threeVmList);
        binder.notifyDataSetChanged();
    }


}
