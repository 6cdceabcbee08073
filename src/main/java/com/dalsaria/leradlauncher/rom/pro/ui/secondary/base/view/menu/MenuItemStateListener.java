/*
 * Callback for a menu item's focus change, given the item's view holder, focus state and adapter
 * position.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.menu;

import com.wangjie.seizerecyclerview.SeizeViewHolder;

public interface MenuItemStateListener
{
    void onItemStateChanged(SeizeViewHolder viewHolder, boolean hasFocus, int position);
}
