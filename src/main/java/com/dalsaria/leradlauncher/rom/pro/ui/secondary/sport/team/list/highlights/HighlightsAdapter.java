/*
 * Builds the highlights row holder for the team page, handing each new HighlightsHolder the shared
 * team adapter, which it reads row data from, and the focus gate that governs its edge keys.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.team.list.highlights;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.colorado.ui.control.focus.FocusGate;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.team.list2.SportTeamAdapter;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.diff.ViewHolderFactory;

public class HighlightsAdapter extends ViewHolderFactory {

    private SportTeamAdapter teamAdapter;
    private FocusGate focusHandler;

    public HighlightsAdapter(Context context, SportTeamAdapter teamAdapter, FocusGate conditionHandler) {
        super(context);
        this.teamAdapter = teamAdapter;
        this.focusHandler = conditionHandler;
    }

    @Override
    public SeizeViewHolder createViewHolder(ViewGroup parent) {
        // A fresh holder is created on every call, while the adapter and gate references are
        // shared by all holders.
        return new HighlightsHolder(parent, teamAdapter, focusHandler);
    }
}
