/*
 * Shows one banner tile in the nested horizontal list. bindView sizes the MediaDetailBannerView
 * from the banner VM's type, and loadData fills in the image, an info text and a tag. Both methods
 * look up the VM by source position in the shared LazyAdapter. Clicks on the tile go to the
 * listener that the creating factory installs.
 */
package com.dalsaria.leradlauncher.rom.mediadetail.feed.section.banner;

import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.LabelInfoExtra;
import com.dalsaria.leard.leradlauncher.provider.dal.util.TextFormatUtil;
import com.dalsaria.leradlauncher.rom.itemview.MediaDetailBannerView;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.adapter.banner.vm.MediaBannerVM;
import com.dalsaria.xfunc.util.ClickHelper;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.lazy.LazyViewHolder;

class MediaBannerHolder extends LazyViewHolder implements View.OnClickListener {

    /**
     * Callback that onClick uses to hand the clicked view, and the VM at the holder's current
     * position, to its owner.
     */
    interface OnBannerClickListener {
        void onItemClick(View v, MediaBannerVM mediaBannerVM);
    }

    private MediaDetailBannerView itemView;
    private OnBannerClickListener listener;
    private LazyAdapter<MediaBannerVM> adapter;

    MediaBannerHolder(ViewGroup parent, LazyAdapter<MediaBannerVM> adapter) {
        super(new MediaDetailBannerView(parent.getContext()));
        this.adapter = adapter;
        // This private field shadows the inherited itemView with a typed reference to the same
        // view passed to super. That lets the banner view's own methods be called without casting.
        this.itemView = (MediaDetailBannerView) super.itemView;
        itemView.setOnClickListener(this);
    }

    public void setListener(OnBannerClickListener listener) {
        this.listener = listener;
    }


    @Override
    public void bindView(SeizeViewHolder holder, SeizePosition position) {
        MediaBannerVM mediaBannerVM = adapter.getItem(position.getSourcePosition());
        if (mediaBannerVM == null) {
            return;
        }

        // Width and scale are chosen per banner type, and any other type leaves both at 0. For
        // example, BANNER_THREE and BANNER_FOUR share one scale but get widths 534 and 393.
        int width = 0;
        float scale = 0;
        switch (mediaBannerVM.getType()) {
            case BANNER_ONE:
                width = 1662;
                scale = 1.0565584f;
                break;
            case BANNER_TWO:
                width = 816;
                scale = 1.1325967f;
                break;
            case BANNER_THREE:
                width = 534;
                scale = 1.1329787f;
                break;
            case BANNER_FOUR:
                width = 393;
                scale = 1.1329787f;
                break;
            default:
                break;
        }
        itemView.setScale(scale);
        // The scale is set on every bind, but the width is only set when it differs from the
        // current one.
        if (itemView.getGonWidth() != width) {
            itemView.setGonWidth(width);
        }
        itemView.initLayout();
    }

    @Override
    public void loadData(SeizeViewHolder holder, SeizePosition position) {
        // The VM is looked up again by source position instead of being carried over from
        // bindView, and a null VM skips all loading.
        MediaBannerVM mediaBannerVM = adapter.getItem(position.getSourcePosition());
        if (mediaBannerVM == null) {
            return;
        }
        itemView.loadImage(mediaBannerVM.getModel().getImgUrl());

        LabelInfoExtra extra = mediaBannerVM.getModel().getExtra();
        // Info text and tag are only touched when the model has an extra, even though the tag text
        // comes from the VM. An empty DRM string or empty tag text leaves that part of the view
        // unchanged.
        if (extra != null) {
            if (!TextFormatUtil.isEmpty(extra.getDrm())) {
                itemView.setInfoText(extra.getDrm());
            }
            if (!TextFormatUtil.isEmpty(mediaBannerVM.getTagText())) {
                itemView.setTagText(mediaBannerVM.getTagText());
                itemView.setTagColor(mediaBannerVM.getTagColor());
            }
        }
    }

    @Override
    public void onClick(View v) {
        // With a null position or no listener set, the click does nothing. Otherwise the listener
        // gets whatever getItem returns for that position.
        ClickHelper.ifNotNull(getSeizePosition(), position -> {
            if (listener != null) {
                listener.onItemClick(v, adapter.getItem(position.getSourcePosition()));
            }
        });
    }
}
