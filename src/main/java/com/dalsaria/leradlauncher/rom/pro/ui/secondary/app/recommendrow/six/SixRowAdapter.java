/*
 * Creates SixRowHolder rows for the outer list; every holder gets this factory's FocusGate and
 * AppRecommendRowController, so all rows read their data from one controller and send edge key
 * presses to one gate.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.recommendrow.six;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.colorado.ui.control.focus.FocusGate;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.recommend.banner.AppRecommendRowController;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.diff.ViewHolderFactory;

public class SixRowAdapter extends ViewHolderFactory {
    /**
     * Holds the FocusGate each row uses for edge key handling, not a click callback.
     */
    private FocusGate clickListener;
    private AppRecommendRowController rowController;

    public SixRowAdapter(FocusGate clickListener, Context context, AppRecommendRowController appRecommendRowController) {
        super(context);
        this.rowController = appRecommendRowController;
        this.clickListener = clickListener;
    }


    @Override public SeizeViewHolder createViewHolder(ViewGroup viewGroup) {
        return new SixRowHolder(clickListener, viewGroup, rowController);
    }
}
