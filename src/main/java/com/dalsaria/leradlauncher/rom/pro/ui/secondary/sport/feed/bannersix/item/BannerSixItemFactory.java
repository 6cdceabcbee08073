package com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.feed.bannersix.item;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.FocusRefreshAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.adapter.bannersix.vm.SportBannerSixVM;
import com.wangjie.seizerecyclerview.c_2;
import com.wangjie.seizerecyclerview.diff.d;

/**
 * Creates BannerSixItemHolder tiles. The adapter given here holds the tiles' VMs, and each holder
 * reads its item from it.
 */
public class BannerSixItemFactory extends d {

    private FocusRefreshAdapter<SportBannerSixVM> presenter;

    public BannerSixItemFactory(Context context, FocusRefreshAdapter<SportBannerSixVM> presenter) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public c_2 a(ViewGroup root) {
        return new BannerSixItemHolder(root, presenter);
    }
}
