/*
 * Produces the plain banner holders for normal-type child banner entries. Each
 * ChildBannerThreeItemHolder gets the shared adapter, from which it reads its view model by
 * position.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.childbanner.row.item;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.FocusRefreshAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.view.recommend.adapter.banner.childmode.vm.ChildVideoBannerThreeVM;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.diff.ViewHolderFactory;

public class ChildBannerThreeFactory extends ViewHolderFactory {
    private FocusRefreshAdapter<ChildVideoBannerThreeVM> adapter;

    public ChildBannerThreeFactory(Context context, FocusRefreshAdapter<ChildVideoBannerThreeVM> adapter) {
        super(context);
        this.adapter = adapter;
    }

    @Override
    public SeizeViewHolder createViewHolder(ViewGroup viewGroup) {
        // No click listener is set here; each holder handles its own clicks.
        return new ChildBannerThreeItemHolder(viewGroup, adapter);
    }
}
