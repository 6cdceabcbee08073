/*
 * Presenter that builds a LocalAppPlaceholderHolder for the local-app row, handing it the parent
 * view group it is created in.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.localapp.holder;

import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.ui.main.base.BaseViewHolderPresenter2;

public class LocalAppHolderFactory extends BaseViewHolderPresenter2<LocalAppPlaceholderHolder> {
    @Override
    public LocalAppPlaceholderHolder createViewHolder(ViewGroup parent) {
        return new LocalAppPlaceholderHolder(parent);
    }
}
