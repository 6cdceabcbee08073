/*
 * Factory that builds each banner row holder, giving every holder the same FocusGate and
 * AppRecommendRowController it was constructed with, so rows read their data from that controller
 * and hand edge key presses to that focus gate.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.recommend.banner.row;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.colorado.ui.control.focus.FocusGate;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.recommend.banner.AppRecommendRowController;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.diff.ViewHolderFactory;

public class BannerRowAdapter extends ViewHolderFactory {
    private AppRecommendRowController recommendAdapter;
    private FocusGate controlHost;

    public BannerRowAdapter(FocusGate controlHost, Context context,
            AppRecommendRowController recommendAdapter) {
        super(context);
        this.recommendAdapter = recommendAdapter;
        this.controlHost = controlHost;
    }

    @Override
    public SeizeViewHolder createViewHolder(ViewGroup parent) {
        return new BannerRowViewHolder(controlHost, parent, recommendAdapter);
    }
}
