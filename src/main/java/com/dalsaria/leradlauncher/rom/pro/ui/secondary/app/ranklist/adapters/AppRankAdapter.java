package com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.ranklist.adapters;

import android.content.Context;
import android.view.ViewGroup;

import com.wangjie.seizerecyclerview.c_2;
import com.wangjie.seizerecyclerview.diff.d;

public class AppRankAdapter extends d{

    private AppRankFilterAdapter filter;

    public AppRankAdapter(Context context, AppRankFilterAdapter filter) {
        super(context);
        this.filter = filter;
    }

    /**
     * Every filter holder shares the one AppRankFilterAdapter given to this adapter.
     */
    @Override
    public c_2 a(ViewGroup parent) {
        return new AppRankFilterHolder(parent, filter);
    }
}
