/*
 * Card holder for one AppRecommendSixVM in a six-item row, splitting its work between two calls:
 * bindView clears the icon and sets the name and install tag, while loadData fills the icon,
 * description, score and download count through bindRank. Both read the item from the shared
 * FocusRefreshAdapter by source position and return early when it is null. A click resolves the
 * current position and forwards the cover's icon view and the item to the ItemClickListener set by
 * the factory.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.recommendrow.six.item;

import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.app.recommend.AppRecommendSix;
import com.dalsaria.leradlauncher.rom.colorado.view.base.CImageView;
import com.dalsaria.leradlauncher.rom.itemview.GAppCoverItemView;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.FocusRefreshAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.recommend.adapter.appsix.vm.AppRecommendSixVM;
import com.dalsaria.xfunc.util.ClickHelper;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.lazy.LazyViewHolder;

public class AppCoverViewHolder extends LazyViewHolder implements View.OnClickListener {
    private GAppCoverItemView coverView;
    private FocusRefreshAdapter<AppRecommendSixVM> vmProvider;
    private ItemClickListener clickListener;

    public AppCoverViewHolder(ViewGroup viewGroup, FocusRefreshAdapter<AppRecommendSixVM> vmProvider) {
        super(new GAppCoverItemView(viewGroup.getContext()));
        this.vmProvider = vmProvider;
        coverView = (GAppCoverItemView) itemView;
        coverView.setOnClickListener(this);
    }

    @Override
    public void bindView(SeizeViewHolder seizeViewHolder, SeizePosition seizePosition) {
        AppRecommendSixVM item = vmProvider.getItem(seizePosition.getSourcePosition());
        if (item == null) {
            return;
        }
        // The icon is cleared first so a reused card does not keep showing the previous item's
        // icon before loadData runs.
        coverView.clearIcon();
        AppRecommendSix appRecommendSix = item.getModel();
        coverView.bindTitle(appRecommendSix.getAppName(), "");
        coverView.bindInstallTag(item.loadExtraTag(), item.getTagColor());
    }

    @Override public void loadData(SeizeViewHolder seizeViewHolder, SeizePosition seizePosition) {
        AppRecommendSixVM item = vmProvider.getItem(seizePosition.getSourcePosition());
        if (item == null) {
            return;
        }
        AppRecommendSix appRecommendSix = item.getModel();
        coverView.bindRank(appRecommendSix.getIcon(), appRecommendSix.getDes(), appRecommendSix.getScore(), appRecommendSix.getDownloadsNum());
    }

    @Override
    public void onClick(View v) {
        // Clicks are ignored until a listener is set, and ClickHelper.ifNotNull skips the call
        // when the holder has no current position.
        if (clickListener != null) {
            ClickHelper.ifNotNull(getSeizePosition(), seizePosition -> {
                clickListener.onItemClick(coverView.icon, vmProvider.getItem(seizePosition.getSourcePosition()));
            });
        }
    }

    public void setClickListener(ItemClickListener clickListener) {
            this.clickListener = clickListener;
    }

    @Override public void onRecycled() {
        super.onRecycled();
    }

    /**
     * Implemented by SixItemAdapter, which receives the cover's icon view together with the
     * clicked item.
     */
    interface ItemClickListener {
        void onItemClick(CImageView icon, AppRecommendSixVM appRecommendSixVM);
    }
}
