/*
 * Creates banner title cells for the sport feed, giving each the feed presenter so it can look up
 * its feed item by position.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.feed.banner2;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.feed.SportFeedPresenter;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.diff.ViewHolderFactory;

public class BannerTitleHolderFactory extends ViewHolderFactory {
    private SportFeedPresenter presenter;
    public BannerTitleHolderFactory(Context context, SportFeedPresenter presenter) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public SeizeViewHolder createViewHolder(ViewGroup parent) {
        // A new holder is made on each call, and all of them share one presenter.
        return new BannerTitleViewHolder(parent, presenter);
    }
}
