/*
 * Builds filter-style menu item holders for a seize recycler view. Every holder it creates gets
 * the same adapter and state listener that were given at construction. The context only goes to
 * the base factory.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.menu.filter;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.menu.MenuItemStateListener;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.menu2.SecondaryMenuItemHolder;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.diff.ViewHolderFactory;

public class FilterMenuFactory extends ViewHolderFactory {

    private MenuItemStateListener listener;
    private SecondaryMenuItemHolder adapter;

    /**
     * Create a new instance of {@link FilterMenuFactory}
     *
     * @param context context
     */
    public FilterMenuFactory(Context context, SecondaryMenuItemHolder adapter, MenuItemStateListener listener) {
        super(context);
        this.listener = listener;
        this.adapter = adapter;
    }

    @Override
    public SeizeViewHolder createViewHolder(ViewGroup parent) {
        // Each call makes a new holder. All of them read view models from the shared adapter and
        // report focus to the shared listener.
        return new FilterMenuHolder(parent, adapter, listener);
    }
}
