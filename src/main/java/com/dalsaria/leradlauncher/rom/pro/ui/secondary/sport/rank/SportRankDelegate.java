package com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.rank;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.FocusRefreshAdapter;
import com.wangjie.seizerecyclerview.c_2;
import com.wangjie.seizerecyclerview.diff.d;

/**
 * Creates SportRankViewHolder instances. Each holder builds its own SportRankItemView in code, so
 * no layout is inflated.
 */
public class SportRankDelegate extends d {
    private FocusRefreshAdapter presenter;

    public SportRankDelegate(Context context, FocusRefreshAdapter presenter) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public c_2 a(ViewGroup parent) {
        return new SportRankViewHolder(parent, presenter);
    }

}
