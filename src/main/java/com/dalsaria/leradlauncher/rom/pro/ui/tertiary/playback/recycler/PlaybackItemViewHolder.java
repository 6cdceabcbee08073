/*
 * Holds one PlaybackItemView and links it to a PlaybackItemComb read from the shared adapter by
 * source position. bindView stores the comb, records the app entity id as packageName, and binds
 * the label and download state. loadData stores the comb again but loads only the icon. The
 * recycler factory calls updateAppEntity to swap in a newer app entity and redraw the download
 * state. onClick passes the clicked comb to the select listener.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.playback.recycler;

import android.view.View;

import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.tertiary.playback.PlaybackItemComb;
import com.dalsaria.leard.leradlauncher.provider.dal.phrike.PhrikeAppEntity;
import com.dalsaria.leard.leradlauncher.provider.dal.util.TextFormatUtil;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.playback.itemview.PlaybackItemView;
import com.dalsaria.xfunc.util.ClickHelper;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.lazy.LazyViewHolder;

/**
 * 播放源item ViewHolder.
 */
public class PlaybackItemViewHolder extends LazyViewHolder implements View.OnClickListener {
    private PlaybackItemAdapter adapter;
    private PlaybackItemComb comb;
    private String packageName;
    private SelectListener selectListener;

    PlaybackItemViewHolder(View view, PlaybackItemAdapter adapter) {
        // The passed view supplies only its context; a new PlaybackItemView becomes itemView.
        super(new PlaybackItemView(view.getContext()));
        this.adapter = adapter;

        // The holder handles clicks for the whole tile.
        itemView.setOnClickListener(this);
    }

    /**
     * 刷新数据.
     *
     * @param appEntity 刷新的appEntity
     */
    public void updateAppEntity(PhrikeAppEntity appEntity) {
        // Nothing changes if the stored comb has no entity. Otherwise the entity is replaced only
        // when its id matches the incoming one, which checks the caller's package-name match a
        // second time.
        PhrikeAppEntity itemEntity = comb.getAppDownloadComb().getAppEntity();
        if (itemEntity == null) {
            return;
        }

        if (TextFormatUtil.equalsSafe(appEntity.getId(), itemEntity.getId())) {
            // Storing the entity in the comb lets later binds see it. Only the download state is
            // redrawn.
            comb.getAppDownloadComb().setAppEntity(appEntity);
            ((PlaybackItemView) itemView).bindDownloadState(comb.getAppDownloadComb());
        }
    }

    /**
     * 设置 选择回调事件监听.
     *
     * @param selectListener 播放源 选择回调事件.
     */
    public void setSelectListener(SelectListener selectListener) {
        this.selectListener = selectListener;
    }

    @Override
    public void bindView(SeizeViewHolder simpleViewHolder, SeizePosition seizePosition) {
        // A null comb returns early, so packageName keeps its value from any earlier bind.
        comb = adapter.getItem(seizePosition.getSourcePosition());
        if (comb == null) {
            return;
        }
        PhrikeAppEntity appEntity = comb.getAppDownloadComb().getAppEntity();
        // A comb without an entity gives a null packageName, and download events are compared
        // against this value.
        packageName = appEntity == null ? null : appEntity.getId();
        ((PlaybackItemView) itemView).bindPlaybackItem(comb);
    }

    @Override
    public void loadData(SeizeViewHolder simpleViewHolder, SeizePosition seizePosition) {
        // Rebinds comb as well, but only loads the icon; label and download state are bound in bindView.
        comb = adapter.getItem(seizePosition.getSourcePosition());
        if (comb == null) {
            return;
        }
        ((PlaybackItemView) itemView).bindIcon(comb);
    }

    /**
     * get 节目源Item 数据包裹类.
     *
     * @return 数据包裹类.
     */
    public PlaybackItemComb getComb() {
        return comb;
    }

    /**
     * 选择回调事件.
     *
     * @return 选择回调事件.
     */
    public SelectListener getSelectListener() {
        return selectListener;
    }

    /**
     * get 当前应用的包名.
     *
     * @return 当前应用的包名.
     */
    public String getPackageName() {
        return packageName;
    }

    /**
     * 播放源被选中回调.
     */
    public interface SelectListener {
        /**
         * 播放源Item 被选中回调.
         *
         * @param comb ViewHolder的数据包裹类.
         */
        void onSelect(PlaybackItemComb comb);
    }

    @Override
    public void onClick(View v) {
        // Nothing happens until a listener has been set.
        ClickHelper.ifNotNull(selectListener, selectListener -> {
            // The comb is read fresh from the adapter at the current position rather than from the
            // comb field. If that position has no item, the click is ignored.
            PlaybackItemComb comb = adapter.getItem(getSeizePosition().getSourcePosition());
            if (comb == null) {
                return;
            }
            selectListener.onSelect(comb);
        });
    }
}
