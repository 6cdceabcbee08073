/*
 * Creates the horizontal row holders for sport people banners. Each one gets the feed presenter it
 * reads its row data from and the FocusGate that its edge key handler is built around.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.people;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.colorado.ui.control.focus.FocusGate;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.feed.SportFeedPresenter;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.diff.ViewHolderFactory;

public class BannerPeopleItemDelegate extends ViewHolderFactory {

    private SportFeedPresenter feed;
    private FocusGate listener;

    public BannerPeopleItemDelegate(Context context, SportFeedPresenter feed, FocusGate listener) {
        super(context);
        this.feed = feed;
        this.listener = listener;
    }

    @Override
    public SeizeViewHolder createViewHolder(ViewGroup parent) {
        return new BannerPeopleRowHolder(parent, feed, listener);
    }

}
