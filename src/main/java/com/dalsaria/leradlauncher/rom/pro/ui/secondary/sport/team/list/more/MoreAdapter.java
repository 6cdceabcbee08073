/*
 * Builds the "more" row of the team page. Each MoreHolder it creates shares the team adapter,
 * click listener and focus gate passed to this constructor.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.team.list.more;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.colorado.ui.control.focus.FocusGate;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.team.list2.SportTeamAdapter;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.diff.ViewHolderFactory;

public class MoreAdapter extends ViewHolderFactory {

    private SportTeamAdapter teamAdapter;
    private MoreHolder.MoreClickListener listener;
    private FocusGate focusHandler;

    public MoreAdapter(Context context, SportTeamAdapter teamAdapter, MoreHolder.MoreClickListener listener, FocusGate conditionHandler) {
        super(context);
        this.teamAdapter = teamAdapter;
        this.listener = listener;
        this.focusHandler = conditionHandler;
    }

    @Override
    public SeizeViewHolder createViewHolder(ViewGroup parent) {
        MoreHolder holder = new MoreHolder(parent, teamAdapter, focusHandler);
        // The listener is set after construction because MoreHolder's constructor does not take
        // it; with a null listener, clicks do nothing.
        holder.setListener(listener);
        return holder;
    }
}
