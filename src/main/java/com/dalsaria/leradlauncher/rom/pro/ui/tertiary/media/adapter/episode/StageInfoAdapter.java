/*
 * Builds the stage info rows and keeps their checked flag in step with stage selection. Each
 * created StageInfoHolder is kept in a list, and onStageSelected returns early while that list is
 * empty, that is before any row has been created. Otherwise it unchecks the item at oldIndex and
 * checks the one at newIndex, notifying the adapter for each so both rows rebind.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.adapter.episode;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.util.collection.CollectionHelper;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyAdapter;
import com.dalsaria.leradlauncher.rom.media.detail.stage.StageRowViewHolder.StageSelectListener;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.adapter.episode.vm.MediaDetailStageInfoVM;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.diff.ViewHolderFactory;

import java.util.ArrayList;
import java.util.List;

public class StageInfoAdapter extends ViewHolderFactory implements StageSelectListener {
    private List<StageInfoHolder> stageInfoHolders;
    private LazyAdapter<MediaDetailStageInfoVM> listener;

    public StageInfoAdapter(Context context, LazyAdapter<MediaDetailStageInfoVM> listener) {
        super(context);
        stageInfoHolders = new ArrayList<>();
        this.listener = listener;
    }

    @Override
    public SeizeViewHolder createViewHolder(ViewGroup parent) {
        StageInfoHolder stageInfoHolder = new StageInfoHolder(parent, listener);
        stageInfoHolders.add(stageInfoHolder);
        return stageInfoHolder;
    }

    @Override
    public void onStageSelected(int oldIndex, int newIndex) {
        if (CollectionHelper.isEmpty(stageInfoHolders)) {
            return;
        }
        // Indices are used directly as adapter positions and a missing item is skipped; when old
        // and new are equal, e.g. 2 and 2, item 2 is unchecked and then checked again, so it ends
        // checked.
        MediaDetailStageInfoVM modelOld = listener.getItem(oldIndex);
        if (modelOld != null) {
            modelOld.setCheck(false);
            listener.notifyItemChanged(oldIndex);
        }

        MediaDetailStageInfoVM modelNew = listener.getItem(newIndex);
        if (modelNew != null) {
            modelNew.setCheck(true);
            listener.notifyItemChanged(newIndex);
        }
    }

}
