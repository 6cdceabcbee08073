/*
 * Placeholder cell that shows a bare TitleItemView; both the bind step and the load step leave the
 * view as it was created.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.filmlist.holder.empty;

import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.itemview.TitleItemView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.filmlist.FilmAdapter;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.lazy.LazyViewHolder;

public class EmptyItemViewHolder extends LazyViewHolder {

    private TitleItemView itemView;
    private FilmAdapter filmAdapter;

    public EmptyItemViewHolder(ViewGroup parent, FilmAdapter filmAdapter) {
        // The view is built from the parent's context and then cast back from super.itemView so it
        // can be used with its own type.
        super(new TitleItemView(parent.getContext()));
        this.filmAdapter = filmAdapter;
        itemView = (TitleItemView) super.itemView;
    }

    @Override
    public void bindView(SeizeViewHolder holder, SeizePosition position) {}

    @Override
    public void loadData(SeizeViewHolder holder, SeizePosition position) {}

}
