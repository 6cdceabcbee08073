package com.dalsaria.leradlauncher.rom.ui.viewholder.banner;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.IBaseDoubleBannerItem;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.LabelInfoExtra;
import com.dalsaria.leard.leradlauncher.provider.dal.util.TextFormatUtil;
import com.dalsaria.leradlauncher.rom.util2.ColorParser;
import com.dalsaria.leradlauncher.rom.itemview.DoubleBannerItemView;
import com.dalsaria.leradlauncher.rom.pro.ui.control.viewholoer.vm.BaseDoubleBannerVM;
import com.dalsaria.xfunc.util.ClickHelper;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.diff.DiffAdapter;
import com.wangjie.seizerecyclerview.lazy.LazyViewHolder;

/**
 * Binds double-banner items in two phases. bindView resets the DoubleBannerItemView to its base
 * layout with empty info and a transparent, empty tag. loadData then fetches the item for the
 * source position and sets the image, the info text and the coloured tag from the item's label
 * extra. A click on the item view goes to an optional listener together with the item at the
 * holder's current source position.
 */
public class DoubleBannerViewHolder<T extends BaseDoubleBannerVM> extends LazyViewHolder implements View.OnClickListener {

    protected DiffAdapter<T> adapter;
    private DoubleBannerItemView bannerView;
    private DoubleBannerClickListener<T> listener;

    public DoubleBannerViewHolder(ViewGroup parent, DiffAdapter<T> adapter) {
        super(new DoubleBannerItemView(parent.getContext()));
        this.adapter = adapter;
        // The cast holds because the constructor passed a DoubleBannerItemView to super, which
        // becomes itemView.
        bannerView = (DoubleBannerItemView) itemView;
        bannerView.setOnClickListener(this);
    }

    public void setListener(DoubleBannerClickListener<T> listener) {
        this.listener = listener;
    }

    @Override
    public void bindView(com.wangjie.seizerecyclerview.SeizeViewHolder holder, SeizePosition position) {
        // Clearing here means text or a tag from a previously bound item does not stay visible
        // until loadData supplies the new values.
        bannerView.initLayout();
        bannerView.setTagWithColor("", Color.TRANSPARENT);
        bannerView.setInfo("");
    }

    @Override
    public void loadData(com.wangjie.seizerecyclerview.SeizeViewHolder holder, SeizePosition position) {
        T item = adapter.getItem(position.getSourcePosition());
        // A missing item leaves the blank state that bindView set.
        if (item == null) {
            return;
        }
        IBaseDoubleBannerItem doubleBannerItem = item;
        bannerView.setImageUrl(doubleBannerItem.getBannerUrl());
        LabelInfoExtra labelInfoExtra = doubleBannerItem.getLabelExtra();
        if (labelInfoExtra != null) {
            if (TextFormatUtil.isEmpty(labelInfoExtra.getDrm())) {
                bannerView.setInfo("");
            } else {
                bannerView.setInfo(labelInfoExtra.getDrm());
            }
            // A tag is shown only when both its text and its colour are non-empty. For example,
            // tag text with an empty colour string clears the tag instead.
            if (TextFormatUtil.isEmpty(labelInfoExtra.getTag()) || TextFormatUtil.isEmpty(labelInfoExtra.getTagColor())) {
                bannerView.setTag("");
            } else {
                bannerView.setTagWithColor(labelInfoExtra.getTag(), ColorParser.parseColor(labelInfoExtra.getTagColor()));
            }
        } else {
            bannerView.setInfo("");
            bannerView.setTag("");
        }
    }

    @Override
    public void onClick(View view) {
        if (view == itemView) {
            if (listener != null) {
                // The listener may receive null when the adapter has no item at the holder's
                // source position.
                ClickHelper.ifNotNull(getSeizePosition(), position -> listener.onItemClick(adapter.getItem(position.getSourcePosition())));
            }
        }
    }

    public interface DoubleBannerClickListener<T> {
        void onItemClick(T data);
    }
}
