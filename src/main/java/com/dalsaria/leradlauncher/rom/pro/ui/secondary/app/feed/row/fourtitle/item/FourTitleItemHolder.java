/*
 * One four-title banner inside a row, with its display taken from FourBannerTitleViewHolder and a
 * long-press action added. The constructor registers the holder as its own long-click listener. A
 * long press records a statistics event for the item's ids and then opens the item's jump target.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.feed.row.fourtitle.item;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.app.recommend.AppBannerFourTitle;
import com.dalsaria.leradlauncher.rom.statistics.StatisticsTracker;
import com.dalsaria.leradlauncher.rom.ui.viewholder.banner.FourBannerTitleViewHolder;
import com.dalsaria.leradlauncher.rom.common.util.jump.JumpRouter;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.FocusRefreshAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.recommend.adapter.fourtitle.vm.AppBannerFourTitleVM;

public class FourTitleItemHolder extends FourBannerTitleViewHolder<AppBannerFourTitleVM> implements
        FourBannerTitleViewHolder.FourBannerTitleLongClickListener<AppBannerFourTitleVM> {
    private Context context;

    public FourTitleItemHolder(ViewGroup parent, FocusRefreshAdapter<AppBannerFourTitleVM> adapter) {
        super(parent, adapter);
        context = parent.getContext();
        setListener(this);
    }

    @Override
    public boolean onItemLongClick(AppBannerFourTitleVM appBannerFourTitleVM) {
        // A null view model is reported as not handled by returning false.
        if (appBannerFourTitleVM == null) {
            return false;
        }

        AppBannerFourTitle fourTitle = appBannerFourTitleVM.getModel();

        StatisticsTracker.getInstance().trackSecondaryListRecommend(context,
                fourTitle.getId(),
                fourTitle.getRid(),
                fourTitle.getPid(),
                fourTitle.getVodid());

        // Tracking runs before the jump, so the event is recorded even when jumpByConfig returns
        // false. The jump's result then becomes the handled flag for the long press.
        return JumpRouter.jumpByConfig(itemView.getContext(),
                fourTitle.getJumpConfig());
    }
}
