/*
 * Binds an app search result into a SearchAppItemView and opens it on click. bindView looks up the
 * item by source position and draws it with bindWithIndex, and loadData draws the same item again
 * with bind. onClick closes the hosting activity, then jumps using the app cover's icon view.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.etna.search.item;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.etna.search.TSearchEtnaAppItem;
import com.dalsaria.leradlauncher.rom.util2.ActivityUtils;
import com.dalsaria.leradlauncher.rom.common.util.jump.JumpRouter;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.FocusRefreshAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.etna.view.SearchAppItemView;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.lazy.LazyViewHolder;

/**
 * Holder for one app result. The item stored by bindView is reused by loadData and onClick.
 */
public class AppItemHolder extends LazyViewHolder implements View.OnClickListener {
    private SearchAppItemView view;
    private FocusRefreshAdapter<TSearchEtnaAppItem> list;
    private TSearchEtnaAppItem item;

    AppItemHolder(ViewGroup parent, FocusRefreshAdapter<TSearchEtnaAppItem> list) {
        super(new SearchAppItemView(parent.getContext()));
        this.list = list;
        view = (SearchAppItemView) itemView;
        // Only the app cover listens for clicks, so onClick receives events from that view alone.
        view.appCover.setOnClickListener(this);
    }

    @Override
    public void bindView(SeizeViewHolder holder, SeizePosition position) {
        // A null item skips binding and makes loadData and onClick do nothing until the next
        // bindView. A getSourcePosition() of 0 is shown as 1.
        item = list.getItem(position.getSourcePosition());
        if (item == null) {
            return;
        }
        view.bindWithIndex(item, position.getSourcePosition() + 1);
    }

    @Override
    public void loadData(SeizeViewHolder holder, SeizePosition position) {
        if (item == null) {
            return;
        }
        // Draws with view.bind instead of bindWithIndex, using the same 1-based index.
        view.bind(item, position.getSourcePosition() + 1);
    }

    @Override
    public void onClick(View v) {
        if (item != null) {

            //点击后关闭搜索页面
            Activity activity = ActivityUtils.getActivityFromView(v);
            if (activity != null) {
                activity.finish();
            }

            // Hands the cover's icon view to the jump together with the item's config.
            JumpRouter.jumpWithViewOnly(v.getContext(), item.getJumpConfig(), view.appCover.icon);
        }
    }
}
