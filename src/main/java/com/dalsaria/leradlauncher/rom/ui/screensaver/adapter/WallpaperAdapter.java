/*
 * Shows wallpaper view models as pages in a recycler. Every page row gets a WallpaperViewHolder
 * that has the shared item listener attached, and the showCheckbox flag tells holders how to draw
 * their items.
 */
package com.dalsaria.leradlauncher.rom.ui.screensaver.adapter;

import android.support.annotation.Nullable;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.fileupload.BaseViewHolder;
import com.dalsaria.leradlauncher.rom.ui.screensaver.customize.vm.WallpaperBeanVm;
import com.dalsaria.leradlauncher.rom.ui.screensaver.holder.WallpaperViewHolder;
import com.wangjie.seizerecyclerview.SeizeViewHolder;

public class WallpaperAdapter extends PagedRecyclerAdapter<WallpaperBeanVm> {
    private BaseViewHolder.ItemListener clickListener;

    public WallpaperAdapter(BaseViewHolder.ItemListener itemListener) {
        this.clickListener = itemListener;
    }

    @Nullable
    @Override
    public SeizeViewHolder onCreateSourceViewHolder(ViewGroup viewGroup, int i) {
        // The holder keeps this adapter so it can read the page's items, the page size and the
        // shared tags when it binds.
        BaseViewHolder viewHolder = new WallpaperViewHolder(this, viewGroup);
        viewHolder.setItemListener(clickListener);
        return viewHolder;
    }

    @Override
    public int getSourceItemViewType(int i) {
        // The view type is the page position itself, so each page row has a type of its own.
        return i;
    }

    /**
     * Starts as true. The holder passes it to each item view's setShowPreview on every bind.
     */
    private boolean showCheckbox = true;

    public void setShowCheckbox(boolean showCheckbox) {
        this.showCheckbox = showCheckbox;
    }

    public boolean isShowCheckbox() {
        return showCheckbox;
    }
}
