/*
 * Binds one app-recommendation cover cell in a lazily loaded recycler list and forwards clicks on
 * it. The holder keeps no item of its own: at bind, load and click time it looks up the feed item
 * VM through the adapter by source position. bindView sets the title, focus state and install tag,
 * while loadData fills the icon and rank figures. A click builds a fresh recommend VM and passes
 * it, with the cover's icon view, to the OnRecommendClickListener.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.topic.app.cover;

import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.topic.start.app.AppTopicRecommend;
import com.dalsaria.leradlauncher.rom.itemview.GAppCoverItemView;
import com.dalsaria.leradlauncher.rom.pro.ui.topic.app.AppTopicFeedAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.topic.app.recommend.vm.AppTopicRecommendVM;
import com.dalsaria.leradlauncher.rom.pro.ui.topic.app.vm.AppTopicFeedItemVM;
import com.dalsaria.xfunc.util.ClickHelper;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.lazy.LazyViewHolder;

public class AppTopicCoverViewHolder extends LazyViewHolder implements View.OnClickListener {

    private AppTopicFeedAdapter topicCallback;
    private GAppCoverItemView coverView;
    private OnRecommendClickListener listener;

    public AppTopicCoverViewHolder(ViewGroup parent, AppTopicFeedAdapter topicCallback, OnRecommendClickListener listener) {
        // The item view is created here rather than inflated, so the casts to GAppCoverItemView
        // below always hold.
        super(new GAppCoverItemView(parent.getContext()));
        this.topicCallback = topicCallback;
        itemView.setOnClickListener(this);
        coverView = (GAppCoverItemView) itemView;
        this.listener = listener;
    }


    @Override
    public void bindView(SeizeViewHolder seizeViewHolder, SeizePosition seizePosition) {
        // Source position indexes the adapter's item list; a null item leaves the view unchanged.
        AppTopicFeedItemVM callback = topicCallback.getItem(seizePosition.getSourcePosition());
        if (callback != null) {
            // The cast assumes every item reaching this holder wraps an AppTopicRecommend; any
            // other model type throws ClassCastException.
            AppTopicRecommend appTopicRecommend = (AppTopicRecommend) callback.getModel();
            GAppCoverItemView coverView = (GAppCoverItemView) itemView;
            coverView.bindTitle(appTopicRecommend.getName(), null);
            // Focus appearance is reset to unfocused for this bind before focus notifications are
            // turned on.
            coverView.onFocusStateChanged(false);
            coverView.setFocusNotifyEnabled(true);
            // Tag text and colour come from the item VM, which takes them from local install state
            // or from the server's extra tag.
            coverView.bindInstallTag(callback.getTag(), callback.getTagColor());
        }
    }

    @Override
    public void loadData(SeizeViewHolder seizeViewHolder, SeizePosition seizePosition) {
        AppTopicFeedItemVM callback = topicCallback.getItem(seizePosition.getSourcePosition());
        if (callback != null) {
            AppTopicRecommend appTopicRecommend = (AppTopicRecommend) callback.getModel();

            GAppCoverItemView coverView = (GAppCoverItemView) itemView;

            // Icon, score and download count come from the same recommendation model as the title.
            coverView.bindRank(appTopicRecommend.getIcon(), null, appTopicRecommend.getScore(), appTopicRecommend.getDownloads());
        }
    }

    @Override
    public void onClick(View v) {
        ClickHelper.ifNotNull(listener, target -> {
            // The item is looked up at click time rather than captured at bind, so it follows the
            // holder's current position.
            AppTopicFeedItemVM callback = topicCallback.getItem(getSeizePosition().getSourcePosition());
            if (callback == null) return;

            // The icon view is what the listener receives as the view for the jump.
            target.onRecommendClick(new AppTopicRecommendVM((AppTopicRecommend) callback.getModel()), coverView.icon);
        });
    }

    /**
     * Receives the clicked recommendation and the view to animate from; the factory below is the
     * implementation shown here.
     */
    public interface OnRecommendClickListener {
        void onRecommendClick(@NonNull AppTopicRecommendVM vm, View view);
    }

}
