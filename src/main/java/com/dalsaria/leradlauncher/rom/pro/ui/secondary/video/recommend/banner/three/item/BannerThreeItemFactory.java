/*
 * Creates the item holders for the three-banner row and hands each one the adapter given at
 * construction. BannerThreeHolder registers this factory under its single view type and passes its
 * own LazyAdapter, which must therefore also be a FocusRefreshAdapter.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.recommend.banner.three.item;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.FocusRefreshAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.view.recommend.adapter.banner.three.vm.VideoBannerThreeVM;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.diff.ViewHolderFactory;

public class BannerThreeItemFactory extends ViewHolderFactory {

    private FocusRefreshAdapter<VideoBannerThreeVM> binder;

    public BannerThreeItemFactory(Context context, FocusRefreshAdapter<VideoBannerThreeVM> binder) {
        super(context);
        this.binder = binder;
    }

    @Override
    public SeizeViewHolder createViewHolder(ViewGroup parent) {
        return new BannerThreeItemHolder(parent, binder);
    }
}
