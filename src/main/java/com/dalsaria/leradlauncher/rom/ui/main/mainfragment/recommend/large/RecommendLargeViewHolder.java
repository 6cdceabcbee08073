/*
 * View holder that shows one large recommendation in a HorizontalRecommendView. Binding passes the
 * item's index, image URL and rid, the rid turned into text, to the view; the recycle and load
 * steps do nothing.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.recommend.large;

import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.ui.main.base.BaseViewHolder2;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.rows.mb.vm.MBRecommendLargeVM;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.view.HorizontalRecommendView;

public class RecommendLargeViewHolder extends BaseViewHolder2<MBRecommendLargeVM> {
    public RecommendLargeViewHolder(ViewGroup parent) {
        super(new HorizontalRecommendView(parent.getContext()));
    }




    /**
     * The view field holds the HorizontalRecommendView made in the constructor, so both casts
     * always succeed.
     */
    @Override
    public void onBindData(MBRecommendLargeVM mbRecommendLargeVM) {
        ((HorizontalRecommendView)view).setPosition(mbRecommendLargeVM.getIndex());
        ((HorizontalRecommendView)view).bindData(mbRecommendLargeVM.getModel().getImgUrl(),String.valueOf(mbRecommendLargeVM.getRid()));
    }

    @Override
    public void onRecycle() {

    }

    @Override
    public void onLoadData(MBRecommendLargeVM mbRecommendLargeVM) {

    }


}
