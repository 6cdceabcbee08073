/*
 * Factory for the season row of the team list: it keeps the team list adapter and focus gate it
 * was built with and passes both to each SeasonRowHolder it creates.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.team.section.season;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.colorado.ui.control.focus.FocusGate;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.team.list2.SportTeamAdapter;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.diff.ViewHolderFactory;

public class SeasonRowAdapter extends ViewHolderFactory {

    private SportTeamAdapter host;
    private FocusGate controlListener;

    public SeasonRowAdapter(Context context, SportTeamAdapter host, FocusGate controlListener) {
        super(context);
        this.host=host;
        this.controlListener=controlListener;
    }

    @Override
    public SeizeViewHolder createViewHolder(ViewGroup viewGroup) {
        // The holder builds its SeasonView in code rather than inflating a layout.
        return new SeasonRowHolder(viewGroup,host, controlListener);
    }
}
