/*
 * Section heading row of the app detail feed. All the work happens in bindView, which reads the
 * feed item at its source position and shows the title of its first AppDetailTitle; loadData is
 * empty.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.section.title;

import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.app.AppDetailTitle;
import com.dalsaria.leard.leradlauncher.provider.dal.util.collection.CollectionHelper;
import com.dalsaria.leradlauncher.rom.itemview.TertiaryBaseTitleView;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.feed.AppDetailFeedAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.vm.AppDetailFeedVM;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.lazy.LazyViewHolder;

import java.util.List;

class TitleViewHolder extends LazyViewHolder {
    private AppDetailFeedAdapter feedSource;

    public TitleViewHolder(ViewGroup parent, AppDetailFeedAdapter feedSource) {
        super(new TertiaryBaseTitleView(parent.getContext()));
        this.feedSource = feedSource;
    }


    @Override
    public void bindView(SeizeViewHolder holder, SeizePosition position) {
        AppDetailFeedVM itemData = this.feedSource.getItem(position.getSourcePosition());
        if (itemData == null) {
            return;
        }
        // Only the first title entry is used; any further entries are ignored.
        List<AppDetailTitle> list = itemData.getItems(AppDetailTitle.class);
        // With no feed item or no title entries, the view keeps whatever text it had, which on a
        // recycled holder may be another section's title.
        if (CollectionHelper.isEmpty(list)) {
            return;
        }
        ((TertiaryBaseTitleView) itemView).setTitle(list.get(0).getTitle());
    }

    @Override
    public void loadData(SeizeViewHolder holder, SeizePosition position) {
    }
}
