/*
 * Builds BannerSixRowHolder rows for the sport feed list. Each row gets the feed presenter that
 * supplies its entry and the FocusGate that receives edge keys from its inner horizontal list.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.feed.bannersix;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.colorado.ui.control.focus.FocusGate;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.feed.SportFeedPresenter;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.diff.ViewHolderFactory;

public class BannerSixRowFactory extends ViewHolderFactory {

    private SportFeedPresenter presenter;
    private final FocusGate controller;

    public BannerSixRowFactory(Context context, SportFeedPresenter presenter, FocusGate controller) {
        super(context);
        this.presenter = presenter;
        this.controller = controller;
    }

    @Override
    public SeizeViewHolder createViewHolder(ViewGroup root) {
        // A new holder is made per call, and all holders share this presenter and gate.
        return new BannerSixRowHolder(root, presenter, controller);
    }
}
