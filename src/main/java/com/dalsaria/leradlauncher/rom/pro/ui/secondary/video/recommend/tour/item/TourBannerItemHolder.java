/*
 * Shows one tour banner card and forwards its clicks. The holder creates its own TourItemView and
 * uses the passed view only for its context. loadData reads the banner at the holder's source
 * position from the shared LazyAdapter and sets the image URL and title, while bindView clears
 * both to null. Clicks go through the holder itself as OnClickListener and reach the listener set
 * by setClickListener, together with the view model at the current position.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.recommend.tour.item;

import android.view.View;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.video.recommend.TourBannerThreeTitle;
import com.dalsaria.leradlauncher.rom.itemview.TourItemView;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.view.recommend.adapter.tour.vm.TourThreeBannerTitleVM;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.lazy.LazyViewHolder;

public class TourBannerItemHolder extends LazyViewHolder implements View.OnClickListener {
    private LazyAdapter<TourThreeBannerTitleVM> bannerAdapter;
    private OnItemClickListener clickListener;

    public TourBannerItemHolder(View view, LazyAdapter<TourThreeBannerTitleVM> adapter) {
        super(new TourItemView(view.getContext()));
        this.bannerAdapter = adapter;
        itemView.setOnClickListener(this);
    }

    public void setClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void loadData(SeizeViewHolder holder, SeizePosition position) {
        TourThreeBannerTitleVM bannerVM = bannerAdapter.getItem(position.getSourcePosition());
        if (bannerVM == null) {
            return;
        }
        TourBannerThreeTitle bannerTitle = bannerVM.getModel();
        ((TourItemView) itemView).setData(bannerTitle.getImgUrl(), bannerTitle.getTitle());
    }

    @Override
    public void bindView(SeizeViewHolder holder, SeizePosition position) {
        ((TourItemView) itemView).setData(null, null);
    }

    @Override
    public void onClick(View v) {
        // With no listener set, or no position yet, a click does nothing. The item is looked up at
        // click time, so a reused card reports its current item.
        if (clickListener != null && getSeizePosition() != null) {
            int position = getSeizePosition().getSourcePosition();
            TourThreeBannerTitleVM vm = bannerAdapter.getItem(position);
            clickListener.onItemClick(itemView, vm);
        }
    }

    /**
     * Package-private, so only classes in this package, such as the factory, can receive these
     * clicks.
     */
    interface OnItemClickListener {
        void onItemClick(View v, TourThreeBannerTitleVM threeBannerTitleVM);
    }
}
