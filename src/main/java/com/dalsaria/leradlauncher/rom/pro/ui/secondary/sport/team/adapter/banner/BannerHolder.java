package com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.team.adapter.banner;

import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.banner.SportBannerTitle;
import com.dalsaria.leard.leradlauncher.provider.dal.util.collection.CollectionHelper;
import com.dalsaria.leradlauncher.rom.itemview.TitleItemView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.team.list2.SportTeamAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.team.vm.SportTeamVM;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.c_2;
import com.wangjie.seizerecyclerview.lazy.b_2;

import java.util.List;

/**
 * Shows the title of a team page row, read by index from the shared SportTeamAdapter.
 */
public class BannerHolder extends b_2 {

    SportTeamAdapter listener;

    private TitleItemView bannerView;

    public BannerHolder(ViewGroup parent, SportTeamAdapter listener) {
        super(new TitleItemView(parent.getContext()));
        this.listener = listener;
        bannerView = (TitleItemView) itemView;
    }

    @Override
    public void c(c_2 viewHolder, SeizePosition seizePosition) {
        SportTeamVM teamVM = listener.getItem(seizePosition.e());

        if (null == teamVM) {
            return;
        }

        List<SportBannerTitle> banners = teamVM.getItemsOfType(SportBannerTitle.class);

        // A row without banner titles leaves the previous title in place.
        if (CollectionHelper.isEmpty(banners)) {
            return;
        }

        // Only the first banner title is used. Any others are ignored.
        SportBannerTitle banner = banners.get(0);

        bannerView.setTitle(banner.getTitle());
    }

    @Override
    public void d(c_2 viewHolder, SeizePosition seizePosition) {

    }
}
