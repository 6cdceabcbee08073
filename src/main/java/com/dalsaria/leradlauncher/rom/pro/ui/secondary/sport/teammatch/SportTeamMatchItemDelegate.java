/*
 * Creates the horizontal row holders for sport team matches. Each one gets the feed presenter it
 * reads its row data from and the FocusGate its edge key handler is built around.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.teammatch;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.colorado.ui.control.focus.FocusGate;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.feed.SportFeedPresenter;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.diff.ViewHolderFactory;

public class SportTeamMatchItemDelegate extends ViewHolderFactory {

    private SportFeedPresenter feed;

    private FocusGate listener;

    public SportTeamMatchItemDelegate(Context context, SportFeedPresenter feed, FocusGate listener) {
        super(context);
        this.feed = feed;
        this.listener = listener;
    }

    @Override
    public SeizeViewHolder createViewHolder(ViewGroup parent) {
        return new TeamMatchRowHolder(parent, feed, listener);
    }
}
