/*
 * Hover-card holder for the home MB row. onLoadData reads the HomeFeedMB behind a row item view
 * model and fills the duration, type text, poster and subtitle, title, score and description
 * through the ComplexInfoHoverHolder helpers. onRecycle clears the title, type and description
 * text, and onBindData does nothing.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.cards.feed.card.holder;

import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.HomeFeedMB;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.feed.row.ComplexInfoHoverHolder;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.rows.mb.vm.MBLargeVM;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.rows.mb.vm.MBRecommendLargeVM;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.rows.mb.vm.MBSmallRecommendVM;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.rows.mb.vm.MBSmallVM;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.vm.MainRowItemVM;

public class MBRowViewHolder extends ComplexInfoHoverHolder<MainRowItemVM> {
    public MBRowViewHolder(ViewGroup parent) {
        super(parent);
    }

    @Override
    public void onLoadData(MainRowItemVM vm) {
        // Every view model this holder receives is expected to wrap a HomeFeedMB;
        // HomeMBRowPresenter's mapper builds each of the four variants from one.
        HomeFeedMB data = (HomeFeedMB) vm.getModel();
        setDurationText(data.getDuration());

        // Each of the four view-model classes exposes getDescriptionType separately, so they are
        // tested in turn. Any type other than the first three reaches the last branch, where the
        // cast throws ClassCastException.
        if (vm instanceof MBLargeVM) {
            String descriptionType = ((MBLargeVM) vm).getDescriptionType();
            setTypeText(descriptionType);
        } else if (vm instanceof MBSmallVM) {
            String descriptionType5 = ((MBSmallVM) vm).getDescriptionType();
            setTypeText(descriptionType5);
        } else if (vm instanceof MBSmallRecommendVM) {
            String descriptionType4 = ((MBSmallRecommendVM) vm).getDescriptionType();
            setTypeText(descriptionType4);
        } else {
            String descriptionType3 = ((MBRecommendLargeVM) vm).getDescriptionType();
            setTypeText(descriptionType3);
        }
        // The source picture and source text go to the poster and subtitle slots.
        bindPosterAndSubtitle(data.getSourcePic(), data.getSourceTxt());
        bindData(data.getTitle(), data.getScore(), data.getDescription());
    }

    @Override
    public void onRecycle() {
        // Only the three text fields are cleared here; onLoadData sets the duration and poster
        // again on the next load.
        titleText.setText(null);
        typeText.setText(null);
        descText.setText(null);
    }

    @Override
    public void onBindData(MainRowItemVM vm) {
    }
}
