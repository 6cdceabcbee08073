/*
 * Creates the view holder for a horizontal topic row. Each holder gets the ViewGroup to inflate
 * into, the row controller used to find the row's data, and the focus gate used when key focus
 * reaches the row's edges.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.topic;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.colorado.ui.control.focus.FocusGate;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.recommend.banner.AppRecommendRowController;
import com.wangjie.seizerecyclerview.SeizeViewHolder;

public class AppTopicDelegate extends com.wangjie.seizerecyclerview.diff.ViewHolderFactory {

    private AppRecommendRowController parent;
    private FocusGate focusListener;

    public AppTopicDelegate(FocusGate focusListener, Context context, AppRecommendRowController appRecommendRowController) {
        super(context);
        this.parent = appRecommendRowController;
        this.focusListener = focusListener;
    }

    @Override
    public SeizeViewHolder createViewHolder(ViewGroup parent) {
        // this.parent is the controller field, not the ViewGroup argument.
        return new AppTopicViewHolder(parent,this.parent,focusListener);
    }
}
