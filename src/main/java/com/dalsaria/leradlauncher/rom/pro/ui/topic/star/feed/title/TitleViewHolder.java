/*
 * Shows a feed row as a section title. bindView takes the first StarTopicTitle in the feed item at
 * the row's source position and puts its text into a TitleItemView, which is indented 36 through
 * its gon margin.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.topic.star.feed.title;

import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.topic.start.StarTopicTitle;
import com.dalsaria.leard.leradlauncher.provider.dal.util.collection.CollectionHelper;
import com.dalsaria.leradlauncher.rom.itemview.TitleItemView;
import com.dalsaria.leradlauncher.rom.pro.ui.topic.star.feed.StarTopicFeedAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.topic.star.vm.StarTopicFeedVM;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.lazy.LazyViewHolder;

import java.util.List;

public class TitleViewHolder extends LazyViewHolder {

    private TitleItemView titleView;
    StarTopicFeedAdapter presenter;

    public TitleViewHolder(ViewGroup parent, StarTopicFeedAdapter presenter) {
        super(new TitleItemView(parent.getContext()));
        this.presenter = presenter;
        titleView = (TitleItemView) itemView;
        titleView.setGonMarginLeft(36);
    }

    @Override
    public void bindView(SeizeViewHolder seizeViewHolder, SeizePosition seizePosition) {
        // If the feed item is null or has no titles, the method returns without clearing the view,
        // so a recycled row keeps its earlier title.
        StarTopicFeedVM starTopicFeedVM = presenter.getItem(seizePosition.getSourcePosition());
        if (starTopicFeedVM == null) {
            return;
        }

        // getItemsOfType caches its first result, so this list stays the same across later binds.
        List<StarTopicTitle> list = starTopicFeedVM.getItemsOfType(StarTopicTitle.class);
        if (CollectionHelper.isEmpty(list)) {
            return;
        }

        // Only the first title is used, and any further titles are ignored.
        StarTopicTitle title = list.get(0);
        titleView.setTitle(title.getTitle());
    }

    /**
     * Empty because the title is set in bindView.
     */
    @Override
    public void loadData(SeizeViewHolder seizeViewHolder, SeizePosition seizePosition) {

    }
}
