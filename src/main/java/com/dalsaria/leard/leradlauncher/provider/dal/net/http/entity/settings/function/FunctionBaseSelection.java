/*
 * Contract for selectable entries: pid, cid and a boxed selected flag.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function;

public interface FunctionBaseSelection {
    Integer getCid();
    Integer getPid();

    Boolean isSelected();
    void setSelected(Boolean selected);
}
