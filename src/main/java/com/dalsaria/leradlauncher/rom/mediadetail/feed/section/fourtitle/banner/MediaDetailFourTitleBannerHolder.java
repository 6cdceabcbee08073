/*
 * A four-title banner tile that takes its display from FourBannerTitleViewHolder and only adds a
 * long-click handler. That handler opens the banner's jump target, and the holder registers itself
 * as the listener in its constructor.
 */
package com.dalsaria.leradlauncher.rom.mediadetail.feed.section.fourtitle.banner;

import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media.MediaDetailFourTitleBanner;
import com.dalsaria.leradlauncher.rom.common.util.jump.JumpRouter;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.adapter.banner.fourtitle.vm.MediaDetailFourTitleBannerVM;
import com.dalsaria.leradlauncher.rom.ui.viewholder.banner.FourBannerTitleViewHolder;

public class MediaDetailFourTitleBannerHolder extends FourBannerTitleViewHolder<MediaDetailFourTitleBannerVM> implements FourBannerTitleViewHolder.FourBannerTitleLongClickListener<MediaDetailFourTitleBannerVM> {
    public MediaDetailFourTitleBannerHolder(ViewGroup viewGroup, LazyAdapter<MediaDetailFourTitleBannerVM> mediaBannerAdapter) {
        super(viewGroup, mediaBannerAdapter);
        // Because of this self-registration, each holder handles its own long clicks without any
        // outside listener.
        setListener(this);
    }

    @Override
    public boolean onItemLongClick(MediaDetailFourTitleBannerVM mediaDetailFourTitleBannerVM) {
        // A null VM is reported as not handled. Otherwise the model is cast to
        // MediaDetailFourTitleBanner, its jump config is opened through JumpRouter, and true marks
        // the long click as consumed.
        if (mediaDetailFourTitleBannerVM == null) return false;
        MediaDetailFourTitleBanner mediaDetailFourTitleBanner = (MediaDetailFourTitleBanner) mediaDetailFourTitleBannerVM.getModel();
        JumpRouter.jumpByConfig(itemView.getContext(), mediaDetailFourTitleBanner.getJumpConfig());
        return true;
    }
}
