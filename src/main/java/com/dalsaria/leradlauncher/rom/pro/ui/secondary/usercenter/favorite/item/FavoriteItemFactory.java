package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.favorite.item;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.favorite.UserCenterTopicAdapter;
import com.wangjie.seizerecyclerview.c_2;
import com.wangjie.seizerecyclerview.diff.d;

public class FavoriteItemFactory extends d {
    private final UserCenterTopicAdapter favoriteAdapter;

    public FavoriteItemFactory(Context context, UserCenterTopicAdapter adapter) {
        super(context);
        this.favoriteAdapter = adapter;
    }

    @Override
    public c_2 a(ViewGroup parent) {
        // Every holder shares the one adapter given to the factory, which they use for lookups and
        // removal.
        return new FavoriteItemViewHolder(parent, favoriteAdapter);
    }
}
