/*
 * Binds a fitness search result into a SearchFitnessItemView and opens it on click. bindView
 * stores the item and draws it with bindUnfocused, and loadData redraws the stored item with
 * bindFocused. onClick closes the hosting activity before jumping with the poster image view.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.etna.search.item;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.etna.search.TSearchEtnaFitnessItem;
import com.dalsaria.leradlauncher.rom.util2.ActivityUtils;
import com.dalsaria.leradlauncher.rom.common.util.jump.JumpRouter;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.FocusRefreshAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.etna.view.SearchFitnessItemView;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.lazy.LazyViewHolder;

/**
 * Holder for one fitness result. The item stored by bindView is reused by loadData and onClick.
 */
public class FitnessItemHolder extends LazyViewHolder implements View.OnClickListener {
    private SearchFitnessItemView view;
    private FocusRefreshAdapter<TSearchEtnaFitnessItem> list;
    private TSearchEtnaFitnessItem item;

    FitnessItemHolder(ViewGroup parent, FocusRefreshAdapter<TSearchEtnaFitnessItem> list) {
        super(new SearchFitnessItemView(parent.getContext()));
        this.list = list;
        view = (SearchFitnessItemView) itemView;
        // Only fitnessView registers clicks for this holder.
        view.fitnessView.setOnClickListener(this);
    }

    @Override
    public void bindView(SeizeViewHolder holder, SeizePosition position) {
        // A null item skips binding and makes loadData and onClick do nothing until the next
        // bindView. A getSourcePosition() of 0 is shown as 1.
        item = list.getItem(position.getSourcePosition());
        if (item == null) {
            return;
        }
        view.bindUnfocused(item, position.getSourcePosition() + 1);
    }

    @Override
    public void loadData(SeizeViewHolder holder, SeizePosition position) {
        if (item == null) {
            return;
        }
        // Adds the focused rendering on top of bindView's unfocused one, and does nothing unless
        // bindView found an item for this holder.
        view.bindFocused(item, position.getSourcePosition() + 1);
    }

    @Override
    public void onClick(View v) {
        if (item != null) {
            // The page is asked to close first; finish does not destroy it at once, so
            // v.getContext() still works for the jump.
            Activity activity = ActivityUtils.getActivityFromView(v);
            if (activity != null) {
                activity.finish();
            }

            // Hands posterImage to the jump together with the item's config.
            JumpRouter.jumpWithViewOnly(v.getContext(), item.getJumpConfig(), view.fitnessView.posterImage);
        }
    }
}
