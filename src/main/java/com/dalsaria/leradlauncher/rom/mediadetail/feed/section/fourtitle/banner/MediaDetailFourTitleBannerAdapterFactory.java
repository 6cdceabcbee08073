/*
 * Creates MediaDetailFourTitleBannerHolder tiles for the nested four-title list, passing each one
 * the nested adapter it serves.
 */
package com.dalsaria.leradlauncher.rom.mediadetail.feed.section.fourtitle.banner;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.adapter.banner.fourtitle.vm.MediaDetailFourTitleBannerVM;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.diff.ViewHolderFactory;

public class MediaDetailFourTitleBannerAdapterFactory extends ViewHolderFactory {

    /**
     * The same nested adapter that registers this factory in MediaDetailFourTitleFeedHolder.
     */
    private LazyAdapter<MediaDetailFourTitleBannerVM> adapter;

    public MediaDetailFourTitleBannerAdapterFactory(Context context, LazyAdapter<MediaDetailFourTitleBannerVM> adapter) {
        super(context);
        this.adapter = adapter;
    }

    @Override
    public SeizeViewHolder createViewHolder(ViewGroup viewGroup) {
       return new MediaDetailFourTitleBannerHolder(viewGroup, adapter);
    }
}
