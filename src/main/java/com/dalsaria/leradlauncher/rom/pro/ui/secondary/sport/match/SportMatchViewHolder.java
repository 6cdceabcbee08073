package com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.match;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.banner.SportMatchItem;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.FocusRefreshAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.adapter.bannerthree.vm.SportInnerFeedVM;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.view.itemview.SportMatchView;
import com.ralrerix.launcher.home.R;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.c_2;
import com.wangjie.seizerecyclerview.lazy.b_2;

/**
 * Holder for one sport match card. The inflated layout's root must be a SportMatchView, because
 * binding casts itemView to it.
 */
public class SportMatchViewHolder extends b_2 {

    private FocusRefreshAdapter<SportInnerFeedVM> presenter;

    public SportMatchViewHolder(ViewGroup parent, FocusRefreshAdapter presenter) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_seconday_sport_match, parent, false));
        this.presenter = presenter;

    }

    @Override
    public void d(c_2 viewHolder, SeizePosition position) {
        // With a null VM or model nothing is bound, so the view keeps its previous content and its
        // tag is left unchanged.
        SportInnerFeedVM vm = (SportInnerFeedVM) presenter.getItem(position.e());
        if (vm != null && vm.getModel() != null) {
            ((SportMatchView) itemView).bindData((SportMatchItem) vm.getModel());
            itemView.setTag(vm);
        }
    }

    @Override
    public void c(c_2 viewHolder, SeizePosition position) {
    }
}
