/*
 * Creates image entries for the secondary menu. Each holder receives the data source and state
 * listener through its constructor. After construction, the factory also attaches one shared
 * OnMenuKeyListener, so every image item built by this factory sends MENU presses to the same
 * handler.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.menu.item.image;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.menu.MenuItemStateListener;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.menu2.SecondaryMenuItemHolder;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.diff.ViewHolderFactory;

public class ImageMenuItemFactory extends ViewHolderFactory {

    private SecondaryMenuItemHolder dataSource;
    private MenuItemStateListener listener;
    private ImageMenuItemHolder.OnMenuKeyListener menuKeyListener;

    public ImageMenuItemFactory(Context context, SecondaryMenuItemHolder dataSource, MenuItemStateListener listener, ImageMenuItemHolder.OnMenuKeyListener menuKeyListener) {
        super(context);
        this.dataSource = dataSource;
        this.listener = listener;
        this.menuKeyListener = menuKeyListener;
    }

    @Override
    public SeizeViewHolder createViewHolder(ViewGroup parent) {
        ImageMenuItemHolder holder = new ImageMenuItemHolder(parent, dataSource, listener);
        // The holder's constructor has no parameter for the key listener, so it is set here.
        // Without it, onKey returns false for MENU.
        holder.setMenuKeyListener(menuKeyListener);
        return holder;
    }
}
