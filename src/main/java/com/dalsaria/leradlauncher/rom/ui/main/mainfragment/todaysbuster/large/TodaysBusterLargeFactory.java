/*
 * Presenter for large today's-buster tiles. It keeps the Callback2 it is given and passes it to
 * each TodaysBusterLargeViewHolder, which calls it when DPAD_LEFT goes down on the tile at
 * position 0.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.todaysbuster.large;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.home.message.AbstractMessagePresenter;
import com.dalsaria.xfunc.func.Callback2;

/**
 * 今日推荐：
 */

public class TodaysBusterLargeFactory extends AbstractMessagePresenter<TodaysBusterLargeViewHolder> {

    public TodaysBusterLargeFactory(Context context,Callback2 callback) {
        super(context);
        this.callback = callback;
    }
    private Callback2 callback;

    @Override
    public TodaysBusterLargeViewHolder createViewHolder(ViewGroup parent) {
        return new TodaysBusterLargeViewHolder(parent,callback);

    }

}
