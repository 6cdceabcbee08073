/*
 * Presenter for small today's-buster tiles. It keeps the Callback2 given at construction and
 * passes it to each TodaysBusterSmallViewHolder, which calls it when DPAD_LEFT goes down on the
 * tile at position 0.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.todaysbuster.small;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.home.message.AbstractMessagePresenter;
import com.dalsaria.xfunc.func.Callback2;

/**
 * 今日推荐：
 */

public class TodaysBusterSmallFactory extends AbstractMessagePresenter<TodaysBusterSmallViewHolder> {

    public TodaysBusterSmallFactory(Context context, Callback2 callback) {
        super(context);
        this.callback = callback;
    }
    private Callback2 callback;

    @Override
    public TodaysBusterSmallViewHolder createViewHolder(ViewGroup parent) {
        return new TodaysBusterSmallViewHolder(parent,callback);

    }

}
