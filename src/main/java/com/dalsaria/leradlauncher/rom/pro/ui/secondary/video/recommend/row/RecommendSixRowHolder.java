/*
 * Shows one horizontal row of recommendation items inside an outer list. The constructor inflates
 * a single horizontal list, wraps a LazyAdapter in a LazyLoadAdapter and registers one item
 * factory. That factory receives this same adapter, so the item holders read their view models
 * from the list set here. bindView looks up the feed entry for the outer row position through the
 * provider, converts its items to VideoRecommendSixVM and replaces the inner list. loadData is
 * empty, so all data work for the row happens in bindView.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.recommend.row;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.video.recommend.VideoRecommendSix;
import com.dalsaria.leard.leradlauncher.provider.dal.util.collection.CollectionHelper;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.focus.FocusGate;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.focus.FocusGateEdgeHandler;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyLoadAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.BaseSecondaryRowRecyclerView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.page.content.feed.RecommendFeedProvider;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.recommend.row.item.RecommendSixItemFactory;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.view.recommend.adapter.common.vm.VideoRecommendSixVM;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.view.recommend.vm.VideoRecommendFeedVM;
import com.ralrerix.launcher.home.R;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.lazy.LazyViewHolder;

import java.util.ArrayList;
import java.util.List;

public class RecommendSixRowHolder extends LazyViewHolder {

    /**
     * The inner adapter. Its list is replaced on every bind and is also read by every item holder
     * through RecommendSixItemFactory.
     */
    private LazyAdapter<VideoRecommendSixVM> adapter;
    private RecommendFeedProvider listener;
    private BaseSecondaryRowRecyclerView recyclerView;

    public RecommendSixRowHolder(ViewGroup parent, RecommendFeedProvider listener, FocusGate itemListener) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_single_hor_recycler_view, parent, false));
        this.listener = listener;
        recyclerView = itemView.findViewById(R.id.item_single_hor_recycler_view_rv);
        recyclerView.setFocusScrollStrategy(1);
        recyclerView.setGonHeight(410);
        adapter = new LazyAdapter<>();
        // every item of this row uses the same view type
        adapter.setTypeMapper(vm -> -214340);
        adapter.registerFactory(-214340,
                new RecommendSixItemFactory(itemView.getContext(), adapter));
        LazyLoadAdapter lazyLoadAdapter = LazyLoadAdapter.create(adapter);
        // Lazy loading is switched on for the inner list. The item holders split their work to
        // match: bindView blanks the view and loadData fills it.
        lazyLoadAdapter.setHasLazyLoad(true);
        recyclerView.setAdapter(lazyLoadAdapter);
        adapter.addAttachListener(recyclerView);
        // Key presses that reach the edges of the inner list go to a FocusGateEdgeHandler, which
        // wraps the gate handed down from the row factory.
        recyclerView.setEdgeKeyHandler(new FocusGateEdgeHandler(itemListener));
    }

    /**
     * Fills the inner list from the feed. A null feed or an empty item list clears the inner
     * list and returns early.
     */
    @Override
    public void bindView(SeizeViewHolder viewHolder, SeizePosition position) {

        // The outer row's source position indexes the feed provider, not the inner adapter.
        VideoRecommendFeedVM feedVM = listener.getItem(position.getSourcePosition());

        if (feedVM == null) {
            adapter.setItems(new ArrayList<>());
            adapter.notifyDataSetChanged();
            return;
        }

        // getItemVMList takes the entity class and the VideoRecommendSixVM constructor as the
        // wrapper for each matching entity.
        List<VideoRecommendSixVM> list = feedVM
                .getItemVMList(VideoRecommendSix.class, VideoRecommendSixVM::new);

        // The inner list is cleared with a fresh empty list instead of being left as it was.
        // Otherwise a recycled row would keep showing the items of the feed it was bound to
        // before.
        if (CollectionHelper.isEmpty(list)) {
            adapter.setItems(new ArrayList<>());
            adapter.notifyDataSetChanged();
            return;
        }

        // The converted list goes to the adapter as is. notifyDataSetChanged then redraws the
        // whole inner row, not single changed items.
        adapter.setItems(list);

        adapter.notifyDataSetChanged();
    }

    @Override
    public void loadData(SeizeViewHolder viewHolder, SeizePosition position) {

    }
}
