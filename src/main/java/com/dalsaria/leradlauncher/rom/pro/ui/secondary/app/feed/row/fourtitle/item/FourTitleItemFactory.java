/*
 * Creates the item views of a four-title row. Every FourTitleItemHolder it makes gets the adapter
 * passed in here, which FourTitleRowHolder supplies as its own inner LazyAdapter, so all items of
 * one row share that adapter.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.feed.row.fourtitle.item;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.FocusRefreshAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.recommend.adapter.fourtitle.vm.AppBannerFourTitleVM;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.diff.ViewHolderFactory;

public class FourTitleItemFactory extends ViewHolderFactory {

    private FocusRefreshAdapter<AppBannerFourTitleVM> vmAdapter;

    public FourTitleItemFactory(Context context, FocusRefreshAdapter<AppBannerFourTitleVM> vmAdapter) {
        super(context);
        this.vmAdapter = vmAdapter;
    }

    @Override
    public SeizeViewHolder createViewHolder(ViewGroup parent) {
        return new FourTitleItemHolder(parent, vmAdapter);
    }
}
