/*
 * Creates FilmItemViewHolder cells for the film grid, each backed by the same FilmAdapter so every
 * holder can read and change the shared item list.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.filmlist.holder.film;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.filmlist.FilmAdapter;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.diff.ViewHolderFactory;

public class FilmItemFactory extends ViewHolderFactory {

    /**
     * The single view type that FilmListView's type mapper returns for every item; it ties the
     * mapper to this factory's registration.
     */
    public static final int FILM_ITEM_VIEW_TYPE = -214340 ;

    private final FilmAdapter itemListener;

    public FilmItemFactory(Context context, FilmAdapter adapter) {
        super(context);
        this.itemListener = adapter;
    }

    @Override
    public SeizeViewHolder createViewHolder(ViewGroup viewGroup) {
        return new FilmItemViewHolder(viewGroup, itemListener);
    }

}
