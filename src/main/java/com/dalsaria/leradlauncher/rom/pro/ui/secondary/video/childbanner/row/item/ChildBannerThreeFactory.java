package com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.childbanner.row.item;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.FocusRefreshAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.view.recommend.adapter.banner.childmode.vm.ChildVideoBannerThreeVM;
import com.wangjie.seizerecyclerview.c_2;
import com.wangjie.seizerecyclerview.diff.d;

public class ChildBannerThreeFactory extends d {
    private FocusRefreshAdapter<ChildVideoBannerThreeVM> adapter;

    public ChildBannerThreeFactory(Context context, FocusRefreshAdapter<ChildVideoBannerThreeVM> adapter) {
        super(context);
        this.adapter = adapter;
    }

    @Override
    public c_2 a(ViewGroup viewGroup) {
        return new ChildBannerThreeItemHolder(viewGroup, adapter);
    }
}
