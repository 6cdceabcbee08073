/*
 * Shows one feed entry as a horizontal row of cover cards. The constructor inflates the row,
 * builds a nested LazyAdapter whose items are drawn by CoverItemAdapter, wraps it for lazy loading
 * and attaches it to the grid. bindView then swaps in the cover list of the feed item at this
 * holder's source position.
 */
package com.dalsaria.leradlauncher.rom.media.detail.cover;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.util.collection.CollectionHelper;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyLoadAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.adapter.cover.vm.MediaDetailCoverVM;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.vm.MediaDetailFeedVM;
import com.dalsaria.leradlauncher.rom.mediadetail.feed.MediaDetailFeedAdapter;
import com.dalsaria.leradlauncher.rom.media.detail.cover.item.CoverItemAdapter;
import com.dalsaria.palaemon.leanback.HorizontalGridView;
import com.ralrerix.launcher.home.R;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.lazy.LazyViewHolder;

import java.util.ArrayList;
import java.util.List;

public class CoverRowViewHolder extends LazyViewHolder {
    MediaDetailFeedAdapter feedProvider;
    HorizontalGridView      gridView;

    /**
     * Inner list of covers. It is also handed to CoverItemAdapter, so each cover holder reads its
     * item from here.
     */
    LazyAdapter<MediaDetailCoverVM> coverAdapter;

    public CoverRowViewHolder(View parent, MediaDetailFeedAdapter feedProvider) {
        super(LayoutInflater
                      .from(parent.getContext())
                      .inflate(R.layout.item_tertiary_single_hor_recycler_view, (ViewGroup) parent, false));
        this.feedProvider = feedProvider;

        gridView = itemView.findViewById(R.id.item_tertiary_single_hor_recycler_view_rv);
        gridView.setGonHeight(410);
        gridView.setActivated(true);
        coverAdapter = new LazyAdapter<>();
        // Every cover maps to the same view type, which is the key the next line registers the
        // cover factory under, so the two values must match.
        coverAdapter.setTypeMapper(vm -> -214340);
        coverAdapter.registerFactory(-214340, new CoverItemAdapter(parent.getContext(), coverAdapter));
        LazyLoadAdapter wrapper = LazyLoadAdapter.create(coverAdapter);
        // With lazy loading on, the cover holders split their work between bindView and loadData.
        wrapper.setHasLazyLoad(true);
        coverAdapter.addAttachListener(gridView);
        gridView.setAdapter(wrapper);
    }

    @Override
    public void bindView(SeizeViewHolder seizeViewHolder, SeizePosition position) {
        // The feed adapter is indexed by the source position, not the displayed one.
        MediaDetailFeedVM feedVM = feedProvider.getItem(position.getSourcePosition());
        // If there is no feed item, or its cover list is null or empty, the adapter is emptied
        // so no covers from an earlier binding remain.
        if (feedVM == null) {
            coverAdapter.setItems(new ArrayList<>());
            coverAdapter.notifyDataSetChanged();
            return;
        }

        List<MediaDetailCoverVM> models = feedVM.getItemVMs();
        if (CollectionHelper.isEmpty(models)) {
            coverAdapter.setItems(new ArrayList<>());
            coverAdapter.notifyDataSetChanged();
            return;
        }
        coverAdapter.setItems(models);
        coverAdapter.notifyDataSetChanged();
    }

    /**
     * Does nothing, because the row's content is set only in bindView.
     */
    @Override
    public void loadData(SeizeViewHolder seizeViewHolder, SeizePosition position) {

    }
}
