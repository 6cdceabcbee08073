/*
 * Creates BannerItemHolder cells for the inner banner list and passes the same adapter to every
 * holder it builds. That adapter is the LazyAdapter of the owning RecommendBannerHolder.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.main.recommend.feed.banner.item;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.FocusRefreshAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.view.recommend.adapter.fourtitle.vm.VideoBannerFourTitleVM;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.diff.ViewHolderFactory;

public class BannerItemFactory extends ViewHolderFactory {

    private FocusRefreshAdapter<VideoBannerFourTitleVM> adapter;

    public BannerItemFactory(Context context, FocusRefreshAdapter<VideoBannerFourTitleVM> adapter) {
        super(context);
        this.adapter = adapter;
    }

    @Override
    public SeizeViewHolder createViewHolder(ViewGroup parent) {
        return new BannerItemHolder(parent, adapter);
    }
}
