/*
 * Holder for a rank card that wraps a SportRankItemView built in code and registers itself as that
 * view's click listener. loadData binds the card from the shared adapter's view model. A click
 * reads the view model again at the holder's current position, opens the item's jump target and
 * then records a statistics event for it.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.rank;

import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.SportFeedItem;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.banner.SportRankItem;
import com.dalsaria.leard.leradlauncher.provider.dal.util.collection.CollectionHelper;
import com.dalsaria.leard.leradlauncher.provider.report.AlpsStatisticsHelper;
import com.dalsaria.leradlauncher.rom.common.util.jump.JumpRouter;
import com.dalsaria.leradlauncher.rom.itemview.sport.SportRankItemView;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.FocusRefreshAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.adapter.bannerthree.vm.SportInnerFeedVM;
import com.dalsaria.xfunc.util.ClickHelper;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.lazy.LazyViewHolder;

public class SportRankViewHolder extends LazyViewHolder implements SportRankItemView.OnRankClickListener {
    private SportRankItemView rankView;
    private FocusRefreshAdapter<SportInnerFeedVM> presenter;

    public SportRankViewHolder(ViewGroup parent, FocusRefreshAdapter presenter) {
        // The item view is constructed here rather than inflated, so the cast on the next line
        // always holds.
        super(new SportRankItemView(parent.getContext()));
        this.rankView = (SportRankItemView) itemView;
        this.presenter = presenter;
        rankView.setClickListener(this);

    }

    @Override
    public void loadData(SeizeViewHolder viewHolder, SeizePosition position) {
        SportInnerFeedVM vm = presenter.getItem(position.getSourcePosition());

        // Binding needs a non-empty rank list inside the item's extra; otherwise the view keeps
        // its previous content and no tag is set.
        if (vm != null && vm.getModel() != null &&
                !CollectionHelper.isEmpty(((SportRankItem) vm.getModel()).getExtra().getRanks())) {
            rankView.bindRankItem(((SportRankItem) vm.getModel()));
            itemView.setTag(vm);

        }
    }

    @Override
    public void bindView(SeizeViewHolder viewHolder, SeizePosition position) {
    }

    @Override
    public void onItemClick(View view) {
        // Runs only while the holder has a position, and the view model is fetched at click time
        // so a reused holder acts on its current row.
        ClickHelper.ifNotNull(getSeizePosition(), position -> {

            SportInnerFeedVM vm = presenter.getItem(position.getSourcePosition());
            if (vm == null || vm.getModel() == null) {
                return;
            }
            SportFeedItem item = vm.getModel();


            JumpRouter.jumpByConfig(view.getContext(), item.getJumpConfig());
            // The click is recorded after the jump, under the section name "sportrank", with each
            // id turned into a string; a missing statistic-params object is passed as null.
            AlpsStatisticsHelper.getInstance().recordSecContent(
                    "sportrank", "1", vm.getModel().getVodid() + "",
                    item.getPid() + "",
                    item.getRid() + "",
                    item.getAid() + "",
                    item.getStatisticParamsInfo() == null ? null : item.getStatisticParamsInfo().toMap(),
                    null);
        });


    }

}
