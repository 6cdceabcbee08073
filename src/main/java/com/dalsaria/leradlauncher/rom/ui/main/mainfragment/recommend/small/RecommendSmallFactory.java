/*
 * Presenter for small recommendation rows. It keeps the one Callback2 given at construction and
 * hands that same instance to every RecommendSmallViewHolder it creates, so they all share it.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.recommend.small;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.home.message.AbstractMessagePresenter;
import com.dalsaria.xfunc.func.Callback2;

public class RecommendSmallFactory extends AbstractMessagePresenter<RecommendSmallViewHolder> {
    public RecommendSmallFactory(Context context, Callback2 callback) {
        super(context);
        this.callback = callback;
    }

    @Override
    public RecommendSmallViewHolder createViewHolder(ViewGroup parent) {
        return new RecommendSmallViewHolder(parent,callback);
    }

    private Callback2 callback;
}
