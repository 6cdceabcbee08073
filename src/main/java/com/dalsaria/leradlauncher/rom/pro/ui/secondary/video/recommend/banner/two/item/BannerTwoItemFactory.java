/*
 * Creates the item holders for the two-banner row and gives each one the adapter passed to the
 * constructor. BannerTwoHolder registers this factory under its one view type and passes its
 * LazyAdapter, which must therefore also be a FocusRefreshAdapter.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.recommend.banner.two.item;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.FocusRefreshAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.view.recommend.adapter.banner.two.vm.VideoBannerDoubleVM;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.diff.ViewHolderFactory;

public class BannerTwoItemFactory extends ViewHolderFactory {

    private FocusRefreshAdapter<VideoBannerDoubleVM> binder;

    public BannerTwoItemFactory(Context context, FocusRefreshAdapter<VideoBannerDoubleVM> binder) {
        super(context);
        this.binder = binder;
    }

    @Override
    public SeizeViewHolder createViewHolder(ViewGroup parent) {
        return new BannerTwoItemHolder(parent, binder);
    }
}
