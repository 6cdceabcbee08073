package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.sport.skill;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.sport.feed.FootballPlayerFeedAdapter;
import com.wangjie.seizerecyclerview.c_2;
import com.wangjie.seizerecyclerview.diff.d;

/**
 * Builds skill holders. Each one reads its data from the shared feed adapter, not from this
 * adapter.
 */
public class SkillAdapter extends d {
    private FootballPlayerFeedAdapter feedSource;

    public SkillAdapter(Context context, FootballPlayerFeedAdapter feedSource) {
        super(context);
        this.feedSource = feedSource;
    }

    @Override
    public c_2 a(ViewGroup parent) {
        return new SkillViewHolder(parent, feedSource);
    }
}
