/*
 * Shows one banner row of the recommend feed as a horizontal list nested inside the outer feed
 * list. The constructor inflates the row layout and wires an inner LazyAdapter, wrapped in a
 * LazyLoadAdapter, to the row's recycler view. bindView later looks up this row's entry in the
 * shared provider and swaps the inner adapter's items. Key presses that leave the row's edges go
 * to the FocusGate.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.main.recommend.feed.banner;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.video.recommend.VideoBannerFourTitle;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.focus.FocusGate;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.focus.FocusGateEdgeHandler;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyLoadAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.BaseSecondaryRowRecyclerView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.page.content.feed.RecommendFeedProvider;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.main.recommend.feed.banner.item.BannerItemFactory;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.view.recommend.adapter.fourtitle.vm.VideoBannerFourTitleVM;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.view.recommend.vm.VideoRecommendFeedVM;
import com.ralrerix.launcher.home.R;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.lazy.LazyViewHolder;

import java.util.List;

public class RecommendBannerHolder extends LazyViewHolder {

    private RecommendFeedProvider feeds;
    private LazyAdapter<VideoBannerFourTitleVM> adapter;
    private BaseSecondaryRowRecyclerView recyclerView;

    public RecommendBannerHolder(ViewGroup parent, RecommendFeedProvider feeds, FocusGate listener) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_single_hor_recycler_view, parent, false));
        this.feeds = feeds;

        recyclerView=itemView.findViewById(R.id.item_single_hor_recycler_view_rv);
        recyclerView.setGonHeight(280);
        adapter = new LazyAdapter<>();
        adapter.addAttachListener(recyclerView);
        // Every item maps to the same view type, which must equal the key the BannerItemFactory is
        // registered under on the next line, or no holder could be built for the items.
        adapter.setTypeMapper(vm -> -214340);
        adapter.registerFactory(-214340, new BannerItemFactory(itemView.getContext(), adapter));
        LazyLoadAdapter lazyLoadAdapter=LazyLoadAdapter.create(adapter);
        lazyLoadAdapter.setHasLazyLoad(true);
        recyclerView.setAdapter(lazyLoadAdapter);
        recyclerView.setEdgeKeyHandler(new FocusGateEdgeHandler(listener));
    }

    @Override
    public void bindView(SeizeViewHolder holder, SeizePosition position) {
        // The source position indexes the shared provider; when it yields no entry the row keeps
        // whatever items it held before.
        VideoRecommendFeedVM recFeedVM = feeds.getItem(position.getSourcePosition());
        // An empty list is still set, which clears the row.
        if (recFeedVM != null) {
            // Collects the entry's items of type VideoBannerFourTitle, each wrapped by the
            // VideoBannerFourTitleVM constructor.
            List<VideoBannerFourTitleVM> bannerList = recFeedVM.getItemVMList(VideoBannerFourTitle.class , VideoBannerFourTitleVM::new);
            adapter.setItems(bannerList);
            adapter.notifyDataSetChanged();
        }

    }

    @Override
    public void loadData(SeizeViewHolder holder, SeizePosition position) {

    }
}
