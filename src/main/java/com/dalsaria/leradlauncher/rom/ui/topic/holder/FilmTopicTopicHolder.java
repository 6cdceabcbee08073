/*
 * Shows one related topic of a film topic as a card in two passes. bindView clears the poster and
 * sets the title, and loadData then loads the poster URL. Both passes and both event handlers look
 * up the view model in the shared LazyAdapter by source position. Focus gain is reported to the
 * OnTopicSelectedListener, and a click opens the topic's jump config.
 */
package com.dalsaria.leradlauncher.rom.ui.topic.holder;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.topic.film.FilmTopicTopic;
import com.dalsaria.leradlauncher.rom.common.util.jump.JumpRouter;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyAdapter;
import com.dalsaria.leradlauncher.rom.ui.topic.view.FilmTopicNextItemView;
import com.dalsaria.leradlauncher.rom.ui.topic.view.TopicItemView;
import com.dalsaria.leradlauncher.rom.ui.topic.vm.FilmTopicTopicVM;
import com.dalsaria.xfunc.util.ClickHelper;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.lazy.LazyViewHolder;

/**
 * Listens to its TopicItemView for clicks and focus changes, so both events reach this holder.
 */
public class FilmTopicTopicHolder extends LazyViewHolder implements TopicItemView.OnTopicItemClickListener, TopicItemView.OnTopicItemFocusListener {

    private LazyAdapter<FilmTopicTopicVM> dataSource;
    private OnTopicSelectedListener listener;

    public FilmTopicTopicHolder(ViewGroup group, LazyAdapter<FilmTopicTopicVM> dataSource, OnTopicSelectedListener listener) {
        // The item view is always a FilmTopicNextItemView, so the casts to TopicItemView below
        // hold.
        super(new FilmTopicNextItemView(group.getContext()));
        this.dataSource = dataSource;
        this.listener = listener;

        TopicItemView view = ((FilmTopicNextItemView) itemView);
        view.setOnTopicItemClickListener(this);
        view.setOnTopicItemFocusListener(this);
        // Only colors the unfocused name; the focused name view is left as it is.
        view.setNameColor(Color.WHITE);
    }

    @Override
    public void bindView(SeizeViewHolder holder, SeizePosition seizePosition) {
        // This local shadows the itemView field and refers to the same view.
        TopicItemView itemView = ((TopicItemView) this.itemView);
        FilmTopicTopicVM vm =dataSource.getItem(seizePosition.getSourcePosition());
        if(vm==null) return;
        // A null URL clears the poster bitmap, so no stale image stays while loadData is pending.
        itemView.setPosterUrl(null);
        itemView.setName(vm.getModel().getTitle());
    }

    @Override
    public void loadData(SeizeViewHolder seizeViewHolder, SeizePosition seizePosition) {
        TopicItemView view = ((TopicItemView) itemView);
        FilmTopicTopicVM vm = dataSource.getItem(seizePosition.getSourcePosition());
        if(vm==null)return;
        // Only the poster changes here; the title was already set in bindView.
        view.setPosterUrl(vm.getModel().getPicture());
    }

    @Override
    public void onTopicItemClick(View v) {
        // Position is resolved when the click happens, not captured at bind time.
        ClickHelper.ifNotNull(getSeizePosition(), presenterPresenterPosition -> {
            FilmTopicTopicVM vm = dataSource.getItem(presenterPresenterPosition.getSourcePosition());
            if(vm==null)return;
            // Unlike the film holder, a topic click logs no statistics event and passes no shared
            // view to the jump.
            JumpRouter.jumpByConfig(itemView.getContext(),vm.getModel().getJumpConfig());
        });
    }

    @Override
    public void onTopicItemFocusChanged(View v, boolean hasFocus) {
        if (hasFocus){
            ClickHelper.ifNotNull(getSeizePosition(), presenterPresenterPosition -> {
                FilmTopicTopicVM vm = dataSource.getItem(presenterPresenterPosition.getSourcePosition());
                if(vm != null){
                    // Fires only on focus gain and only with a found item, matching the @NonNull
                    // contract below.
                    if (listener != null)
                        listener.onTopicSelected(vm);
                }

            });

        }
    }
    public interface OnTopicSelectedListener{
        void onTopicSelected(@NonNull FilmTopicTopicVM vm);
    }
}
