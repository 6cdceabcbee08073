/*
 * Hover-card presenter that builds a new MBRowViewHolder for each parent it is asked to fill;
 * HomeMBRowPresenter installs it through a SinglePresenterSelector, so every hover card in that
 * row uses this holder.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.cards.feed.card.holder;

import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.ui.main.base.BaseViewHolderPresenter2;

public class MBRowViewHolderFactory extends BaseViewHolderPresenter2<MBRowViewHolder> {
    @Override
    public MBRowViewHolder createViewHolder(ViewGroup parent) {
        return new MBRowViewHolder(parent);
    }
}
