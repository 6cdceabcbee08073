/*
 * Builds the highlight cells for a sport page list and sends their clicks to navigation. Every
 * holder it creates gets the same shared item list and focus controller, and has this factory set
 * as its click listener. A selection in any cell therefore comes back to onHighlightClick, which
 * jumps using that item's jump config.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.sport.highlights;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.colorado.ui.control.focus.FocusGate;
import com.dalsaria.leradlauncher.rom.common.util.jump.JumpRouter;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.sport.adapter.highlights.vm.FootballPlayerHighlightsVM;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.diff.ViewHolderFactory;

public class HighlightsAdapter extends ViewHolderFactory implements HighlightsViewHolder.OnHighlightClickListener {
    private com.wangjie.seizerecyclerview.diff.DiffAdapter<FootballPlayerHighlightsVM> items;
    private FocusGate controller;

    public HighlightsAdapter(Context context, com.wangjie.seizerecyclerview.diff.DiffAdapter<FootballPlayerHighlightsVM> items, FocusGate controller) {
        super(context);
        this.items = items;
        this.controller = controller;
    }

    @Override
    public SeizeViewHolder createViewHolder(ViewGroup parent) {
        // The holder reads its item from the shared list by source position, so no item data is
        // passed in here.
        HighlightsViewHolder viewHolder = new HighlightsViewHolder(parent, items, controller);
        viewHolder.setClickListener(this);
        return viewHolder;
    }

    @Override
    public boolean onHighlightClick(View v, FootballPlayerHighlightsVM data) {
        // The boolean from JumpRouter goes back to the holder's shouldHideSelect as its result.
        return JumpRouter.jumpByConfig(context, data.getModel().getJumpConfig());
    }
}
