package com.dalsaria.leradlauncher.rom.pro.ui.etna.view;

import android.content.Context;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.etna.search.TSearchEtnaFitnessItem;
import com.dalsaria.leradlauncher.rom.pro.control.view.XRelativeLayout;

/**
 * Search result tile wrapping a fitness item: the title is bound at once, the poster when the
 * holder's lazy load runs.
 */
public class SearchFitnessItemView extends XRelativeLayout {

    public FitnessItemView fitnessView;

    public SearchFitnessItemView(Context context) {
        super(context);
        fitnessView = new FitnessItemView(context);
        addView(fitnessView);
    }

    public void bindUnfocused(TSearchEtnaFitnessItem item, int index) {
        fitnessView.clearPoster();
        fitnessView.setTitle(item.getTitle());
    }

    public void bindFocused(TSearchEtnaFitnessItem item, int index) {
        fitnessView.loadPoster(item.getPic());
    }
}
