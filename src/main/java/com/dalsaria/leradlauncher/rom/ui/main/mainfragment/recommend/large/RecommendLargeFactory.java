/*
 * Presenter for large recommendation rows. Each holder it creates builds a HorizontalRecommendView
 * from the parent's context, and the presenter keeps no state of its own.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.recommend.large;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.home.message.AbstractMessagePresenter;

public class RecommendLargeFactory extends AbstractMessagePresenter<RecommendLargeViewHolder> {
    public RecommendLargeFactory(Context context) {
        super(context);
    }

    @Override
    public RecommendLargeViewHolder createViewHolder(ViewGroup parent) {
        return new RecommendLargeViewHolder(parent);
    }
}
