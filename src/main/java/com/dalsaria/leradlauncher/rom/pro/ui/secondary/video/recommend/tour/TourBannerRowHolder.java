/*
 * Holds one horizontal row of tour banner cards in the recommend feed. The root of the inflated
 * row layout is itself used as the BaseSecondaryRowRecyclerView. That view gets an edge key
 * handler built on the passed FocusGate and is fed by a LazyAdapter of banner view models wrapped
 * in a LazyLoadAdapter. bindView takes the row's feed entry from the RecommendFeedProvider by
 * source position, maps its TourBannerThreeTitle entries through a stored converter and swaps them
 * into the adapter, while loadData does no work. Item content and clicks belong to the banner item
 * holders that the registered factory creates.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.recommend.tour;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.video.recommend.TourBannerThreeTitle;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.focus.FocusGate;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.focus.FocusGateEdgeHandler;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyLoadAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.BaseSecondaryRowRecyclerView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.page.content.feed.RecommendFeedProvider;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.recommend.tour.item.TourBannerItemHolderFactory;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.view.recommend.adapter.tour.vm.TourThreeBannerTitleVM;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.view.recommend.vm.VideoRecommendFeedVM;
import com.dalsaria.xfunc.func.Converter;
import com.ralrerix.launcher.home.R;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.lazy.LazyViewHolder;

import java.util.List;

public class TourBannerRowHolder extends LazyViewHolder {
    private RecommendFeedProvider feedProvider;
    private LazyAdapter<TourThreeBannerTitleVM> bannerAdapter;
    /**
     * One converter instance is kept and reused on every bind.
     */
    private Converter<TourBannerThreeTitle, TourThreeBannerTitleVM> bannerMapper = TourThreeBannerTitleVM::new;

    public TourBannerRowHolder(ViewGroup parent, RecommendFeedProvider feedProvider, FocusGate clickListener) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_single_hor_recycler_view, parent, false));
        this.feedProvider = feedProvider;
        BaseSecondaryRowRecyclerView rowView = (BaseSecondaryRowRecyclerView) itemView;
        rowView.setFocusScrollStrategy(1);
        rowView.setGonHeight(362);
        rowView.setEdgeKeyHandler(new FocusGateEdgeHandler(clickListener));

        bannerAdapter = new LazyAdapter<>();
        // every banner uses the same view type
        bannerAdapter.setTypeMapper(vm -> -214340);
        // The type mapper returns the same key, which selects this factory. The factory also gets
        // bannerAdapter, so each banner card reads from the list that bindView installs.
        bannerAdapter.registerFactory(-214340, new TourBannerItemHolderFactory(itemView.getContext(), bannerAdapter));
        bannerAdapter.addAttachListener(rowView);

        LazyLoadAdapter loadAdapter = LazyLoadAdapter.create(bannerAdapter);
        rowView.setAdapter(loadAdapter);
        loadAdapter.setHasLazyLoad(true);
    }

    @Override
    public void loadData(SeizeViewHolder holder, SeizePosition position) {

    }

    @Override
    public void bindView(SeizeViewHolder holder, SeizePosition position) {
        VideoRecommendFeedVM feedVM = feedProvider.getItem(position.getSourcePosition());
        // A null feed entry leaves the adapter with the items from the previous bind.
        if (feedVM == null) {
            return;
        }
        List<TourThreeBannerTitleVM> bannerList = feedVM.getItemVMList(TourBannerThreeTitle.class, bannerMapper);
        // Unlike the topic row, the mapped list is handed to setItems as returned, with no empty
        // check first.
        bannerAdapter.setItems(bannerList);
        bannerAdapter.notifyDataSetChanged();
    }
}
