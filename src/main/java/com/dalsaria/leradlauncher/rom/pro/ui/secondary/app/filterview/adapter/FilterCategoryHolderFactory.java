/*
 * Builds the holder for each filter category row, handing every holder the same category adapter
 * and focus gate this factory was constructed with.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.filterview.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.colorado.ui.control.focus.FocusGate;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.diff.ViewHolderFactory;

public class FilterCategoryHolderFactory extends ViewHolderFactory {

    private AppFilterAdapter categoryAdapter;
    private FocusGate control;

    public FilterCategoryHolderFactory(Context context, AppFilterAdapter categoryAdapter, FocusGate control) {
        super(context);
        this.categoryAdapter = categoryAdapter;
        this.control = control;
    }

    @Override
    public SeizeViewHolder createViewHolder(ViewGroup parent) {
        // A new holder is made on each call, and that holder looks up its category in
        // categoryAdapter by position.
        return new FilterCategoryViewHolder(parent, categoryAdapter, control);
    }

}
