/*
 * Shows a row title in a TitleItemView built in code. loadData does nothing, so all the work
 * happens in bindView. That method looks up the row view model through the controller by source
 * position, wraps the row's AppTitle items as AppTitleVM and shows the first title.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.title;

import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.app.recommend.AppTitle;
import com.dalsaria.leard.leradlauncher.provider.dal.util.collection.CollectionHelper;
import com.dalsaria.leradlauncher.rom.itemview.TitleItemView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.recommend.banner.AppRecommendRowController;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.recommend.adapter.title.vm.AppTitleVM;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.recommend.vm.AppRecommendVM;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.lazy.LazyViewHolder;

import java.util.List;

public class AppTitleViewHolder extends LazyViewHolder {

    private TitleItemView titleView;
    AppRecommendRowController parent;

    public AppTitleViewHolder(ViewGroup parent, AppRecommendRowController appRecommendRowController) {
        super(new TitleItemView(parent.getContext()));
        this.parent = appRecommendRowController;
        titleView = (TitleItemView) itemView;
    }

    @Override
    public void loadData(SeizeViewHolder holder, SeizePosition position) {
    }

    @Override
    public void bindView(SeizeViewHolder holder, SeizePosition position) {
        // A missing row returns early, so a recycled view keeps the title it last showed.
        AppRecommendVM itemRow = parent.getItem(position.getSourcePosition());
        if (itemRow == null) {
            return;
        }
        // Only items of type AppTitle are wrapped. An empty or null list also leaves the previous
        // title in place.
        List<AppTitleVM> titleViewModels = itemRow.getItemVMs(AppTitle.class, AppTitleVM::new);
        if (CollectionHelper.isEmpty(titleViewModels)) {
            return;
        }

        // Only the first title is used; any other titles in the row are ignored.
        AppTitleVM appTitleVM = titleViewModels.get(0);
        AppTitle title = appTitleVM.getModel();
        titleView.setTitle(title.getTitle());
    }
}
