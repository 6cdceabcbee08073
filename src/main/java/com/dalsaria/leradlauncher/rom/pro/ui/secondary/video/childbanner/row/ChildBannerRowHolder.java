/*
 * Binds one feed row to a horizontal list of child banner tiles. The constructor inflates the list
 * layout and builds a LazyAdapter whose type mapper sends child-mode entries to
 * ChildBannerThreeClickFactory and normal entries to ChildBannerThreeFactory. It wraps that
 * adapter in a lazy-loading adapter and hands edge key presses to the focus gate. bindView then
 * looks up the feed item at the row's source position and replaces the inner adapter's items with
 * that item's banner children.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.childbanner.row;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.video.recommend.ChildVideoBannerThree;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.focus.FocusGate;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.focus.FocusGateEdgeHandler;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyLoadAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.BaseSecondaryRowRecyclerView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.page.content.feed.RecommendFeedProvider;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.childbanner.row.item.ChildBannerThreeClickFactory;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.childbanner.row.item.ChildBannerThreeFactory;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.view.recommend.adapter.banner.childmode.vm.ChildVideoBannerThreeVM;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.view.recommend.vm.VideoRecommendFeedVM;
import com.ralrerix.launcher.home.R;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.lazy.LazyViewHolder;

import java.util.List;

public class ChildBannerRowHolder extends LazyViewHolder {

    private LazyAdapter<ChildVideoBannerThreeVM> adapter;
    private RecommendFeedProvider feedProvider;

    public ChildBannerRowHolder(ViewGroup parent, RecommendFeedProvider feedProvider, FocusGate focusGate) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_single_hor_recycler_view, parent, false));
        this.feedProvider = feedProvider;

        // The cast requires the inflated layout's root to be the BaseSecondaryRowRecyclerView
        // itself, not a container around it.
        BaseSecondaryRowRecyclerView recyclerView = (BaseSecondaryRowRecyclerView) itemView;
        recyclerView.setGonHeight(376);

        adapter = new LazyAdapter<>();
        adapter.addAttachListener(recyclerView);
        adapter.setTypeMapper(ChildVideoBannerThreeVM::getViewType);
        // Both factories receive this same adapter, so the holders they build read their view
        // models from the list set in bindView.
        adapter.registerFactory(ChildVideoBannerThree.CHILD_MODE_TYPE, new ChildBannerThreeClickFactory(itemView.getContext(), adapter));
        adapter.registerFactory(ChildVideoBannerThree.NORMAL_TYPE, new ChildBannerThreeFactory(itemView.getContext(), adapter));
        LazyLoadAdapter rvAdapter = LazyLoadAdapter.create(adapter);
        // Lazy load is switched on, so the wrapped item holders are lazily loaded.
        rvAdapter.setHasLazyLoad(true);
        recyclerView.setAdapter(rvAdapter);
        recyclerView.setEdgeKeyHandler(new FocusGateEdgeHandler(focusGate));
    }

    @Override
    public void bindView(SeizeViewHolder seizeViewHolder, SeizePosition seizePosition) {
        VideoRecommendFeedVM itemVM = feedProvider.getItem(seizePosition.getSourcePosition());
        // A missing feed item leaves the inner list showing whatever items it held from its
        // previous binding.
        if (itemVM == null) {
            return;
        }

        List<ChildVideoBannerThreeVM> children = itemVM.getItemVMList(ChildVideoBannerThree.class, ChildVideoBannerThreeVM::new);
        adapter.setItems(children);
        // The whole inner list is replaced at once, so a full data-set refresh is issued instead
        // of per-item notifications.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void loadData(SeizeViewHolder seizeViewHolder, SeizePosition seizePosition) {

    }

}
