/*
 * Renders one feed row as a horizontal list of video cards. The constructor builds a nested
 * LazyAdapter that sends every item to VideoItemAdapter. It wraps that adapter in a
 * LazyLoadAdapter, so cards fill their posters in the lazy loadData step. On bind, the row takes
 * its MediaDetailFeedVM from the outer feed adapter, hands the item list to the nested adapter,
 * and moves the list's selection to the item marked playing.
 */
package com.dalsaria.leradlauncher.rom.media.detail.vertical;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.media.detail.vertical.item.VideoItemAdapter;
import com.dalsaria.leradlauncher.rom.mediadetail.feed.MediaDetailFeedAdapter;
import com.dalsaria.leradlauncher.rom.pro.control.view.XBlurHorizontalRecyclerView;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyLoadAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.adapter.video.vertical.vm.MediaDetailVideoVerticalVM;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.vm.MediaDetailFeedVM;
import com.ralrerix.launcher.home.R;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.lazy.LazyViewHolder;

import java.util.List;

public class VerticalVideoHolder extends LazyViewHolder {
    private MediaDetailFeedAdapter feedSource;
    private XBlurHorizontalRecyclerView recyclerView;
    private LazyAdapter<MediaDetailVideoVerticalVM> videoAdapter;

    public VerticalVideoHolder(ViewGroup parent, MediaDetailFeedAdapter feedSource) {
        super(LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.item_midea_vertical_video_recycler_view, parent, false)
        );
        this.feedSource = feedSource;
        recyclerView = (XBlurHorizontalRecyclerView) itemView.findViewById(R.id.item_tertiary_single_hor_recycler_view_rv);
        // Lets the cards draw outside the list's bounds.
        recyclerView.setClipChildren(false);
        recyclerView.setGonHeight(302);
        videoAdapter = new LazyAdapter<>();
        // every item uses the same view type
        videoAdapter.setTypeMapper(vm -> {
            return -214340;
        });
        // The key matches the type mapper's constant, and the 1 is passed through to each card
        // view as its type.
        videoAdapter.registerFactory(-214340, new VideoItemAdapter(itemView.getContext(), videoAdapter, 1));
        videoAdapter.addAttachListener(recyclerView);
        LazyLoadAdapter lazyAdapter = LazyLoadAdapter.create(videoAdapter);
        lazyAdapter.setHasLazyLoad(true);
        recyclerView.setAdapter(lazyAdapter);
    }

    /**
     * Returns the index of the first playing item, or -1 when none is playing or the list is
     * empty; for playing flags [false, true, true] it returns 1.
     */
    private int findSelectedPosition(List<MediaDetailVideoVerticalVM> items) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).isPlaying()) {
                return i;
            }
        }
        return -1;
    }


    @Override
    public void bindView(SeizeViewHolder seizeViewHolder, SeizePosition seizePosition) {
        MediaDetailFeedVM feedVM = feedSource.getItem(seizePosition.getSourcePosition());
        // A missing feed item or item list leaves the row showing whatever it was last bound to.
        if (feedVM == null) {
            return;
        }
        final List<MediaDetailVideoVerticalVM> items = feedVM.getItemVMs();
        if (items == null) {
            return;
        }
        int selectedPosition = findSelectedPosition(items);
        if (selectedPosition >= 0) {
            items.get(selectedPosition).setPlaying(true);
        }
        // Receives -1 when no item is playing.
        recyclerView.setSelectedPosition(selectedPosition);
        videoAdapter.setItems(items);
        // The nested cards are rebound on every row bind, because the same holder is reused for
        // different feed items.
        videoAdapter.refreshAll();
    }

    @Override
    public void loadData(SeizeViewHolder seizeViewHolder, SeizePosition seizePosition) {

    }
}
