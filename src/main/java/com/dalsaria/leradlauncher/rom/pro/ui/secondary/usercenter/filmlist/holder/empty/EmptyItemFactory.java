/*
 * Creates EmptyItemViewHolder cells for the film grid, handing each the FilmAdapter this factory
 * was built with.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.filmlist.holder.empty;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.filmlist.FilmAdapter;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.diff.ViewHolderFactory;

public class EmptyItemFactory extends ViewHolderFactory {

    private FilmAdapter filmAdapter;

    public EmptyItemFactory(Context context, FilmAdapter filmAdapter) {
        super(context);
        this.filmAdapter = filmAdapter;
    }

    /**
     * Each call makes a new holder; the factory itself keeps only the context and the shared
     * adapter.
     */
    @Override
    public SeizeViewHolder createViewHolder(ViewGroup viewGroup) {
        return new EmptyItemViewHolder(viewGroup, filmAdapter);
    }

}
