/*
 * Builds FeedBannerHolder rows for the sport feed list. Each new holder gets the feed presenter it
 * reads entries from and the FocusGate it notifies on left key presses.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.feed.banner;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.colorado.ui.control.focus.FocusGate;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.feed.SportFeedPresenter;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.diff.ViewHolderFactory;

public class FeedBannerFactory extends ViewHolderFactory {

    private SportFeedPresenter presenter;
    private FocusGate controller;

    public FeedBannerFactory(Context context, SportFeedPresenter presenter, FocusGate controller) {
        super(context);
        this.presenter = presenter;
        this.controller = controller;
    }

    @Override
    public SeizeViewHolder createViewHolder(ViewGroup root) {
        // Each call makes a fresh holder, and every holder this factory creates shares the same
        // presenter and gate.
        return new FeedBannerHolder(root, presenter, controller);
    }
}
