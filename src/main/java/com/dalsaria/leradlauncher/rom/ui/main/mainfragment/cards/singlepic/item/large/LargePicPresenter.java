/*
 * Creates large picture view holders and gives each one the callback passed to this constructor; a
 * holder calls it when its card at position 0 gets a left D-pad press.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.cards.singlepic.item.large;

import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.ui.main.base.BaseViewHolderPresenter2;
import com.dalsaria.xfunc.func.Callback2;

/**
 * 横图
 */
public class LargePicPresenter extends BaseViewHolderPresenter2<LargePicViewHolder> {

    private Callback2 clickCallback;

    public LargePicPresenter(Callback2 clickCallback) {
        this.clickCallback = clickCallback;
    }

    @Override
    public LargePicViewHolder createViewHolder(ViewGroup parent) {
        return new LargePicViewHolder(parent, clickCallback);
    }

}
