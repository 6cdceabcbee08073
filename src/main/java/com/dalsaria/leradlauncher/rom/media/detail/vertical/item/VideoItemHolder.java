/*
 * Shows one video card and splits its binding into two steps. bindView sets the cheap parts at
 * once: it clears the poster and tag left by a previous item, toggles the play-status mark, and
 * writes the name with its drm text. loadData, the lazy step, fills the poster and the tag with
 * its background colour. Clicks look up the card's item at click time and pass it to the listener
 * set by the factory.
 */
package com.dalsaria.leradlauncher.rom.media.detail.vertical.item;

import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media.BaseMediaDetailVideoExtra;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media.MediaDetailVideo;
import com.dalsaria.leradlauncher.rom.itemview.FilmVerticalVideoItemView;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.adapter.video.vertical.vm.MediaDetailVideoVerticalVM;
import com.dalsaria.xfunc.util.ClickHelper;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.lazy.LazyViewHolder;

public class VideoItemHolder extends LazyViewHolder implements View.OnClickListener {
    private LazyAdapter<MediaDetailVideoVerticalVM> adapter;
    private OnVideoClickListener listener;

    /**
     * type is passed to FilmVerticalVideoItemView and not kept here; the holder itself listens for
     * clicks on the whole card.
     */
    public VideoItemHolder(ViewGroup parent, LazyAdapter<MediaDetailVideoVerticalVM> adapter, int type) {
        super(new FilmVerticalVideoItemView(parent.getContext(), type));
        this.adapter = adapter;
        itemView.setOnClickListener(this);
    }

    public void setListener(OnVideoClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void bindView(SeizeViewHolder seizeViewHolder, SeizePosition seizePosition) {
        MediaDetailVideoVerticalVM item = adapter.getItem(seizePosition.getSourcePosition());
        if (item == null) {
            return;
        }
        FilmVerticalVideoItemView vItem = ((FilmVerticalVideoItemView) itemView);
        // Holders are reused, so without this clearing a recycled card would show the previous
        // video's poster and tag until loadData runs.
        vItem.clearPoster();
        vItem.setTagText(null, null);
        vItem.setPlayStatusVisible(item.isPlaying());
        MediaDetailVideo video = item.getModel();
        BaseMediaDetailVideoExtra extra = video.getExtraInfo();
        // With no extra info, setInfo is given no drm value, so the name is still shown.
        if (extra != null) {
            vItem.setInfo(extra.getDrm(), video.getName());
        } else {
            vItem.setInfo("", video.getName());
        }
    }

    @Override
    public void loadData(SeizeViewHolder seizeViewHolder, SeizePosition seizePosition) {
        MediaDetailVideoVerticalVM item = adapter.getItem(seizePosition.getSourcePosition());
        if (item == null) {
            return;
        }
        FilmVerticalVideoItemView vItem = ((FilmVerticalVideoItemView) itemView);
        vItem.setPoster(item.getModel().getPic());
        BaseMediaDetailVideoExtra extra = item.getModel().getExtraInfo();
        // Without extra info the tag stays as bindView cleared it.
        if (extra != null) {
            vItem.setTagText(item.getTagBgColor(), extra.getTag());
        }
    }

    @Override
    public void onClick(View v) {
        ClickHelper.ifNotNull(getSeizePosition(), pos -> {
            MediaDetailVideoVerticalVM item = adapter.getItem(pos.getSourcePosition());
            // With no listener set, the click is ignored.
            if (listener != null) {
                listener.onVideoClick(item);
            }
        });
    }

    public interface OnVideoClickListener {
        void onVideoClick(MediaDetailVideoVerticalVM item);
    }
}
