/*
 * Creates the view holders for the add entry of the secondary menu, handing each new
 * AddMenuItemHolder the same data source and state listener this factory received when it was
 * constructed.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.menu.item.add;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.menu.MenuItemStateListener;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.menu2.SecondaryMenuItemHolder;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.diff.ViewHolderFactory;

public class AddMenuItemFactory extends ViewHolderFactory {

    private SecondaryMenuItemHolder dataSource;
    private MenuItemStateListener listener;

    public AddMenuItemFactory(Context context, SecondaryMenuItemHolder dataSource, MenuItemStateListener listener) {
        super(context);
        this.dataSource = dataSource;
        this.listener = listener;
    }

    @Override
    public SeizeViewHolder createViewHolder(ViewGroup parent) {
        // A fresh holder is built on every call, and the parent is used only to inflate the item
        // layout with its context.
        return new AddMenuItemHolder(parent, dataSource, listener);
    }
}
