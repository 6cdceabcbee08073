/*
 * Shows a section heading in a TitleItemView, taking the text from the first FootballPlayerTitle
 * in the feed item at the holder's source position. loadData does nothing.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.sport.title;

import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.sport.FootballPlayerTitle;
import com.dalsaria.leard.leradlauncher.provider.dal.util.collection.CollectionHelper;
import com.dalsaria.leradlauncher.rom.itemview.TitleItemView;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.sport.feed.FootballPlayerFeedAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.sport.vm.FootballPlayerFeedVM;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.lazy.LazyViewHolder;

import java.util.List;

public class TitleViewHolder extends LazyViewHolder {
    FootballPlayerFeedAdapter feedSource;
    private TitleItemView titleView ;
    public TitleViewHolder(ViewGroup parent, FootballPlayerFeedAdapter feedSource) {
        // The item view is built in code rather than inflated from a layout, and kept cast as
        // titleView for binding.
        super (new TitleItemView(parent.getContext()));
        this.feedSource = feedSource;
        titleView = ((TitleItemView) itemView);
    }

    @Override
    public void bindView(SeizeViewHolder viewHolder, SeizePosition position) {
        FootballPlayerFeedVM data = feedSource.getItem(position.getSourcePosition());
        // When the item is missing or has no title entries, the method returns without touching
        // the view, so a recycled cell keeps its previous title.
        if (data == null) {
            return;
        }
       List<FootballPlayerTitle> footballPlayerTitles =  data.getItems(FootballPlayerTitle.class);
        if (CollectionHelper.isEmpty(footballPlayerTitles)){
            return;
        }
        // Only the first title entry is used, and later ones are ignored.
        FootballPlayerTitle footballPlayerTitle = footballPlayerTitles.get(0);
        titleView.setTitle(footballPlayerTitle.getTitle());

    }

    @Override
    public void loadData(SeizeViewHolder viewHolder, SeizePosition position) {

    }
}
