/*
 * Holds one GVideoItemView for a video row. bindView clears the poster, score, hint and tag and
 * sets the name, so a reused view keeps nothing from its previous item. loadData fills in the
 * poster and name, and also the score, hint and tag when the model carries extra data. Both
 * methods look up the item in the shared LazyAdapter by source position each time. Clicks from the
 * item view are passed on to the VideoClickListener that the factory sets.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.result.feed.adapter.video.item;

import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.bll.vm.VM;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.MediaExtra;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.search.SearchBaseItemVideo;
import com.dalsaria.leradlauncher.rom.util2.ColorParser;
import com.dalsaria.leradlauncher.rom.itemview.GVideoItemView;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.vm.SearchBaseItemVideoVM;
import com.dalsaria.xfunc.util.ClickHelper;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.lazy.LazyViewHolder;

public class VideoViewHolder extends LazyViewHolder implements GVideoItemView.ClickCallback {

    private LazyAdapter<SearchBaseItemVideoVM> adapter;
    private GVideoItemView               videoView;
    private VideoClickListener            clickListener;


    public VideoViewHolder(ViewGroup parent, LazyAdapter<SearchBaseItemVideoVM> adapter) {
        super(new GVideoItemView(parent.getContext()));
        this.adapter = adapter;
        videoView = (GVideoItemView) itemView;
        videoView.tagView.setActivated(true);
        videoView.setClickCallback(this);
    }

    public void setClickListener(VideoClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void bindView(SeizeViewHolder holder, SeizePosition seizePosition) {
        // Looks up the item by source position, not holder position. A missing item leaves the
        // view unchanged.
        VM item = adapter.getItem(seizePosition.getSourcePosition());
        if (item == null) {
            return;
        }
        SearchBaseItemVideo         model      = ((SearchBaseItemVideoVM) item).getModel();
        videoView.resetPoster();
        // Clears score, hint and tag so they stay empty until loadData supplies them.
        videoView.setScore(null);
        videoView.setHint(null);
        videoView.setTag(null, 0);
        videoView.setName(model.getName());
    }

    @Override
    public void loadData(SeizeViewHolder holder, SeizePosition seizePosition) {
        VM item = adapter.getItem(seizePosition.getSourcePosition());
        if (item == null) {
            return;
        }
        SearchBaseItemVideo         model      = ((SearchBaseItemVideoVM) item).getModel();
        videoView.setPoster(model.getPic());
        videoView.setName(model.getName());
        MediaExtra extra = model.getExtra();
        // With no extra data, score, hint and tag keep the values bindView last set.
        if (extra == null) {
            return;
        }
        // A missing score passes null rather than the string "null".
        videoView.setScore(extra.getScore() == null ? null : String.valueOf(extra.getScore()));
        videoView.setHint(extra.getDrm());
        videoView.setTag(extra.getTag(), ColorParser.parseColor(extra.getTagColor()));
    }

    @Override
    public void onItemClick(View v) {
        // Does nothing when no listener is set. The item is read at click time, so it matches the
        // holder's current position.
        ClickHelper.ifNotNull(clickListener, onClickListener -> {
            SearchBaseItemVideoVM item = adapter.getItem(getSeizePosition().getSourcePosition());
            if (item == null) {
                return;
            }
            onClickListener.onVideoClick(item, videoView);
        });
    }

    public interface VideoClickListener {
        void onVideoClick(@NonNull SearchBaseItemVideoVM itemVideoVM, GVideoItemView videoView);
    }
}
