/*
 * Binds a film search result into a SearchVideoItemView and opens it on click. bindView and
 * loadData each read the item at the source position; bindView draws it unfocused and loadData
 * draws it focused. onItemClick, fired through the video view's click listener, closes the hosting
 * activity and jumps with the item's picture.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.etna.search.item;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.etna.search.TSearchEtnaVideoItem;
import com.dalsaria.leradlauncher.rom.util2.ActivityUtils;
import com.dalsaria.leradlauncher.rom.common.util.jump.JumpRouter;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.FocusRefreshAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.etna.view.SearchVideoItemView;
import com.dalsaria.leradlauncher.rom.pro.ui.etna.view.VideoItemView;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.lazy.LazyViewHolder;

public class VideoItemHolder extends LazyViewHolder implements VideoItemView.VideoItemClickListener {
    private SearchVideoItemView view;
    private FocusRefreshAdapter<TSearchEtnaVideoItem> list;
    private TSearchEtnaVideoItem item;

    public VideoItemHolder(ViewGroup parent, FocusRefreshAdapter<TSearchEtnaVideoItem> list) {
        super(new SearchVideoItemView(parent.getContext()));
        this.list = list;
        view = (SearchVideoItemView) itemView;
        // Clicks arrive through VideoItemClickListener.onItemClick rather than
        // View.OnClickListener.
        view.videoView.setItemClickListener(this);
    }

    @Override
    public void bindView(SeizeViewHolder holder, SeizePosition position) {
        // Stores the item so onItemClick can use it. A null lookup leaves item null and turns the
        // click into a no-op.
        item = list.getItem(position.getSourcePosition());
        if (item == null) {
            return;
        }
        view.bindUnfocused(item, position.getSourcePosition() + 1);
    }

    @Override
    public void loadData(SeizeViewHolder holder, SeizePosition position) {
        // loadData reads the item from the list again, so it does not depend on an earlier bindView
        // call. Both methods pass getSourcePosition() + 1 to the view.
        item = list.getItem(position.getSourcePosition());
        if (item == null) {
            return;
        }
        view.bindFocused(item, position.getSourcePosition() + 1);
    }

    @Override
    public void onItemClick(View v) {
        // Uses whichever item bindView or loadData stored last.
        if (item != null) {

            //关闭搜索页
            Activity activity = ActivityUtils.getActivityFromView(v);
            if (activity != null) {
                activity.finish();
            }

            // jumpWithView receives the item's config, two null arguments, and the picture from
            // getPic().
            JumpRouter.jumpWithView(v.getContext(), item.getJumpConfig(), null, null,
                    item.getPic());

        }
    }
}
