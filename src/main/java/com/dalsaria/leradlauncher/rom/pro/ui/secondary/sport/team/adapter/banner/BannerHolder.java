/*
 * Shows a banner title row. On bind it reads the row's SportTeamVM from the shared
 * SportTeamAdapter by source position, takes the first SportBannerTitle among its items and puts
 * that title into a TitleItemView.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.team.adapter.banner;

import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.banner.SportBannerTitle;
import com.dalsaria.leard.leradlauncher.provider.dal.util.collection.CollectionHelper;
import com.dalsaria.leradlauncher.rom.itemview.TitleItemView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.team.list2.SportTeamAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.team.vm.SportTeamVM;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.lazy.LazyViewHolder;

import java.util.List;

public class BannerHolder extends LazyViewHolder {

    SportTeamAdapter listener;

    private TitleItemView bannerView;

    public BannerHolder(ViewGroup parent, SportTeamAdapter listener) {
        super(new TitleItemView(parent.getContext()));
        this.listener = listener;
        bannerView = (TitleItemView) itemView;
    }

    @Override
    public void bindView(SeizeViewHolder viewHolder, SeizePosition seizePosition) {
        // The source position is the index into the SportTeamAdapter's items that getItem is
        // given; a null result ends the bind.
        SportTeamVM teamVM = listener.getItem(seizePosition.getSourcePosition());

        if (null == teamVM) {
            return;
        }

        List<SportBannerTitle> banners = teamVM.getItemsOfType(SportBannerTitle.class);

        // Nothing is cleared on these early returns, so a recycled holder keeps the title from its
        // previous binding.
        if (CollectionHelper.isEmpty(banners)) {
            return;
        }

        // Only the first banner is shown; any later SportBannerTitle items in the same view model
        // are ignored.
        SportBannerTitle banner = banners.get(0);

        bannerView.setTitle(banner.getTitle());
    }

    /**
     * No lazy loading is done; all display work happens in bindView.
     */
    @Override
    public void loadData(SeizeViewHolder viewHolder, SeizePosition seizePosition) {

    }
}
