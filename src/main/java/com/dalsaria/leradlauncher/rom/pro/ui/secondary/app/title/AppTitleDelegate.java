package com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.title;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.recommend.banner.AppRecommendRowController;
import com.wangjie.seizerecyclerview.c_2;
import com.wangjie.seizerecyclerview.diff.d;

/**
 * Builds title holders that all read their rows from the same AppRecommendRowController.
 */
public class AppTitleDelegate extends d {
    private AppRecommendRowController parent;

    public AppTitleDelegate(Context context, AppRecommendRowController appRecommendRowController) {
        super(context);
        parent = appRecommendRowController;
    }

    @Override
    public c_2 a(ViewGroup parent) {
        // this.parent is the row controller, and parent is the ViewGroup the view is inflated for.
        return new AppTitleViewHolder(parent,this.parent);
    }
}
