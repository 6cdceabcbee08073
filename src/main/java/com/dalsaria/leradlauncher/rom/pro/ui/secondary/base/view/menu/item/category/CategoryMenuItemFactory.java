/*
 * Builds category entries for the secondary menu. Each CategoryMenuItemHolder it creates gets the
 * data source, which it uses to look up its item at bind time, and the listener it tells about its
 * focus changes.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.menu.item.category;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.menu.MenuItemStateListener;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.menu2.SecondaryMenuItemHolder;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.diff.ViewHolderFactory;

public class CategoryMenuItemFactory extends ViewHolderFactory {

    private MenuItemStateListener listener;
    private SecondaryMenuItemHolder dataSource;

    public CategoryMenuItemFactory(Context context, SecondaryMenuItemHolder dataSource, MenuItemStateListener listener) {
        super(context);
        this.listener = listener;
        this.dataSource = dataSource;
    }

    @Override
    public SeizeViewHolder createViewHolder(ViewGroup parent) {
        return new CategoryMenuItemHolder(parent, dataSource, listener);
    }
}
