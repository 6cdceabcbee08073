/*
 * Abstract LazyViewHolder subclass that only passes its item view to the base constructor.
 */
package com.dalsaria.leradlauncher.rom.colorado.ui.base.recycler;

import android.view.View;

public abstract class ItemViewHolder extends com.wangjie.seizerecyclerview.lazy.LazyViewHolder {

    public ItemViewHolder(final View itemView) {
        super(itemView);
    }
}
