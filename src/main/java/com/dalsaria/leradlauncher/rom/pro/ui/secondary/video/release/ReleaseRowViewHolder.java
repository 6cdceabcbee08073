/*
 * Builds one horizontally scrolling row of release items inside the feed. The constructor inflates
 * and configures the row view, then wires a nested LazyAdapter whose single factory creates the
 * item holders. bindView pulls this row's entry from the feed provider, wraps its VideoReleaseSix
 * items into VideoReleaseVM through itemFactory, and replaces the nested adapter's items. loadData
 * is empty, so all the row's work happens at bind time.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.release;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.video.recommend.VideoReleaseSix;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.focus.FocusGate;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.focus.FocusGateEdgeHandler;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyLoadAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.BaseSecondaryRowRecyclerView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.page.content.feed.RecommendFeedProvider;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.release.click.ReleaseItemAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.view.recommend.adapter.release.vm.VideoReleaseVM;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.view.recommend.vm.VideoRecommendFeedVM;
import com.dalsaria.xfunc.func.Converter;
import com.ralrerix.launcher.home.R;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.lazy.LazyViewHolder;

import java.util.List;

public class ReleaseRowViewHolder extends LazyViewHolder {

    private RecommendFeedProvider feedProvider;
    /**
     * Passed to getItemVMList so each VideoReleaseSix found in the feed entry is wrapped in a new
     * VideoReleaseVM.
     */
    private Converter<VideoReleaseSix, VideoReleaseVM> itemFactory = VideoReleaseVM::new;
    /**
     * Nested adapter owned by this row; its items are replaced on every bind, and the item holders
     * read their data from it.
     */
    private LazyAdapter<VideoReleaseVM> adapter;

    public ReleaseRowViewHolder(ViewGroup parent, RecommendFeedProvider feedProvider, FocusGate focusGate) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_single_hor_recycler_view, parent, false));
        this.feedProvider = feedProvider;
        // The layout root must be a BaseSecondaryRowRecyclerView, or this cast throws
        // ClassCastException when the holder is built.
        BaseSecondaryRowRecyclerView rowView = (BaseSecondaryRowRecyclerView) itemView;
        rowView.setFocusScrollStrategy(1);
        rowView.setHorizontalSpacing(0);
        rowView.setGonHeight(520);
        // Key presses that reach the row's ends are handed to the shared focus gate through this
        // handler.
        rowView.setEdgeKeyHandler(new FocusGateEdgeHandler(focusGate));
        adapter = new LazyAdapter<>();
        // 所有条目使用同一种视图类型
        adapter.setTypeMapper(vm -> -214340);
        // The factory is registered under the same id the type mapper returns, so every item
        // resolves to ReleaseItemAdapter; the two numbers must stay equal.
        adapter.registerFactory(-214340, new ReleaseItemAdapter(itemView.getContext(), adapter));
        adapter.addAttachListener(rowView);
        // The row is given the lazy-load wrapper around the nested adapter rather than the adapter
        // itself.
        rowView.setAdapter(LazyLoadAdapter.create(adapter));
    }


    @Override
    @SuppressWarnings("unchecked")
    public void bindView(SeizeViewHolder viewHolder, SeizePosition seizePosition) {
        VideoRecommendFeedVM recommendFeedVM = feedProvider.getItem(seizePosition.getSourcePosition());
        // A missing feed entry leaves the nested adapter's current items unchanged.
        if (recommendFeedVM == null) {
            return;
        }
        List<VideoReleaseVM> items = recommendFeedVM.getItemVMList(VideoReleaseSix.class, itemFactory);
        adapter.setItems(items);
        // Full refresh, since the whole item list was just replaced.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void loadData(SeizeViewHolder viewHolder, SeizePosition position) {

    }

}
