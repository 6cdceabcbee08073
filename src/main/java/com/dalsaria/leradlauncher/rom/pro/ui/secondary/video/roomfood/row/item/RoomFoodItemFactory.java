/*
 * Creates the item holders for the room food row. Each holder gets the inner LazyAdapter so it can
 * look up its RoomFoodVM by position.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.roomfood.row.item;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.view.recommend.adapter.cargo.vm.RoomFoodVM;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.diff.ViewHolderFactory;

public class RoomFoodItemFactory extends ViewHolderFactory {

    private LazyAdapter<RoomFoodVM> adapter;

    public RoomFoodItemFactory(Context context, LazyAdapter<RoomFoodVM> adapter) {
        super(context);
        this.adapter = adapter;
    }

    @Override
    public SeizeViewHolder createViewHolder(ViewGroup parent) {
        // The parent is used by the holder only for its context, when it creates a CargoItemView.
        return new RoomFoodItemHolder(parent, adapter);
    }
}
