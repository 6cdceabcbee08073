package com.dalsaria.leradlauncher.rom.ui.viewholder.banner;

import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.IBaseFourBannerTitleItem;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.LabelInfoExtra;
import com.dalsaria.leradlauncher.rom.itemview.FourBannerTitleItemView;
import com.dalsaria.leradlauncher.rom.pro.ui.control.viewholoer.vm.BaseFourBannerTitleVM;
import com.dalsaria.xfunc.util.ClickHelper;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.diff.DiffAdapter;
import com.wangjie.seizerecyclerview.lazy.LazyViewHolder;

/**
 * Binds four-banner items that carry a title. bindView shows the title at once and clears the
 * image and label. loadData later loads the banner image and binds the label extra. Instead of a
 * click listener, the holder registers itself as the item view's filter. Its test method reports
 * the long-click listener's result for the item at the current source position.
 */
public class FourBannerTitleViewHolder<T extends BaseFourBannerTitleVM> extends LazyViewHolder
        implements FourBannerTitleItemView.ViewFilter {

    protected DiffAdapter<T> adapter;
    private FourBannerTitleItemView bannerView;
    private FourBannerTitleLongClickListener<T> listener;

    public FourBannerTitleViewHolder(ViewGroup parent, DiffAdapter<T> adapter) {
        super(new FourBannerTitleItemView(parent.getContext()));

        this.adapter = adapter;
        // The cast is valid because itemView is the FourBannerTitleItemView built in the super
        // call.
        this.bannerView = (FourBannerTitleItemView) itemView;
        bannerView.setFilter(this);
    }

    public void setListener(FourBannerTitleLongClickListener<T> listener) {
        this.listener = listener;
    }

    @Override
    public void bindView(com.wangjie.seizerecyclerview.SeizeViewHolder holder, SeizePosition position) {
        T item = adapter.getItem(position.getSourcePosition());
        // Unlike the other banner holders, a missing item here skips the reset, so the previous
        // content stays until a valid item is bound.
        if (item == null) {
            return;
        }
        IBaseFourBannerTitleItem fourBannerTitleItem = item;
        bannerView.loadBannerImage(null);
        bannerView.setNameText(fourBannerTitleItem.getTitle());
        // Casting null selects the LabelInfoExtra overload of bindLabel, which a bare null could
        // not resolve unambiguously.
        bannerView.bindLabel((LabelInfoExtra) null);
    }

    @Override
    public void loadData(com.wangjie.seizerecyclerview.SeizeViewHolder holder, SeizePosition position) {
        T item = adapter.getItem(position.getSourcePosition());
        if (item == null) {
            return;
        }
        IBaseFourBannerTitleItem fourBannerTitleItem = item;
        bannerView.loadBannerImage(fourBannerTitleItem.getBannerUrl());
        bannerView.bindLabel(fourBannerTitleItem.getLabelExtra());
    }

    @Override
    public boolean test(View view) {
        // A one-element array lets the lambda write a result, because lambdas may only capture
        // effectively final locals.
        boolean[] result = {false};
        if (listener != null) {
            ClickHelper.ifNotNull(getSeizePosition(), position -> result[0] = listener.onItemLongClick(adapter.getItem(position.getSourcePosition())));
        }
        // The result stays false when no listener is set or the position callback does not run.
        return result[0];
    }

    @Override
    public void onRecycled() {
        super.onRecycled();
    }

    public interface FourBannerTitleLongClickListener<T> {
        boolean onItemLongClick(T data);
    }
}
