/*
 * Factory for the people row of the team list: it keeps the team list adapter and focus gate it
 * was built with and passes both to every PeopleRowHolder it creates.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.team.section.people;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.colorado.ui.control.focus.FocusGate;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.team.list2.SportTeamAdapter;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.diff.ViewHolderFactory;

public class PeopleRowAdapter extends ViewHolderFactory {

    private SportTeamAdapter host;
    private FocusGate controlListener;

    public PeopleRowAdapter(Context context,SportTeamAdapter host, FocusGate controlListener) {
        super(context);
        this.host=host;
        this.controlListener=controlListener;
    }

    @Override
    public SeizeViewHolder createViewHolder(ViewGroup viewGroup) {
        // Each call builds a new row, and the holder later reads its data from host by source
        // position.
        return new PeopleRowHolder(viewGroup,host,controlListener);
    }
}
