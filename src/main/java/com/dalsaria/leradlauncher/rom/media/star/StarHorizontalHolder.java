/*
 * Builds one row of the media detail feed that shows a horizontal list of star entries. The
 * constructor inflates a shared row layout and finds its horizontal recycler view. It then wires
 * an inner LazyAdapter of MediaStarVM items into that view, wrapped by a LazyLoadAdapter with lazy
 * loading switched on, and uses StarItemAdapter as the factory for every item. On each bind,
 * bindView reads this row's feed entry from the host adapter, replaces the inner adapter's items
 * with that entry's list, and refreshes the whole list.
 */
package com.dalsaria.leradlauncher.rom.media.star;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.pro.control.view.XHorizontalRecyclerView;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyLoadAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.adapter.star.vm.MediaStarVM;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.vm.MediaDetailFeedVM;
import com.dalsaria.leradlauncher.rom.mediadetail.feed.MediaDetailFeedAdapter;
import com.dalsaria.leradlauncher.rom.media.star.item.StarItemAdapter;
import com.ralrerix.launcher.home.R;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.lazy.LazyViewHolder;

import java.util.List;

class StarHorizontalHolder extends LazyViewHolder {

    /**
     * The holder creates this inner adapter once and reuses it across binds, so each bind swaps in
     * new items instead of building a new adapter.
     */
    private final LazyAdapter<MediaStarVM> starAdapter;

    private XHorizontalRecyclerView recyclerView;

    private MediaDetailFeedAdapter host;

    public StarHorizontalHolder(ViewGroup parent, MediaDetailFeedAdapter host) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tertiary_single_hor_recycler_view, parent, false));
        this.host = host;
        recyclerView = (XHorizontalRecyclerView) itemView.findViewById(R.id.item_tertiary_single_hor_recycler_view_rv);
        recyclerView.setGonHeight(300);
        starAdapter = new LazyAdapter<>();
        // every star item uses the same view type
        starAdapter.setTypeMapper(mediaStarVM -> {
                return -214340;
        });
        // This key must equal the value the type mapper above returns; otherwise items would
        // resolve to a type with no factory.
        starAdapter.registerFactory(-214340, new StarItemAdapter(itemView.getContext(), starAdapter));
        LazyLoadAdapter lazyAdapter = LazyLoadAdapter.create(starAdapter);
        lazyAdapter.setHasLazyLoad(true);
        // The recycler view is added as an attach listener of the inner adapter before the wrapped
        // adapter is set on it.
        starAdapter.addAttachListener(recyclerView);
        recyclerView.setAdapter(lazyAdapter);
    }


    @Override
    public void loadData(SeizeViewHolder holder, SeizePosition position) {

    }

    @Override
    public void bindView(SeizeViewHolder holder, SeizePosition position) {
        // The source position indexes the host feed adapter, not this row's inner star list.
        MediaDetailFeedVM item = host.getItem(position.getSourcePosition());

        // On a null entry or a null list the method returns without touching the inner adapter, so
        // the items it already holds stay in place.
        if (item == null) {
            return;
        }

        List<MediaStarVM> itemVMs = item.getItemVMs();
        if (itemVMs == null) {
            return;
        }
        starAdapter.setItems(itemVMs);
        starAdapter.refreshAll();
    }
}
