/*
 * Shows one feed entry as a horizontal row of two-banner items. The constructor inflates the
 * shared row layout, sets a default height, and wires a single-view-type LazyAdapter through a
 * lazy-loading wrapper into the row. bindView looks up the feed entry by source position, applies
 * the entry's height if it differs, and swaps the adapter's items for view models built from the
 * entry. loadData is empty, so everything per position happens in bindView.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.recommend.banner.two;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.video.recommend.VideoBannerTwo;
import com.dalsaria.leard.leradlauncher.provider.dal.util.collection.CollectionHelper;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.focus.FocusGate;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.focus.FocusGateEdgeHandler;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyLoadAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.BaseSecondaryRowRecyclerView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.page.content.feed.RecommendFeedProvider;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.recommend.banner.two.item.BannerTwoItemFactory;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.view.recommend.adapter.banner.two.vm.VideoBannerDoubleVM;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.view.recommend.vm.VideoRecommendFeedVM;
import com.ralrerix.launcher.home.R;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.lazy.LazyViewHolder;

import java.util.ArrayList;
import java.util.List;

public class BannerTwoHolder extends LazyViewHolder {

    private RecommendFeedProvider feedSource;
    private BaseSecondaryRowRecyclerView rowView;
    private LazyAdapter<VideoBannerDoubleVM> binder;

    public BannerTwoHolder(ViewGroup parent, RecommendFeedProvider feedSource, FocusGate focusGate) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_single_hor_recycler_view, parent, false));
        this.feedSource = feedSource;
        rowView = itemView.findViewById(R.id.item_single_hor_recycler_view_rv);
        // This default height stays in effect until bindView applies a positive height from the
        // feed entry.
        rowView.setGonHeight(362);
        binder = new LazyAdapter<>();
        // every banner item uses the same view type
        binder.setTypeMapper(vm -> -214340);
        // The item factory gets this same binder, so item holders work with the adapter that holds
        // their items.
        binder.registerFactory(-214340, new BannerTwoItemFactory(itemView.getContext(), binder));
        LazyLoadAdapter lazyLoadAdapter = LazyLoadAdapter.create(binder);
        // The row shows the wrapper rather than the LazyAdapter, and lazy loading is enabled on
        // the wrapper.
        lazyLoadAdapter.setHasLazyLoad(true);
        rowView.setAdapter(lazyLoadAdapter);
        // The row is registered as an attach listener only after the wrapped adapter has been set
        // on it.
        binder.addAttachListener(rowView);
        // Key presses at the row's edge go to the focus gate supplied by the factory.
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
        // Null, zero and negative heights keep the current height. For example, a feed height of
        // 300 on a row at the default 362 shrinks it to 300, while a null height keeps 362.
        if (height != null && height > 0 && rowView.getGonHeight() != height) {
            rowView.setGonHeight(height);
        }
        // Only entries of type VideoBannerTwo are taken, and each is wrapped as a
        // VideoBannerDoubleVM.
        List<VideoBannerDoubleVM> bannerDoubleVMList = feedVm.getItemVMList(VideoBannerTwo.class, VideoBannerDoubleVM::new);
        // An empty list is replaced by a new empty list, so the row is cleared rather than
        // keeping its earlier items.
        if (CollectionHelper.isEmpty(bannerDoubleVMList)) bannerDoubleVMList = new ArrayList<>();
        // The list is replaced as a whole and a full data change is signalled, with no per-item
        // diff.
        binder.setItems(bannerDoubleVMList);
        binder.notifyDataSetChanged();
    }

}
