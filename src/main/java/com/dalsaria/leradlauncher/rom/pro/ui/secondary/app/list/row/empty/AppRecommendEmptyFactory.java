/*
 * Creates empty-data row holders. Each holder gets the shared row controller so it can look up its
 * row's view model when bound.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.list.row.empty;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.recommend.banner.AppRecommendRowController;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.diff.ViewHolderFactory;

public class AppRecommendEmptyFactory extends ViewHolderFactory {

    private AppRecommendRowController rowController;

    public AppRecommendEmptyFactory(Context context,AppRecommendRowController rowController) {
        super(context);
        this.rowController = rowController;
    }

    @Override
    public SeizeViewHolder createViewHolder(ViewGroup parent) {
        // Each call builds a new holder whose item view is a PosterImageView created in code.
        return new AppRecommendEmptyViewHolder(parent,rowController);
    }
}
