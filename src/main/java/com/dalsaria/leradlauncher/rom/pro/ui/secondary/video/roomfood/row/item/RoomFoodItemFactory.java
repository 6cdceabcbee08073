package com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.roomfood.row.item;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.view.recommend.adapter.cargo.vm.RoomFoodVM;
import com.wangjie.seizerecyclerview.c_2;
import com.wangjie.seizerecyclerview.diff.d;

/**
 * Makes RoomFoodItemHolder cards. They all share the row's adapter and read their items from it by
 * position.
 */
public class RoomFoodItemFactory extends d {

    private LazyAdapter<RoomFoodVM> adapter;

    public RoomFoodItemFactory(Context context, LazyAdapter<RoomFoodVM> adapter) {
        super(context);
        this.adapter = adapter;
    }

    @Override
    public c_2 a(ViewGroup parent) {
        return new RoomFoodItemHolder(parent, adapter);
    }
}
