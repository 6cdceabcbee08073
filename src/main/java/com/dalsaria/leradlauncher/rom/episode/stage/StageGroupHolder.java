/*
 * Shows one row of the episode list as a horizontal strip of stages. On bind, the holder takes the
 * EpisodeInfoFeedVM at its position from the outer EpisodeListAdapter and wraps that feed's
 * MediaDetailStage items in MediaDetailStageVM objects. It hands these to an inner LazyAdapter
 * whose item holders come from StageItemFactory. Before the items are set, the strip's selection
 * is moved to the first stage marked as playing.
 */
package com.dalsaria.leradlauncher.rom.episode.stage;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media.MediaDetailStage;
import com.dalsaria.leradlauncher.rom.feature.media.episode.list.EpisodeListAdapter;
import com.dalsaria.leradlauncher.rom.pro.control.view.XHorizontalRecyclerView;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyLoadAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.adapter.episode.vm.MediaDetailStageVM;
import com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.dialog.vm.EpisodeInfoFeedVM;
import com.ralrerix.launcher.home.R;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.lazy.LazyViewHolder;

import java.util.List;

/**
 * 分页列表
 */

public class StageGroupHolder extends LazyViewHolder {
    private XHorizontalRecyclerView recycler;
    private LazyAdapter<MediaDetailStageVM> stageAdapter;
    private EpisodeListAdapter episodeSource;
    /**
     * Stage view models of the last bound row. findSelectedStageIndex reads this field, so it must
     * be assigned before that call.
     */
    private List<MediaDetailStageVM> stages;

    StageGroupHolder(ViewGroup parent, EpisodeListAdapter dataSource) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_episode_hor_recycler_view, parent, false));
        episodeSource = dataSource;
        recycler = (XHorizontalRecyclerView) itemView.findViewById(R.id.item_media_stages_episode_rv);

        stageAdapter = new LazyAdapter<>();
        // Every view model maps to the one view type registered on the next line, so every stage
        // is drawn by a StageItemHolder.
        stageAdapter.setTypeMapper(vm -> -214340);
        // The factory receives stageAdapter itself, so the item holders look up their stage models
        // in it by position.
        stageAdapter.registerFactory(-214340, new StageItemFactory(itemView.getContext(), stageAdapter));
        recycler.setAdapter(LazyLoadAdapter.create(stageAdapter));
    }

    @Override
    public void bindView(SeizeViewHolder seizeViewHolder, SeizePosition seizePosition) {
        EpisodeInfoFeedVM vm = episodeSource.getItem(seizePosition.getSourcePosition());
        if (vm == null) return;
        stages = vm.getItemVMs(MediaDetailStage.class, MediaDetailStageVM::new);
        recycler.setSelectedPosition(findSelectedStageIndex());
        stageAdapter.setItems(stages);
        stageAdapter.notifyDataSetChanged();
    }


    @Override
    public void loadData(SeizeViewHolder seizeViewHolder, SeizePosition seizePosition) {

    }

    /**
     * Returns the index of the first playing stage, or 0 when none plays or the list is empty; if
     * stages 1 and 2 both play, the result is 1.
     */
    private int findSelectedStageIndex() {
        int index = 0;
        for (int i = 0; i < stages.size(); i++) {
            if (stages.get(i).isPlaying()) {
                index = i;
                break;
            }
        }
        return index;
    }
}
