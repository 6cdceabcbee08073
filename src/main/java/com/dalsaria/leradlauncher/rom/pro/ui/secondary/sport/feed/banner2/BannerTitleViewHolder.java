/*
 * Shows the title of a sport feed banner row. bindView asks the presenter for the feed item at the
 * source position, takes its SportBannerTitle entries and puts the first one's title in a
 * TitleItemView. loadData does no work.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.feed.banner2;

import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.banner.SportBannerTitle;
import com.dalsaria.leard.leradlauncher.provider.dal.util.collection.CollectionHelper;
import com.dalsaria.leradlauncher.rom.itemview.TitleItemView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.feed.SportFeedPresenter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.vm.SportFeedVM;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.lazy.LazyViewHolder;

import java.util.List;

public class BannerTitleViewHolder extends LazyViewHolder {

    SportFeedPresenter presenter;
    private TitleItemView bannerView;

    public BannerTitleViewHolder(ViewGroup parent, SportFeedPresenter presenter) {
        super(new TitleItemView(parent.getContext()));
        this.presenter = presenter;
        bannerView = (TitleItemView) itemView;
    }

    @Override
    public void bindView(SeizeViewHolder viewHolder, SeizePosition seizePosition) {
        SportFeedVM vm = presenter.getItem(seizePosition.getSourcePosition());
        // A missing feed item, or one with no banner titles, returns early and leaves the view's
        // current text untouched.
        if (vm == null) {
            return;
        }

        List<SportBannerTitle> titles = vm.getItems(SportBannerTitle.class);
        if (CollectionHelper.isEmpty(titles)) {
            return;
        }

        // Only the first title is shown; any further entries are ignored.
        SportBannerTitle title = titles.get(0);
        bannerView.setTitle(title.getTitle());
    }

    @Override
    public void loadData(SeizeViewHolder viewHolder, SeizePosition seizePosition) {
    }
}
