/*
 * ItemBridgeAdapter subclass with no members, so it behaves exactly like its parent.
 */
package com.dalsaria.leradlauncher.rom.ui.main.base;

import com.dalsaria.leanback.component.widget.ItemBridgeAdapter;

public class BaseItemBridgeAdapter extends ItemBridgeAdapter {

}
