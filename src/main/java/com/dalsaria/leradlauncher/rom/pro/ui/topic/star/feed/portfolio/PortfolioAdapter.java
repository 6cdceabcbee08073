/*
 * A view holder factory that builds PortfolioViewHolder rows for the star topic feed. It passes
 * along the feed adapter, which each row reads for its data, and the FocusGate that takes focus at
 * the row's edges.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.topic.star.feed.portfolio;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.colorado.ui.control.focus.FocusGate;
import com.dalsaria.leradlauncher.rom.pro.ui.topic.star.feed.StarTopicFeedAdapter;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.diff.ViewHolderFactory;

public class PortfolioAdapter extends ViewHolderFactory {
    /**
     * These are shared by every row this factory creates, not copied per row.
     */
    private StarTopicFeedAdapter presenter;
    private FocusGate listener;

    public PortfolioAdapter(Context context, StarTopicFeedAdapter presenter, FocusGate listener) {
        super(context);
        this.presenter = presenter;
        this.listener = listener;
    }

    @Override
    public SeizeViewHolder createViewHolder(ViewGroup viewGroup) {
        return new PortfolioViewHolder(viewGroup, presenter, listener);
    }


}
