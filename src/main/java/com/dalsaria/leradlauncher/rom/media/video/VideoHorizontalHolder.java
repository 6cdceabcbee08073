/*
 * Builds one row of the feed that shows a horizontal list of videos. The constructor inflates the
 * shared row layout and uses its root view directly as the horizontal recycler view. It wires an
 * inner LazyAdapter of video view models into that view, wrapped in a LazyLoadAdapter, with
 * VideoItemAdapter as the factory for every item. When the row is bound, it fetches its feed entry
 * from the host adapter by source position and replaces the inner adapter's items with that
 * entry's list.
 */
package com.dalsaria.leradlauncher.rom.media.video;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.pro.control.view.XHorizontalRecyclerView;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyLoadAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.adapter.video.horizontal.vm.MediaDetailVideoHorizontalVM;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.vm.MediaDetailFeedVM;
import com.dalsaria.leradlauncher.rom.mediadetail.feed.MediaDetailFeedAdapter;
import com.dalsaria.leradlauncher.rom.media.video.item.VideoItemAdapter;
import com.ralrerix.launcher.home.R;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.lazy.LazyViewHolder;

import java.util.List;

public class VideoHorizontalHolder extends LazyViewHolder {

    private LazyAdapter<MediaDetailVideoHorizontalVM> adapter;

    private MediaDetailFeedAdapter host;

    public VideoHorizontalHolder(ViewGroup parent, MediaDetailFeedAdapter host) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tertiary_single_hor_recycler_view, parent, false));
        this.host = host;
        LazyAdapter<MediaDetailVideoHorizontalVM> lazyAdapter = new LazyAdapter<>();

        // The inflated root is cast directly, so the layout's root view must be an
        // XHorizontalRecyclerView for this cast to succeed.
        XHorizontalRecyclerView rv = (XHorizontalRecyclerView) itemView;
        rv.setGonHeight(190);
        // every video item uses the same view type
        lazyAdapter.setTypeMapper(vm -> -214340);
        // This key must match the value the type mapper returns; otherwise items would resolve to
        // a type with no factory.
        lazyAdapter.registerFactory(-214340, new VideoItemAdapter(itemView.getContext(), lazyAdapter));
        lazyAdapter.addAttachListener(rv);
        rv.setAdapter(LazyLoadAdapter.create(lazyAdapter));
        this.adapter = lazyAdapter;
    }


    @Override
    public void loadData(SeizeViewHolder holder, SeizePosition position) {

    }

    @Override
    public void bindView(SeizeViewHolder holder, SeizePosition position) {
        MediaDetailFeedVM item = host.getItem(position.getSourcePosition());

        // A null entry or a null list returns without touching the inner adapter, which leaves its
        // current items in place.
        if (item == null) {
            return;
        }

        List<MediaDetailVideoHorizontalVM> itemVMs = item.getItemVMs();
        if (itemVMs == null) {
            return;
        }
        adapter.setItems(itemVMs);
        adapter.refreshAll();
    }
}
