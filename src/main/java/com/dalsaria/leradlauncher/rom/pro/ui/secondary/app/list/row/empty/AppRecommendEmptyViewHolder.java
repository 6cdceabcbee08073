/*
 * Shows a single poster image for a recommendation row that has no regular content. On bind, it
 * fetches the row's view model from the shared controller by source position and wraps its
 * AppDataEmpty entries in AppDataEmptyVM. It then loads the first entry's picture URL into the
 * poster view.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.list.row.empty;

import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.app.recommend.AppDataEmpty;
import com.dalsaria.leard.leradlauncher.provider.dal.util.collection.CollectionHelper;
import com.dalsaria.leradlauncher.rom.itemview.PosterImageView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.recommend.banner.AppRecommendRowController;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.recommend.adapter.empty.vm.AppDataEmptyVM;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.recommend.vm.AppRecommendVM;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.lazy.LazyViewHolder;

import java.util.List;

public class AppRecommendEmptyViewHolder extends LazyViewHolder {

    private PosterImageView posterImage;
    private AppRecommendRowController rowController;

    public AppRecommendEmptyViewHolder(ViewGroup parent, AppRecommendRowController rowController) {
        super(new PosterImageView(parent.getContext()));
        posterImage = (PosterImageView) itemView;
        this.rowController = rowController;
    }

    /**
     * Left empty because the image is loaded in bindView instead.
     */
    @Override
    public void loadData(SeizeViewHolder helper, SeizePosition position) {

    }

    @Override
    public void bindView(SeizeViewHolder helper, SeizePosition position) {
        AppRecommendVM vm = rowController.getItem(position.getSourcePosition());
        if (vm == null) {
            return;
        }
        List<AppDataEmptyVM> itemVMs = vm.getItemVMs(AppDataEmpty.class, AppDataEmptyVM::new);
        // Only the first entry is used. With no entries, the poster keeps whatever image it showed
        // before.
        if(!CollectionHelper.isEmpty(itemVMs)){
            String url = itemVMs.get(0).getModel().getPic();
            posterImage.loadImage(url);
        }
    }
}
