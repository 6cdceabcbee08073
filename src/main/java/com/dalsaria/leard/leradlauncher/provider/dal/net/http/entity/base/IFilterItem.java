/*
 * Filter option with a display name and a selection flag that can be changed.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base;

public interface IFilterItem {
    String getFilterName();
    void setIsSelected(boolean isSelected);
    boolean getIsSelected();
}
