/*
 * One card in the six-banner row. bindView only resets the layout, and loadData later sets the
 * poster, name and summary from the SportBannerSix model that the row adapter holds at this card's
 * source position. Clicks arrive through SportSixItemView's own listener interface, and the
 * handler reports statistics before jumping.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.feed.bannersix.item;

import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.banner.SportBannerSix;
import com.dalsaria.leard.leradlauncher.provider.report.AlpsStatisticsHelper;
import com.dalsaria.leradlauncher.rom.common.util.jump.JumpRouter;
import com.dalsaria.leradlauncher.rom.itemview.sport.SportSixItemView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.adapter.bannersix.vm.SportBannerSixVM;
import com.dalsaria.xfunc.util.ClickHelper;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.lazy.LazyViewHolder;

public class BannerSixItemHolder extends LazyViewHolder implements SportSixItemView.SportSixItemClickListener {

    private com.wangjie.seizerecyclerview.diff.DiffAdapter<SportBannerSixVM> presenter;
    private SportSixItemView bannerView;

    public BannerSixItemHolder(ViewGroup viewGroup, com.wangjie.seizerecyclerview.diff.DiffAdapter<SportBannerSixVM> presenter) {
        super(new SportSixItemView(viewGroup.getContext()));

        this.presenter = presenter;

        bannerView = (SportSixItemView) itemView;
        // Registers this holder as the item view's click listener, so the card's clicks are
        // handled in onItemClick.
        bannerView.setClickListener(this);
    }

    @Override
    public void bindView(com.wangjie.seizerecyclerview.SeizeViewHolder viewHolder, SeizePosition position) {
        bannerView.initLayout();
    }

    @Override
    public void loadData(com.wangjie.seizerecyclerview.SeizeViewHolder viewHolder, SeizePosition position) {
        // The index is the source position within the row adapter, not within the outer feed.
        SportBannerSixVM sportBannerSixVM = presenter.getItem(position.getSourcePosition());
        if (sportBannerSixVM == null) return;
        SportBannerSix data = sportBannerSixVM.getModel();
        bannerView.setPoster(data.getImageUrl());
        bannerView.setName(data.getName());
        bannerView.setHint(data.getSummary());
    }

    @Override
    public void onItemClick(View v) {
        // The model is read again at click time rather than cached during loadData, so the click
        // matches the adapter's current contents.
        ClickHelper.ifNotNull(getSeizePosition(), position -> {
            SportBannerSixVM sportBannerSixVM = presenter.getItem(position.getSourcePosition());
            if (sportBannerSixVM == null) return;
            SportBannerSix one = sportBannerSixVM.getModel();
            //数据上报
            AlpsStatisticsHelper.getInstance().recordSecContentDefault("1", "" + one.getVodid(), "" + one.getPid(), "" + one.getRid(), "" + one.getAid(), one.getStatisticParamsInfo() == null ? null : one.getStatisticParamsInfo().toMap(), null);
            // Unlike in FeedBannerHolder, the jump comes after the report here.
            JumpRouter.jumpByConfig(v.getContext(), sportBannerSixVM.getModel().getJumpConfig());
        });
    }
}
