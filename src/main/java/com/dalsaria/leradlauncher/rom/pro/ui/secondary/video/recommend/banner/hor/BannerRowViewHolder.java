/*
 * Binds one outer-feed row that shows its banners as a nested horizontal list. The constructor
 * inflates the row layout and sets up an inner LazyAdapter with a single registered factory that
 * builds BannerFourViewHolder items, wrapped in a lazy-loading adapter. bindView looks up the
 * row's feed entry, resizes the list when the entry gives a height, and replaces the inner
 * adapter's items. Edge key presses in the inner list go to the shared FocusGate.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.recommend.banner.hor;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.video.recommend.VideoBannerFour;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.focus.FocusGate;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.focus.FocusGateEdgeHandler;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyLoadAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.BaseSecondaryRowRecyclerView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.page.content.feed.RecommendFeedProvider;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.recommend.banner.hor.four.BannerFourAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.view.recommend.adapter.banner.four.vm.VideoBannerFourVM;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.view.recommend.vm.VideoRecommendFeedVM;
import com.ralrerix.launcher.home.R;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.lazy.LazyViewHolder;

import java.util.List;

public class BannerRowViewHolder extends LazyViewHolder {

    private BaseSecondaryRowRecyclerView recyclerView;

    private RecommendFeedProvider dataSource;

    private LazyAdapter<VideoBannerFourVM> adapter;

    public BannerRowViewHolder(ViewGroup parent, RecommendFeedProvider dataSource, FocusGate listener) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_single_hor_recycler_view, parent, false));
        this.dataSource = dataSource;

        recyclerView = itemView.findViewById(R.id.item_single_hor_recycler_view_rv);
        // 221 is the starting height; bindView replaces it when the feed entry supplies a positive
        // height.
        recyclerView.setGonHeight(221);
        // 初始化内部adapter
        adapter = new LazyAdapter<>();
        adapter.addAttachListener(recyclerView);
        // all items share a single view type
        adapter.setTypeMapper((vm) -> -214340);
        // The inner adapter is handed to the factory, so each banner holder can reach the adapter
        // that owns it.
        adapter.registerFactory(-214340, new BannerFourAdapter(itemView.getContext(), adapter));
        LazyLoadAdapter lazyLoadAdapter = LazyLoadAdapter.create(adapter);
        lazyLoadAdapter.setHasLazyLoad(true);
        recyclerView.setAdapter(lazyLoadAdapter);
        recyclerView.setEdgeKeyHandler(new FocusGateEdgeHandler(listener));
    }

    /**
     * Left empty: this holder does its binding work in bindView instead.
     */
    @Override
    public void loadData(SeizeViewHolder seizeViewHolder, SeizePosition seizePosition) {

    }

    @Override
    public void bindView(SeizeViewHolder seizeViewHolder, SeizePosition seizePosition) {
        // Looks up by source position in the provider; a null entry leaves whatever items this
        // reused holder showed last.
        VideoRecommendFeedVM feedVM = dataSource.getItem(seizePosition.getSourcePosition());
        if (feedVM == null) {
            return;
        }
        // 数据处理
        Integer height = feedVM.getModel().getHeight();
        // Only a positive height that differs from the current one causes a resize; e.g. 300 with
        // current 221 sets 300, while null, 0 or 221 leaves it.
        if (height != null && height > 0 && recyclerView.getGonHeight() != height) {
            recyclerView.setGonHeight(height);
        }
        // 数据源更新
        List<VideoBannerFourVM> mixVideoRowVMS = feedVM.getItemVMList(VideoBannerFour.class, VideoBannerFourVM::new);
        adapter.setItems(mixVideoRowVMS);
        adapter.notifyDataSetChanged();
    }
}
