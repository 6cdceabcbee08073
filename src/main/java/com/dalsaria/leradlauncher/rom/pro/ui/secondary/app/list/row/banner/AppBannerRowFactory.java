/*
 * Builds banner-row view holders for a recycler adapter. Every holder this factory creates
 * receives the same focus gate and row controller that were passed to the constructor, so all of
 * them read row data from, and route edge focus through, shared objects.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.list.row.banner;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.colorado.ui.control.focus.FocusGate;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.recommend.banner.AppRecommendRowController;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.diff.ViewHolderFactory;

public class AppBannerRowFactory extends ViewHolderFactory {

    private AppRecommendRowController rowController;
    private FocusGate focusGate;

    public AppBannerRowFactory(FocusGate focusGate, Context context,  AppRecommendRowController rowController) {
        super(context);
        this.rowController = rowController;
        this.focusGate = focusGate;
    }

    @Override
    public SeizeViewHolder createViewHolder(ViewGroup parent) {
        return new AppBannerRowViewHolder(focusGate, parent, rowController);
    }
}
