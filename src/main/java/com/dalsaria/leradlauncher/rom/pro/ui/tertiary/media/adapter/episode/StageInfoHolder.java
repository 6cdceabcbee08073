/*
 * Displays one stage info row: on bind it fetches the MediaDetailStageInfoVM at the source
 * position from the shared adapter, keeps it in a field and hands it to the SectionItemView that
 * serves as the item view. When no item exists, the field becomes null and the view keeps its
 * previous content.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.adapter.episode;

import android.view.View;

import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.adapter.episode.vm.MediaDetailStageInfoVM;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.film.view.SectionItemView;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.SeizeViewHolder;

/**
 * @desc: 剧集信息布局组件
 */
public class StageInfoHolder extends SeizeViewHolder {

    private LazyAdapter<MediaDetailStageInfoVM> listener;
    private MediaDetailStageInfoVM stageInfoVm;

    public StageInfoHolder(View parent, LazyAdapter<MediaDetailStageInfoVM> listener) {
        super(new SectionItemView(parent.getContext()));
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(SeizeViewHolder holder, SeizePosition position) {
        stageInfoVm = listener.getItem(position.getSourcePosition());
        if (stageInfoVm == null) {
            return;
        }
        ((SectionItemView) itemView).bind(stageInfoVm);
    }
}
