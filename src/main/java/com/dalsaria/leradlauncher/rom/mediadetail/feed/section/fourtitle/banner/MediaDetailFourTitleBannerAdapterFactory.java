package com.dalsaria.leradlauncher.rom.mediadetail.feed.section.fourtitle.banner;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.adapter.banner.fourtitle.vm.MediaDetailFourTitleBannerVM;
import com.wangjie.seizerecyclerview.c_2;
import com.wangjie.seizerecyclerview.diff.d;

public class MediaDetailFourTitleBannerAdapterFactory extends d {

    private LazyAdapter<MediaDetailFourTitleBannerVM> adapter;

    public MediaDetailFourTitleBannerAdapterFactory(Context context, LazyAdapter<MediaDetailFourTitleBannerVM> adapter) {
        super(context);
        this.adapter = adapter;
    }

    /**
     * Each holder receives the same inner adapter that was given to this factory.
     */
    @Override
    public c_2 a(ViewGroup viewGroup) {
       return new MediaDetailFourTitleBannerHolder(viewGroup, adapter);
    }
}
