/*
 * Shows a title and subtitle for one entry of the media detail feed in a TertiaryBaseTitleView
 * that is built in code rather than inflated from a layout. At bind time it reads the feed entry
 * at the source position from the page adapter. It then takes the MediaDetailTitle items that
 * entry holds and displays only the first one.
 */
package com.dalsaria.leradlauncher.rom.media.title;

import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media.MediaDetailTitle;
import com.dalsaria.leard.leradlauncher.provider.dal.util.collection.CollectionHelper;
import com.dalsaria.leradlauncher.rom.itemview.TertiaryBaseTitleView;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.vm.MediaDetailFeedVM;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.lazy.LazyViewHolder;

import java.util.List;

public class MediaDetailTitleHolder extends LazyViewHolder {

    private LazyAdapter<MediaDetailFeedVM> pageAdapter;

    public MediaDetailTitleHolder(ViewGroup parent, LazyAdapter<MediaDetailFeedVM> pageAdapter) {
        super(new TertiaryBaseTitleView(parent.getContext()));
        this.pageAdapter = pageAdapter;
    }

    @Override
    public void loadData(SeizeViewHolder holder, SeizePosition position) {

    }

    @Override
    public void bindView(SeizeViewHolder holder, SeizePosition position) {
        MediaDetailFeedVM vm = pageAdapter.getItem(position.getSourcePosition());
        // On a null item or an empty title list the titles are cleared, so a recycled view shows
        // none from an earlier binding.
        if (vm == null) {
            ((TertiaryBaseTitleView) itemView).setTitles(null, null);
            return;
        }

        // Only items of type MediaDetailTitle are taken from the entry; if it holds three, for
        // example, the second and third are ignored below.
        List<MediaDetailTitle> MediaDetailTitles = vm.getItemsOfType(MediaDetailTitle.class);

        if (CollectionHelper.isEmpty(MediaDetailTitles)) {
            ((TertiaryBaseTitleView) itemView).setTitles(null, null);
            return;
        }

        ((TertiaryBaseTitleView) itemView).setTitles(MediaDetailTitles.get(0).getTitle(), MediaDetailTitles.get(0).getSubtitle());

    }

}
