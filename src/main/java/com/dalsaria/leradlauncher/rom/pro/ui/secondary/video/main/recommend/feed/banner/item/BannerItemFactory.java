package com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.main.recommend.feed.banner.item;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.FocusRefreshAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.view.recommend.adapter.fourtitle.vm.VideoBannerFourTitleVM;
import com.wangjie.seizerecyclerview.c_2;
import com.wangjie.seizerecyclerview.diff.d;

/**
 * Builds banner item holders bound to the adapter that registered this factory.
 */
public class BannerItemFactory extends d {

    private FocusRefreshAdapter<VideoBannerFourTitleVM> adapter;

    public BannerItemFactory(Context context, FocusRefreshAdapter<VideoBannerFourTitleVM> adapter) {
        super(context);
        this.adapter = adapter;
    }

    @Override
    public c_2 a(ViewGroup parent) {
        // Every holder made here shares the same adapter.
        return new BannerItemHolder(parent, adapter);
    }
}
