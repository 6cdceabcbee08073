/*
 * Creates BannerSixItemHolder cards for the inner six-banner row. Each card gets the row adapter
 * from BannerSixRowHolder so it can read its own view model by position.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.feed.bannersix.item;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.FocusRefreshAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.adapter.bannersix.vm.SportBannerSixVM;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.diff.ViewHolderFactory;

public class BannerSixItemFactory extends ViewHolderFactory {

    private FocusRefreshAdapter<SportBannerSixVM> presenter;

    public BannerSixItemFactory(Context context, FocusRefreshAdapter<SportBannerSixVM> presenter) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public SeizeViewHolder createViewHolder(ViewGroup root) {
        // Every card this factory makes shares the same adapter instance.
        return new BannerSixItemHolder(root, presenter);
    }
}
