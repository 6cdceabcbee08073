package com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.team.list.highlights;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.colorado.ui.control.focus.FocusGate;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.team.list2.SportTeamAdapter;
import com.wangjie.seizerecyclerview.c_2;
import com.wangjie.seizerecyclerview.diff.d;

/**
 * Creates a HighlightsHolder for each view, passing on the shared team adapter and the focus gate.
 */
public class HighlightsAdapter extends d {

    private SportTeamAdapter teamAdapter;
    private FocusGate focusHandler;

    public HighlightsAdapter(Context context, SportTeamAdapter teamAdapter, FocusGate conditionHandler) {
        super(context);
        this.teamAdapter = teamAdapter;
        this.focusHandler = conditionHandler;
    }

    @Override
    public c_2 a(ViewGroup parent) {
        return new HighlightsHolder(parent, teamAdapter, focusHandler);
    }
}
