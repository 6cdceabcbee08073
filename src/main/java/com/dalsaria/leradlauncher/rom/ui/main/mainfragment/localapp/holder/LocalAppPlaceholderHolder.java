/*
 * View holder backed by a new empty View with no layout or content; binding, loading and recycling
 * all do nothing, so it only fills a slot in the row.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.localapp.holder;

import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.ui.main.base.BaseViewHolder2;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.rows.localapp.vm.HomeLocalItemVM;

public class LocalAppPlaceholderHolder extends BaseViewHolder2<HomeLocalItemVM> {

    public LocalAppPlaceholderHolder(ViewGroup containerView) {
        super(new View(containerView.getContext()));
    }

    @Override
    public void onBindData(HomeLocalItemVM item) {
    }

    @Override
    public void onLoadData(HomeLocalItemVM data) {
    }

    @Override
    public void onRecycle() {

    }
}
