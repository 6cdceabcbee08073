/*
 * Shows one episode-list row as a horizontal strip of vertical videos. Binding reads the row's
 * EpisodeInfoFeedVM from the shared EpisodeListAdapter and wraps its MediaDetailVideoVertical
 * items in MediaDetailVideoVerticalVM objects. It points the strip's selection at the first
 * playing video, then loads the models into an inner LazyAdapter whose item holders come from
 * VideoItemAdapter. The inner adapter sits behind a LazyLoadAdapter that has setHasLazyLoad set to
 * true.
 */
package com.dalsaria.leradlauncher.rom.episode.vertical;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media.MediaDetailVideoVertical;
import com.dalsaria.leradlauncher.rom.media.detail.vertical.item.VideoItemAdapter;
import com.dalsaria.leradlauncher.rom.feature.media.episode.list.EpisodeListAdapter;
import com.dalsaria.leradlauncher.rom.pro.control.view.XBlurHorizontalRecyclerView;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyLoadAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.adapter.video.vertical.vm.MediaDetailVideoVerticalVM;
import com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.dialog.vm.EpisodeInfoFeedVM;
import com.ralrerix.launcher.home.R;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.lazy.LazyViewHolder;

import java.util.List;

public class VerticalVideoGroupHolder extends LazyViewHolder {
    private final XBlurHorizontalRecyclerView recycler;
    private LazyAdapter<MediaDetailVideoVerticalVM> adapter;
    private EpisodeListAdapter episodeSource;

    public VerticalVideoGroupHolder(ViewGroup viewGroup, EpisodeListAdapter dataSource) {
        super(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_midea_vertical_video_recycler_view, viewGroup, false));
        this.episodeSource = dataSource;
        // The inflated layout's root is the recycler itself, so the item view is cast directly
        // with no view lookup.
        recycler = (XBlurHorizontalRecyclerView) itemView;
        // Lets child views draw beyond the strip's bounds instead of being clipped at its edges.
        recycler.setClipChildren(false);
        recycler.setGonHeight(302);
        adapter = new LazyAdapter<>();
        // Every model maps to the one view type registered next, so all items come from
        // VideoItemAdapter, which also receives this adapter to look up its models.
        adapter.setTypeMapper(vm -> -214340);
        adapter.registerFactory(-214340, new VideoItemAdapter(itemView.getContext(), adapter, 2));
        adapter.addAttachListener(recycler);
        LazyLoadAdapter loadAdapter = LazyLoadAdapter.create(adapter);
        loadAdapter.setHasLazyLoad(true);
        recycler.setAdapter(loadAdapter);
    }

    @Override
    public void loadData(SeizeViewHolder seizeViewHolder, SeizePosition seizePosition) {

    }

    @Override
    public void bindView(SeizeViewHolder seizeViewHolder, SeizePosition seizePosition) {
        EpisodeInfoFeedVM vm = episodeSource.getItem(seizePosition.getSourcePosition());
        if (vm == null) return;
        List<MediaDetailVideoVerticalVM> videoVerticalVMS = vm.getItemVMs(MediaDetailVideoVertical.class, MediaDetailVideoVerticalVM::new);
        recycler.setSelectedPosition(findSelectedIndex(videoVerticalVMS));
        adapter.setItems(videoVerticalVMS);
        adapter.notifyDataSetChanged();

    }

    /**
     * Returns the index of the first playing video, or 0 if none plays or the list is empty; with
     * videos playing at 2 and 4, the result is 2.
     */
    private int findSelectedIndex(List<MediaDetailVideoVerticalVM> videoVerticalVMS) {
        int index = 0;
        for (int i = 0; i < videoVerticalVMS.size(); i++) {
            if (videoVerticalVMS.get(i).isPlaying()) {
                index = i;
                break;
            }
        }

        return index;
    }
}
