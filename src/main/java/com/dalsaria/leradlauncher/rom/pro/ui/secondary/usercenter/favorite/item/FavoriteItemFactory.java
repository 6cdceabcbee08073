/*
 * Creates a FavoriteItemViewHolder for the single view type that the collection view registers. It
 * hands every holder the shared topic adapter so the holder can read items and remove them.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.favorite.item;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.favorite.UserCenterTopicAdapter;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.diff.ViewHolderFactory;

public class FavoriteItemFactory extends ViewHolderFactory {
    private final UserCenterTopicAdapter favoriteAdapter;

    public FavoriteItemFactory(Context context, UserCenterTopicAdapter adapter) {
        super(context);
        this.favoriteAdapter = adapter;
    }

    @Override
    public SeizeViewHolder createViewHolder(ViewGroup parent) {
        // All holders share one adapter instance, so a removal made by any holder changes the list
        // seen by every holder.
        return new FavoriteItemViewHolder(parent, favoriteAdapter);
    }
}
