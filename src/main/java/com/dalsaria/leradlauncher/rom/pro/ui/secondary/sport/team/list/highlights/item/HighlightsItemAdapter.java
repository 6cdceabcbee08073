/*
 * Builds the highlight cards inside a highlights row. Each new HighlightsItemHolder reads its data
 * from the given DiffAdapter and reports clicks back here, where the clicked card's jump config is
 * handed to JumpRouter.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.team.list.highlights.item;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.common.util.jump.JumpRouter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.team.adapter.highlights.vm.SportHighlightsVM;
import com.wangjie.seizerecyclerview.diff.ViewHolderFactory;

public class HighlightsItemAdapter extends ViewHolderFactory implements HighlightsItemHolder.HighlightsClickListener {

    private com.wangjie.seizerecyclerview.diff.DiffAdapter<SportHighlightsVM> dataSource;

    public HighlightsItemAdapter(Context context, com.wangjie.seizerecyclerview.diff.DiffAdapter<SportHighlightsVM> dataSource) {
        super(context);
        this.dataSource = dataSource;
    }

    @Override
    public com.wangjie.seizerecyclerview.SeizeViewHolder createViewHolder(ViewGroup parent) {
        HighlightsItemHolder holder = new HighlightsItemHolder(parent, dataSource);
        holder.setClickListener(this);
        return holder;
    }

    @Override
    public boolean onHighlightClick(View view, SportHighlightsVM viewModel) {
        // Whatever jumpByConfig returns becomes the consumed flag that the holder passes back from
        // its own callback.
        return JumpRouter.jumpByConfig(context, viewModel.getModel().getJumpConfig());
    }
}
