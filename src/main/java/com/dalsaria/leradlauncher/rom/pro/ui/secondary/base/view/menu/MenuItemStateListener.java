package com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.menu;

import com.wangjie.seizerecyclerview.c_2;

public interface MenuItemStateListener
{
    /**
     * Reports a focus gain or loss for the item at position.
     */
    void onItemStateChanged(c_2 viewHolder, boolean hasFocus, int position);
}
