/*
 * Draws one portfolio card on a GVideoItemView and opens its target when clicked. bindView clears
 * the card and sets only the title. loadData then fills in the poster, score, hint and tag from
 * the view model that the shared adapter holds at this position.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.topic.star.feed.portfolio.item;

import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.bll.vm.VM;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.topic.start.StarTopicPortfolio;
import com.dalsaria.leradlauncher.rom.common.util.jump.JumpRouter;
import com.dalsaria.leradlauncher.rom.itemview.GVideoItemView;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.topic.star.adapter.portfolio.vm.StarTopicPortfolioVM;
import com.dalsaria.xfunc.util.ClickHelper;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.lazy.LazyViewHolder;

public class PortfolioItemViewHolder extends LazyViewHolder implements GVideoItemView.ClickCallback {
    GVideoItemView videoView;
    private LazyAdapter<StarTopicPortfolioVM> adapter;

    public PortfolioItemViewHolder(ViewGroup parent, LazyAdapter<StarTopicPortfolioVM> adapter) {
        super(new GVideoItemView(parent.getContext()));
        this.adapter = adapter;
        videoView = (GVideoItemView) itemView;
        videoView.setClickCallback(this);
    }

    @Override
    public void bindView(SeizeViewHolder seizeViewHolder, SeizePosition seizePosition) {
        VM m = adapter.getItem(seizePosition.getSourcePosition());
        if (m == null) {
            return;
        }
        // Clearing the poster, tag, score and hint keeps a recycled card from showing the last
        // item's data until loadData runs.
        videoView.resetPoster();
        videoView.setTag("", -1);
        videoView.setScore("");
        videoView.setHint("");
        // The cast holds because the adapter holds StarTopicPortfolioVM items, whose model is a
        // StarTopicPortfolio.
        StarTopicPortfolio data = (StarTopicPortfolio) m.getModel();
        videoView.setName(data.getTitle());
    }

    @Override
    public void loadData(SeizeViewHolder seizeViewHolder, SeizePosition seizePosition) {
        StarTopicPortfolioVM portfolioVM = adapter.getItem(seizePosition.getSourcePosition());
        if (portfolioVM == null) {
            return;
        }
        final StarTopicPortfolio d = portfolioVM.getModel();
        videoView.setPoster(d.getImgUrl());
        videoView.setName(d.getTitle());
        videoView.setScore(portfolioVM.getScoreStr());
        videoView.setHint(portfolioVM.getDrmStr());
        videoView.setTag(portfolioVM.getTagStr(), portfolioVM.getTagColor());
    }

    @Override
    public void onItemClick(View view) {
        // The position is read when the click happens, not when the card was bound. JumpRouter
        // receives the poster view and the image URL along with the item's jump config.
        ClickHelper.ifNotNull(getSeizePosition(), position -> {
            StarTopicPortfolioVM m = adapter.getItem(position.getSourcePosition());
            if (m == null) {
                return;
            }
            JumpRouter.jumpWithView(itemView.getContext(), m.getModel().getJumpConfig(), videoView.posterView, null, m.getModel().getImgUrl());
        });
    }
}
