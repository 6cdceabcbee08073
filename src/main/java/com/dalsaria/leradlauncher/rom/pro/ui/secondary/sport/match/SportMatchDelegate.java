package com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.match;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.FocusRefreshAdapter;
import com.wangjie.seizerecyclerview.c_2;
import com.wangjie.seizerecyclerview.diff.d;

/**
 * Creates SportMatchViewHolder instances that all share the one adapter passed in, from which each
 * holder reads its VM.
 */
public class SportMatchDelegate extends d {
    private FocusRefreshAdapter presenter;

    public SportMatchDelegate(Context context, FocusRefreshAdapter presenter) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public c_2 a(ViewGroup parent) {
        return new SportMatchViewHolder(parent, presenter);
    }

}
