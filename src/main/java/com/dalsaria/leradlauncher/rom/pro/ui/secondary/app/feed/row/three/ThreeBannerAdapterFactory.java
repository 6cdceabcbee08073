/*
 * Creates a new ThreeBannerViewHolder for each row and gives it the focus gate and row controller
 * passed to this factory. Every row it creates therefore reads its items from the same controller.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.feed.row.three;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.colorado.ui.control.focus.FocusGate;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.recommend.banner.AppRecommendRowController;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.diff.ViewHolderFactory;

public class ThreeBannerAdapterFactory extends ViewHolderFactory {
    private AppRecommendRowController provider;
    private FocusGate controller;

    public ThreeBannerAdapterFactory(FocusGate controller, Context context, AppRecommendRowController
            provider) {
        super(context);

        this.provider = provider;
        this.controller = controller;
    }

    @Override
    public SeizeViewHolder createViewHolder(ViewGroup parent) {
        return new ThreeBannerViewHolder( controller,parent, provider);
    }
}
