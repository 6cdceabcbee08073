/*
 * Shows one horizontal row of videos for a search feed item. The constructor builds the adapter
 * chain once per holder: a LazyAdapter that maps every item to one view type served by
 * VideoFeedAdapter, wrapped in a LazyLoadAdapter that is set on the row RecyclerView. bindView
 * only swaps the item list: it looks up the feed item by source position, maps its
 * SearchBaseItemVideo entries to view models and refreshes the row. When the key is "0", moving
 * the selection also tells VideoFeedAdapter the selected position.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.result.content.adapter.video;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.search.SearchBaseItemVideo;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.focus.EdgeKeyHandler;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyLoadAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.BaseSecondaryRowRecyclerView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.SearchFeedList;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.result.feed.adapter.video.item.VideoFeedAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.filter.SearchResultView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.vm.SearchBaseItemVideoVM;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.vm.SearchFeedVM;
import com.dalsaria.palaemon.leanback.GridLayoutManager;
import com.dalsaria.palaemon.leanback.OnChildViewHolderSelectedListener;
import com.dalsaria.xfunc.func.Converter;
import com.ralrerix.launcher.home.R;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.lazy.LazyViewHolder;

import java.util.List;

/**
 * 二级页 标题下面的 横向列表布局
 */
public class VideoRowViewHolder extends LazyViewHolder {

    private SearchFeedList feedPresenter;
    private BaseSecondaryRowRecyclerView rowView;
    private final LazyAdapter<SearchBaseItemVideoVM> rowAdapter;
    private VideoFeedAdapter videoAdapter;


    /**
     * Used by mapItems to wrap each SearchBaseItemVideo in a SearchBaseItemVideoVM.
     */
    private Converter<SearchBaseItemVideo, SearchBaseItemVideoVM> videoFactory = SearchBaseItemVideoVM::new;

    public VideoRowViewHolder(ViewGroup parent, SearchFeedList presenter, EdgeKeyHandler listener, String key, SearchResultView.ResultListener callback) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_single_hor_recycler_view, parent, false));
        this.feedPresenter = presenter;

        rowView = itemView.findViewById(R.id.item_single_hor_recycler_view_rv);

        rowView.setActivated(true);
        rowView.setGonHeight(410);
        rowView.setGonMarginBottom(20);
        GridLayoutManager manager = (GridLayoutManager)rowView.getLayoutManager();
        manager.setFocusScrollStrategy(2);
        rowAdapter = new LazyAdapter<>();
        // 所有条目都使用同一种视频类型
        rowAdapter.setTypeMapper(feedVM -> -214340);
        videoAdapter = new VideoFeedAdapter(parent.getContext(), rowAdapter, callback);
        // Same type id the mapper above returns, so every item is created by videoAdapter;
        // changing one number without the other leaves items without a factory.
        rowAdapter.registerFactory(-214340, videoAdapter);
        LazyLoadAdapter lazyAdapter = LazyLoadAdapter.create(rowAdapter);
        lazyAdapter.setHasLazyLoad(true);
        rowAdapter.addAttachListener(rowView);
        // The RecyclerView gets the lazy-loading wrapper, not rowAdapter itself, so lazy loading
        // applies to the row's items.
        rowView.setAdapter(lazyAdapter);
        rowView.setEdgeKeyHandler(listener);

        // For any other key the constructor ends here and no selection listener is set; key.equals
        // throws if key is null.
        if (!key.equals("0")) {
            return;
        }

        rowView.setOnChildViewHolderSelectedListener(new OnChildViewHolderSelectedListener() {
            @Override
            public void onChildViewHolderSelected(RecyclerView parent, RecyclerView.ViewHolder child, int position, int subposition) {
                super.onChildViewHolderSelected(parent, child, position, subposition);
                if (videoAdapter != null) {
                    // Hands the newly selected child's position to videoAdapter each time the
                    // selection moves.
                    videoAdapter.setClickMode(position);
                }
            }
        });
    }

    @Override
    public void bindView(SeizeViewHolder viewHolder, SeizePosition position) {
        SearchFeedVM itemVM = feedPresenter.getItem(position.getSourcePosition());
        // A missing feed item returns early, so the row keeps the videos it showed before.
        if (itemVM == null) {
            return;
        }
        List<SearchBaseItemVideoVM> itemVideoVMS = itemVM.mapItems(SearchBaseItemVideo.class, videoFactory);
        // setItems replaces the whole list and refreshAll redraws every child of the row.
        rowAdapter.setItems(itemVideoVMS);
        rowAdapter.refreshAll();
    }

    @Override
    public void loadData(SeizeViewHolder rowHolder, SeizePosition position) {
    }
}
