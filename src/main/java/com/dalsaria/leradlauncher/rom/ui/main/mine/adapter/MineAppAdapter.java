/*
 * Recycler adapter for the mine-app list: each view type gets a MineAppViewHolder, which reads
 * items and the listener back from this adapter. One listener receives both per-item actions and
 * the menu dialog's callbacks.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mine.adapter;

import android.support.annotation.Nullable;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.mineapp.MineAppItemComb;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.ListDataAdapter;
import com.dalsaria.leradlauncher.rom.ui.main.mine.menu.MineAppMenuDialog;
import com.dalsaria.leradlauncher.rom.ui.main.mine.view.MineAppItemView;
import com.wangjie.seizerecyclerview.SeizeViewHolder;

public class MineAppAdapter extends ListDataAdapter<MineAppItemComb> {

    private MineAppAdapterListener listener;
    /**
     * Combines both callback interfaces so one object can serve the item views and the menu
     * dialog.
     */
    public interface MineAppAdapterListener extends MineAppItemView.ItemActionListener, MineAppMenuDialog.MineAppMenuListener {

    }

    public MineAppAdapter(MineAppAdapterListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public SeizeViewHolder createViewHolder(ViewGroup parent, int viewType) {
        return new MineAppViewHolder(parent, this);
    }

    public MineAppAdapterListener getListener() {
        return listener;
    }
}
