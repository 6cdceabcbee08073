/*
 * Creates one small picture view holder per item; unlike the large presenter, it takes no key
 * callback.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.cards.singlepic.item.small;

import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.ui.main.base.BaseViewHolderPresenter2;

/**
 * 竖图
 */
public class SmallPicPresenter extends BaseViewHolderPresenter2<SmallPicViewHolder> {

    @Override
    public SmallPicViewHolder createViewHolder(ViewGroup parent) {
        return new SmallPicViewHolder(parent);
    }

}
