/*
 * Creates title view holders for the app recommendation list, giving each one the row controller
 * so it can find its row's data by position.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.title;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.recommend.banner.AppRecommendRowController;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.diff.ViewHolderFactory;

public class AppTitleDelegate extends ViewHolderFactory {
    private AppRecommendRowController parent;

    public AppTitleDelegate(Context context, AppRecommendRowController appRecommendRowController) {
        super(context);
        parent = appRecommendRowController;
    }

    @Override
    public SeizeViewHolder createViewHolder(ViewGroup parent) {
        // this.parent is the controller field; the plain parent is the ViewGroup argument, which
        // shadows it.
        return new AppTitleViewHolder(parent,this.parent);
    }
}
