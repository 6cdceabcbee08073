/*
 * Factory that the banner row's inner adapter registers for its single item type; it creates a
 * BannerFourViewHolder for each new item view and hands each holder the FocusRefreshAdapter it was
 * built with.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.recommend.banner.hor.four;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.FocusRefreshAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.view.recommend.adapter.banner.four.vm.VideoBannerFourVM;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.diff.ViewHolderFactory;

public class BannerFourAdapter extends ViewHolderFactory {

    /**
     * Holds the adapter given to the constructor, forwarded unchanged to every holder.
     */
    private FocusRefreshAdapter<VideoBannerFourVM> listener;

    public BannerFourAdapter(Context context, FocusRefreshAdapter<VideoBannerFourVM> listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public SeizeViewHolder createViewHolder(ViewGroup parent) {
        return new BannerFourViewHolder(parent, listener);
    }
}
