/*
 * Lazy holder for a match card. The layout inflated in the constructor is cast to a SportMatchView
 * when data is bound. loadData pulls the view model at the holder's source position from the
 * shared adapter and binds its match item, and bindView does nothing.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.match;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.banner.SportMatchItem;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.FocusRefreshAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.adapter.bannerthree.vm.SportInnerFeedVM;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.view.itemview.SportMatchView;
import com.ralrerix.launcher.home.R;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.lazy.LazyViewHolder;

public class SportMatchViewHolder extends LazyViewHolder {

    private FocusRefreshAdapter<SportInnerFeedVM> presenter;

    public SportMatchViewHolder(ViewGroup parent, FocusRefreshAdapter presenter) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_seconday_sport_match, parent, false));
        this.presenter = presenter;

    }

    @Override
    public void loadData(SeizeViewHolder viewHolder, SeizePosition position) {
        // If the view model or its model is null, nothing is bound and the card keeps whatever
        // content it showed before.
        SportInnerFeedVM vm = presenter.getItem(position.getSourcePosition());
        if (vm != null && vm.getModel() != null) {
            ((SportMatchView) itemView).bindData((SportMatchItem) vm.getModel());
            // The view model is set as the view's tag only when binding went through.
            itemView.setTag(vm);
        }
    }

    /**
     * Empty, because all binding for this card happens in loadData.
     */
    @Override
    public void bindView(SeizeViewHolder viewHolder, SeizePosition position) {
    }
}
