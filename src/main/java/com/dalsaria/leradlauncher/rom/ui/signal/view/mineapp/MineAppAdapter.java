/*
 * Adapter for the mine-app list that adds a two-stage lazy bind on top of FocusedListAdapter. A
 * holder's view is bound whenever it receives a position different from the one it last showed.
 * Its data load is held back until a bind happens while the CVerticalRecyclerView is not
 * scrolling. Each stage is tracked per holder in its own map, so neither stage repeats for the
 * same position. addAttachListener must run before binding for the lazy path to apply, because it
 * stores the RecyclerView that every bind checks.
 */
package com.dalsaria.leradlauncher.rom.ui.signal.view.mineapp;

import android.support.v7.widget.RecyclerView;

import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.mineapp.MineAppItemComb;
import com.dalsaria.leradlauncher.rom.colorado.ui.base.recycler.FocusedListAdapter;
import com.dalsaria.leradlauncher.rom.ui.signal.view.CVerticalRecyclerView;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.lazy.LazyViewHolder;

import java.util.HashMap;

public class MineAppAdapter extends FocusedListAdapter<MineAppItemComb> {
    private RecyclerView recyclerView;

    /**
     * Position each holder's view was last bound for, compared by hashCode so a rebind to the same
     * position skips bindView.
     */
    private HashMap<SeizeViewHolder, SeizePosition> positions = new HashMap<>();
    /**
     * Position each holder last ran loadData for; it falls behind positions during a scroll and
     * catches up on the next bind made while idle.
     */
    private HashMap<SeizeViewHolder, SeizePosition> notifiedPositions = new HashMap<>();

    @Override
    public void addAttachListener(RecyclerView recyclerView) {
        super.addAttachListener(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    public void onBindViewHolder(SeizeViewHolder holder, SeizePosition position) {
        super.onBindViewHolder(holder, position);
        // Lazy load data.
        if (recyclerView instanceof CVerticalRecyclerView && holder instanceof LazyViewHolder) {
            if (positions.get(holder) == null) {
                positions.put(holder, position);
                ((LazyViewHolder) holder).bindView(holder, position);
            } else if (positions.get(holder).hashCode() != position.hashCode()) {
                positions.put(holder, position);
                ((LazyViewHolder) holder).bindView(holder, position);
            }

            // Loads are skipped mid-scroll: a holder bound at position A while scrolling gets
            // loadData(A) only when it is bound again while idle, since notifiedPositions is then
            // still null or holds an older position.
            if (!((CVerticalRecyclerView) recyclerView).isScrolling()) {
                if (notifiedPositions.get(holder) == null) {
                    notifiedPositions.put(holder, positions.get(holder));
                    ((LazyViewHolder) holder).loadData(holder, positions.get(holder));
                } else if (notifiedPositions.get(holder).hashCode() != positions.get(holder).hashCode()) {
                    notifiedPositions.put(holder, positions.get(holder));
                    ((LazyViewHolder) holder).loadData(holder, positions.get(holder));
                }
            }
        }
    }
}
