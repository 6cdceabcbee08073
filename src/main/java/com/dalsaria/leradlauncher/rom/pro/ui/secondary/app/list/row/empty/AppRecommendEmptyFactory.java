package com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.list.row.empty;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.recommend.banner.AppRecommendRowController;
import com.wangjie.seizerecyclerview.c_2;
import com.wangjie.seizerecyclerview.diff.d;

/**
 * Creates empty-row holders that all read their data through the one row controller given here.
 */
public class AppRecommendEmptyFactory extends d {

    private AppRecommendRowController rowController;

    public AppRecommendEmptyFactory(Context context,AppRecommendRowController rowController) {
        super(context);
        this.rowController = rowController;
    }

    @Override
    public c_2 a(ViewGroup parent) {
        return new AppRecommendEmptyViewHolder(parent,rowController);
    }
}
