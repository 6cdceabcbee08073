/*
 * Lets menu lists read id, image, name, type and selection state from any implementing entry in
 * the same way.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.base;

public interface BaseSecondaryMenuItem {

    int getItemId();

    String getItemImage();

    String getItemName();

    int getItemType();

    boolean isSelected();

    void setSelected(int selected);


}
