/*
 * Builds ThreeRowHolder rows for the outer list; every holder receives the same FocusGate, stored
 * here as clickListener, and the same AppRecommendRowController, from which each row reads its
 * data by position.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.recommendrow.three;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.colorado.ui.control.focus.FocusGate;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.recommend.banner.AppRecommendRowController;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.diff.ViewHolderFactory;

public class ThreeRowAdapter extends ViewHolderFactory {
    private FocusGate clickListener;
    private AppRecommendRowController rowController;

    public ThreeRowAdapter(FocusGate clickListener, Context context, AppRecommendRowController appRecommendRowController) {
        super(context);
        this.rowController = appRecommendRowController;
        this.clickListener = clickListener;
    }


    /**
     * A new holder is made per call; only the gate and controller are shared among them.
     */
    @Override public SeizeViewHolder createViewHolder(ViewGroup viewGroup) {
        return new ThreeRowHolder(clickListener,viewGroup, rowController);
    }
}
