/*
 * Shows a row of episodes and a row of page buttons, where each page covers ten episodes, and
 * keeps the two rows in step. Moving focus across pages scrolls the episode row to that page's
 * first episode, and selecting an episode moves the page row to the page holding it. selectedStage
 * holds the current page index and is shared by both listeners and updateSelection. On each bind,
 * updateSelection selects the playing episode and checks its page.
 */
package com.dalsaria.leradlauncher.rom.media.detail.stage;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.util.collection.CollectionHelper;
import com.dalsaria.leradlauncher.rom.pro.control.view.XBlurHorizontalRecyclerView;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyLoadAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.adapter.episode.vm.MediaDetailStageInfoVM;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.adapter.episode.vm.MediaDetailStageVM;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.vm.MediaDetailFeedVM;
import com.dalsaria.leradlauncher.rom.mediadetail.feed.MediaDetailFeedAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.adapter.episode.EpisodeHolderFactory;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.adapter.episode.StageInfoAdapter;
import com.dalsaria.palaemon.leanback.OnChildViewHolderSelectedListener;
import com.dalsaria.xfunc.util.ClickHelper;
import com.ralrerix.launcher.home.R;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.lazy.LazyViewHolder;

import java.util.List;

public class StageRowViewHolder extends LazyViewHolder {
    /**
     * Marks that no playing episode has been found yet.
     */
    private static final int    DEFAULT_STAGE_FLAG = -1;
    /**
     * selectedStage is a page index, not an episode index. focusedStage is the episode index of
     * the last playing episode found.
     */
    private              int    selectedStage      = 0, focusedStage = DEFAULT_STAGE_FLAG;
    /**
     * Episodes per page, so page p covers episodes p*10 through p*10+9.
     */
    private final        int    pageSize           = 10;
    private              XBlurHorizontalRecyclerView portionRow;              //分集
    private              LazyAdapter<MediaDetailStageInfoVM> portionAdapter;        //分集适配
    private              StageInfoAdapter       portionSelector;
    private              MediaDetailFeedAdapter            feedProvider;
    private              XBlurHorizontalRecyclerView episodeRow;              //选集
    private              LazyAdapter<MediaDetailStageVM>     episodeAdapter;        //选集适配
    private List<MediaDetailStageVM>      stages;
    private List<MediaDetailStageInfoVM> stageInfos;

    StageRowViewHolder(ViewGroup parent, MediaDetailFeedAdapter feedProvider) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_media_stages, parent, false));
        this.feedProvider = feedProvider;
        episodeRow = itemView.findViewById(R.id.item_media_stages_episode_rv);
        episodeAdapter = new LazyAdapter<>();
        episodeAdapter.setTypeMapper(vm -> -214340);
        // All episodes map to one view type, the same key this factory is registered under.
        episodeAdapter.registerFactory(-214340, new EpisodeHolderFactory(itemView.getContext(), episodeAdapter));
        LazyLoadAdapter wrapper = LazyLoadAdapter.create(episodeAdapter);
        wrapper.setHasStableIds(true);
        episodeRow.setAdapter(wrapper);

        portionRow = itemView.findViewById(R.id.item_media_stages_portion_rv);
        portionAdapter = new LazyAdapter<>();
        portionAdapter.setTypeMapper(vm -> -214340);
        // Kept in a field because both selection listeners tell it which page lost selection and
        // which gained it.
        portionSelector = new StageInfoAdapter(itemView.getContext(), portionAdapter);
        portionAdapter.registerFactory(-214340, portionSelector);
        portionRow.setAdapter(LazyLoadAdapter.create(portionAdapter));
        portionRow.setOnChildViewHolderSelectedListener(new OnChildViewHolderSelectedListener() {
            @Override
            public void onChildViewHolderSelected(RecyclerView parent, RecyclerView.ViewHolder child, final int position, int subposition) {
                super.onChildViewHolderSelected(parent, child, position, subposition);
                ClickHelper.ifNotNull(child, view -> {
                    View itemView = child.itemView;
                    // Acts only while the page button holds focus, so a page selection set from
                    // the episode listener below does not scroll the episode row. For example,
                    // focusing page 3 scrolls to episode 30.
                    if (itemView != null && itemView.hasFocus()) {
                        episodeRow.smoothScrollToPosition(position * pageSize);
                        // The old page is passed before selectedStage is updated, so the selector
                        // gets both the previous page and the new one.
                        portionSelector.onStageSelected(selectedStage, position);
                        selectedStage = position;
                    }

                });
            }
        });

        episodeRow.setOnChildViewHolderSelectedListener(new OnChildViewHolderSelectedListener() {
            @Override
            public void onChildViewHolderSelected(RecyclerView parent, RecyclerView.ViewHolder child, final int position, int subposition) {
                super.onChildViewHolderSelected(parent, child, position, subposition);
                ClickHelper.ifNotNull(child, view -> {
                    // For example, episode 23 lies on page 23 / 10 = 2. Nothing happens while the
                    // selection stays on the same page.
                    int selectedIndex = position / pageSize;
                    if (selectedIndex != selectedStage) {
                        portionRow.setSelectedPosition(selectedIndex);
                        portionSelector.onStageSelected(selectedStage, selectedIndex);
                        selectedStage = selectedIndex;
                    }

                });
            }
        });
    }

    /**
     * Finds the first episode marked as playing and selects it in the episode row and its page in
     * the page row. It then unchecks the previously selected page info and makes the playing page
     * current, after which the current page info is checked. When nothing is playing, the
     * selection stays as it was and only that page gets checked. For example, a playing episode 14
     * makes page 1 current.
     */
    private void updateSelection() {
        for (int i = 0; i < stages.size(); i++) {
            MediaDetailStageVM model = stages.get(i);
            if (!model.isPlaying()) {
                continue;
            }
            focusedStage = i;
            episodeRow.setSelectedPosition(focusedStage);
            portionRow.setSelectedPosition(focusedStage / pageSize);
            // The size check stops a selectedStage left over from an earlier, longer list from
            // indexing past the end.
            if (stageInfos != null && stageInfos.size() > selectedStage) {
                MediaDetailStageInfoVM stageInfoVM = stageInfos.get(selectedStage);
                if (stageInfoVM != null) {
                    stageInfoVM.setCheck(false);
                }
            }

            selectedStage = focusedStage / pageSize;
            break;
        }
        // Skipped when there are no page infos or the current page lies past their end.
        if (CollectionHelper.isEmpty(stageInfos) || stageInfos.size() <= selectedStage) {
            return;
        }
        MediaDetailStageInfoVM stageInfoVM = stageInfos.get(selectedStage);
        if (stageInfoVM != null) {
            stageInfoVM.setCheck(true);
        }
    }

    @Override
    public void bindView(SeizeViewHolder seizeViewHolder, SeizePosition position) {
        MediaDetailFeedVM vm = feedProvider.getItem(position.getSourcePosition());
        if(vm == null) return;
        stages = vm.getStageVMs();
        stageInfos = vm.getInfoVMs();

        // Runs before the new lists reach the adapters, so the check flags it sets are already in
        // place when the page buttons are redrawn.
        updateSelection();
        episodeAdapter.setItems(stages);
        episodeAdapter.notifyDataSetChanged();
        portionAdapter.setItems(stageInfos);
        portionAdapter.notifyDataSetChanged();
    }

    @Override
    public void loadData(SeizeViewHolder seizeViewHolder, SeizePosition position) {

    }

    public interface StageSelectListener {
        void onStageSelected(int portionIndex, int stageIndex);
    }

}
