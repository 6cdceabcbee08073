/*
 * A view holder factory that creates PortfolioItemViewHolder cards. It hands each card the inner
 * LazyAdapter of the portfolio row, so the card can look up its own StarTopicPortfolioVM by
 * position.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.topic.star.feed.portfolio.item;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.topic.star.adapter.portfolio.vm.StarTopicPortfolioVM;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.diff.ViewHolderFactory;

public class PortfolioItemAdapter extends ViewHolderFactory {

    /**
     * This is the same adapter instance that PortfolioViewHolder fills with items.
     */
    private LazyAdapter adapter;

    public PortfolioItemAdapter(Context context, LazyAdapter<StarTopicPortfolioVM> adapter) {
        super(context);
        this.adapter = adapter;
    }

    @Override
    public SeizeViewHolder createViewHolder(ViewGroup viewGroup) {
        return new PortfolioItemViewHolder(viewGroup,adapter);
    }
}
