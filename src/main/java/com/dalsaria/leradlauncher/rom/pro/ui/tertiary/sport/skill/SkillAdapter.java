/*
 * Creates SkillViewHolder cells for the player skill section. Every holder reads its data through
 * the same feed adapter, passed in here, by source position instead of receiving data when it is
 * created.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.sport.skill;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.sport.feed.FootballPlayerFeedAdapter;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.diff.ViewHolderFactory;

public class SkillAdapter extends ViewHolderFactory {
    private FootballPlayerFeedAdapter feedSource;

    public SkillAdapter(Context context, FootballPlayerFeedAdapter feedSource) {
        super(context);
        this.feedSource = feedSource;
    }

    @Override
    public SeizeViewHolder createViewHolder(ViewGroup parent) {
        return new SkillViewHolder(parent, feedSource);
    }
}
