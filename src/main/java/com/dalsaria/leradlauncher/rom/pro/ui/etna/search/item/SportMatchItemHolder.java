/*
 * Binds a sport-match search result into a SearchSportItemView and handles clicks on it. bindView
 * stores the item and draws it unfocused, and loadData draws nothing further. onClick either posts
 * a SportMatchEvent on the event bus or closes the page and jumps to the item's config.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.etna.search.item;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.bll.event.sport.SportMatchEvent;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.etna.search.TSearchEtnaSportMatchItem;
import com.dalsaria.leradlauncher.rom.util2.ActivityUtils;
import com.dalsaria.leradlauncher.rom.common.util.jump.JumpRouter;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.FocusRefreshAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.etna.view.SearchSportItemView;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.lazy.LazyViewHolder;

public class SportMatchItemHolder extends LazyViewHolder implements View.OnClickListener {
    private SearchSportItemView view;
    private FocusRefreshAdapter<TSearchEtnaSportMatchItem> list;
    private TSearchEtnaSportMatchItem item;

    SportMatchItemHolder(ViewGroup parent, FocusRefreshAdapter<TSearchEtnaSportMatchItem> list) {
        super(new SearchSportItemView(parent.getContext()));
        this.list = list;
        view = (SearchSportItemView) itemView;
        // Only sportMatchView receives the click listener.
        view.sportMatchView.setOnClickListener(this);
    }

    @Override
    public void bindView(SeizeViewHolder holder, SeizePosition position) {
        // The item stays stored for onClick. A null lookup leaves it null, and onClick then does
        // nothing. The index shown is source position + 1, so position 0 shows as 1.
        item = list.getItem(position.getSourcePosition());
        if (item == null) {
            return;
        }

        view.bindUnfocused(item, position.getSourcePosition() + 1);
    }

    @Override
    public void loadData(SeizeViewHolder holder, SeizePosition position) {
        // Only the null check runs; no redraw happens here.
        if (item == null) {
            return;
        }
    }

    @Override
    public void onClick(View v) {
        if (item != null) {
            // Match type 3 with a non-null id posts SportMatchEvent(id, 2) and leaves the search
            // page open. Any other match, or type 3 without an id, closes the page and jumps.
            if (item.getMatchType() == 3 && item.getId() != null) {
                EventBus.getInstance().post(new SportMatchEvent(item.getId(), 2));
            } else {
                //点击后关闭搜索页面
                finishActivity(v);
                // The jump uses v.getContext() after finish was requested, which works because
                // finish only schedules the close.
                JumpRouter.jumpByConfig(v.getContext(), item.getJumpConfig());
            }
        }
    }

    private void finishActivity(View v) {
        Activity activity = ActivityUtils.getActivityFromView(v);
        if (activity != null) {
            activity.finish();
        }
    }
}
