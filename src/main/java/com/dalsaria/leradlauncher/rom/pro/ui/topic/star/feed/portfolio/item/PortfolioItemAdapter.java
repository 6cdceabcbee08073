package com.dalsaria.leradlauncher.rom.pro.ui.topic.star.feed.portfolio.item;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.topic.star.adapter.portfolio.vm.StarTopicPortfolioVM;
import com.wangjie.seizerecyclerview.c_2;
import com.wangjie.seizerecyclerview.diff.d;

public class PortfolioItemAdapter extends d {

    private LazyAdapter adapter;

    public PortfolioItemAdapter(Context context, LazyAdapter<StarTopicPortfolioVM> adapter) {
        super(context);
        this.adapter = adapter;
    }

    @Override
    public c_2 a(ViewGroup viewGroup) {
        return new PortfolioItemViewHolder(viewGroup,adapter);
    }
}
