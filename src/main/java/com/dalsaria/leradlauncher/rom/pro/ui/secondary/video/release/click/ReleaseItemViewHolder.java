/*
 * Holder for one release item view. Its work is split: bindView sets only the layout width flag
 * and clears old content, while loadData fills the summary, title, score badge and other fields.
 * Both look up the item in the shared LazyAdapter by source position and stop on a null item.
 * Clicks become ReleaseClickListener calls carrying the item at the holder's current position.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.release.click;

import android.view.View;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.video.recommend.VideoItem;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.video.recommend.VideoReleaseSix;
import com.dalsaria.leradlauncher.rom.itemview.ReleaseSixItemView;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.view.recommend.adapter.release.vm.VideoReleaseVM;
import com.dalsaria.xfunc.util.ClickHelper;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.lazy.LazyViewHolder;

/**
 * 添加点击事件处理
 */
public class ReleaseItemViewHolder extends LazyViewHolder implements View.OnClickListener {
    /**
     * The root item view, cast once so its setters can be called directly.
     */
    private final ReleaseSixItemView content;
    private LazyAdapter<VideoReleaseVM> adapter;

    private ReleaseClickListener clickListener;

    public void setClickListener(ReleaseClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public ReleaseItemViewHolder(View parent, LazyAdapter<VideoReleaseVM> adapter) {
        super(new ReleaseSixItemView(parent.getContext()));
        this.adapter = adapter;
        content = (ReleaseSixItemView) itemView;
        // The holder handles clicks on the whole item view and forwards them through
        // clickListener.
        content.setOnClickListener(this);
    }

    @Override
    public void bindView(SeizeViewHolder viewHolder, SeizePosition seizePosition) {
        VideoReleaseVM item = adapter.getItem(seizePosition.getSourcePosition());
        if (item == null) {
            return;
        }
        // 标记是否为最后一个元素
        content.setWideLayout(seizePosition.getSourcePosition() == adapter.getItems().size() - 1);

        // Clearing here removes whatever a recycled view last showed until loadData fills it
        // again.
        content.clearContent();
    }

    @Override
    public void loadData(SeizeViewHolder viewHolder, SeizePosition position) {
        VideoReleaseVM item = adapter.getItem(position.getSourcePosition());
        if (item == null) {
            return;
        }

        VideoItem videoItem = item.getModel();
        content.setTitleText(videoItem.getSummary());
        content.setTitle(videoItem.getTitle());//标题
        ((VideoReleaseSix)videoItem).getExtra();
        // The model is cast to VideoReleaseSix to reach its extra score, and String.valueOf turns
        // the score into text for the badge; a model of another type would throw
        // ClassCastException here.
        content.setBadge(String.valueOf(((VideoReleaseSix)videoItem).getExtra().getScore()));//评分
        content.setCoverImage(item.getSubscribeText());
        content.setSubtitle(item.getModel().getPicture());

    }

    @Override
    public void onClick(View v) {
        // The item is looked up from the holder's position at click time rather than stored during
        // binding.
        ClickHelper.ifNotNull(getSeizePosition(), position -> {
            VideoReleaseVM videoReleaseVM = adapter.getItem(position.getSourcePosition());
            // Clicks that arrive before setClickListener has been called are dropped.
            if (clickListener != null) {
                clickListener.onReleaseClick(videoReleaseVM);
            }
        });
    }

    /**
     * Callback implemented by ReleaseItemAdapter to receive the clicked item's view model.
     */
    interface ReleaseClickListener{
        void onReleaseClick(VideoReleaseVM videoReleaseVM);
    }

}
