package com.dalsaria.leradlauncher.rom.ui.viewholder.banner;

import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.IBaseFourBannerItem;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.LabelInfoExtra;
import com.dalsaria.leard.leradlauncher.provider.dal.util.TextFormatUtil;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.anim.AnimPresets;
import com.dalsaria.leradlauncher.rom.itemview.FourBannerItemView;
import com.dalsaria.leradlauncher.rom.pro.ui.control.viewholoer.vm.BaseFourBannerVM;
import com.dalsaria.xfunc.util.ClickHelper;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.diff.DiffAdapter;
import com.wangjie.seizerecyclerview.lazy.LazyViewHolder;

/**
 * Binds four-banner items to a focusable FourBannerItemView. bindView only resets the layout, and
 * loadData loads the image and sets or clears the info text and tag from the label extra. Clicks
 * on the item view pass the item at the holder's current source position to an optional listener.
 * Focus changes toggle the view's selected state and drive a scale animation, so the holder
 * listens to both clicks and focus on the same view.
 */
public class FourBannerViewHolder<T extends BaseFourBannerVM> extends LazyViewHolder
        implements View.OnClickListener, View.OnFocusChangeListener {
    protected DiffAdapter<T> adapter;
    private final FourBannerItemView bannerView;
    private FourBannerClickListener<T> listener;

    public FourBannerViewHolder(ViewGroup parent, DiffAdapter<T> adapter) {
        super(new FourBannerItemView(parent.getContext()));

        this.bannerView = (FourBannerItemView) itemView;
        // The view must be focusable to gain focus at all, and onFocusChange depends on that.
        bannerView.setFocusable(true);
        bannerView.setOnClickListener(this);
        bannerView.setOnFocusChangeListener(this);

        this.adapter = adapter;
    }

    public void setListener(FourBannerClickListener<T> listener) {
        this.listener = listener;
    }

    @Override
    public void bindView(com.wangjie.seizerecyclerview.SeizeViewHolder holder, SeizePosition position) {
        // No text or tag is reset here, so stale info or tags remain until loadData clears or
        // replaces them.
        bannerView.initLayout();
    }

    @Override
    public void loadData(com.wangjie.seizerecyclerview.SeizeViewHolder holder, SeizePosition position) {
        T item = adapter.getItem(position.getSourcePosition());
        if (item == null) {
            return;
        }
        IBaseFourBannerItem fourBannerItem = item;
        bannerView.loadImage(fourBannerItem.getBannerUrl());
        LabelInfoExtra labelInfoExtra = fourBannerItem.getLabelExtra();
        if (labelInfoExtra != null) {
            if (TextFormatUtil.isEmpty(labelInfoExtra.getDrm())) {
                // Empty DRM text clears the info area instead of showing an empty string.
                bannerView.clearInfo();
            } else {
                bannerView.setInfoText(labelInfoExtra.getDrm());
            }
            // If either the tag text or the tag colour is empty, the tag is cleared. Otherwise the
            // whole extra goes to bindLabel, which reads the text and colour itself.
            if (TextFormatUtil.isEmpty(labelInfoExtra.getTag()) || TextFormatUtil.isEmpty(labelInfoExtra.getTagColor())) {
                bannerView.clearTag();
            } else {
                bannerView.bindLabel(labelInfoExtra);
            }
        } else {
            // With no label extra, both the tag and the info are cleared, so a reused view shows
            // neither.
            bannerView.clearTag();
            bannerView.clearInfo();
        }
    }

    @Override
    public void onClick(View view) {
        if (view == itemView) {
            if (listener != null) {
                // The listener may receive null when the adapter holds no item at that source
                // position.
                ClickHelper.ifNotNull(getSeizePosition(), position -> listener.onItemClick(adapter.getItem(position.getSourcePosition())));
            }
        }
    }

    /**
     * 焦点事件处理
     *
     * @param view     被执行焦点事件的View
     * @param hasFocus 是否得到焦点
     */
    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // The selected state is set from hasFocus on both gain and loss, so it always mirrors
        // focus.
        bannerView.setSelected(hasFocus);
        // The same preset call runs on focus gain and loss, with hasFocus passed so the animation
        // knows which direction to take.
        AnimPresets.SCALE_3.get()
                .setScale(1.1329787F)
                .animate(bannerView, hasFocus);
    }

    public interface FourBannerClickListener<T> {
        void onItemClick(T data);
    }

}
