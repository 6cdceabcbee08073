package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.evaluate.item;

import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.evaluate.view.EvaluateHeaderView;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.evaluate.vm.EvaluateItemVM;

/**
 * The evaluation entries of the detail list, below one summary header view.
 */
public class EvaluateItemList extends LazyAdapter<EvaluateItemVM> {

    public void addHeader(EvaluateHeaderView headerView) {
        setHeaderView(headerView);
    }

    /**
     * Redraws the whole list after entries were appended.
     */
    public void refresh() {
        notifyDataSetChanged();
    }
}
