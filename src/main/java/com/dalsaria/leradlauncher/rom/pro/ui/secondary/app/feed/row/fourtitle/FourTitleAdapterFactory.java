/*
 * Builds the holder for one four-title row. Each call to createViewHolder makes a new
 * FourTitleRowHolder that gets the row controller and focus gate given to this factory. Every row
 * this factory creates therefore reads its items from the same controller.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.feed.row.fourtitle;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.colorado.ui.control.focus.FocusGate;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.recommend.banner.AppRecommendRowController;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.diff.ViewHolderFactory;

public class FourTitleAdapterFactory extends ViewHolderFactory {

    private AppRecommendRowController provider;
    private FocusGate controller;

    public FourTitleAdapterFactory(FocusGate controller, Context context, AppRecommendRowController
            provider) {
        super(context);

        this.provider = provider;
        this.controller = controller;
    }

    @Override
    public SeizeViewHolder createViewHolder(ViewGroup parent) {
        return new FourTitleRowHolder(parent, provider, controller);
    }
}
