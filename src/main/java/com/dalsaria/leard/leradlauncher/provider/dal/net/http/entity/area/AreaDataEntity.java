/*
 * Top-level area data: a creation time string and the list of ProvinceEntity items, with a
 * toString that prints both.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.area;

import java.io.Serializable;
import java.util.List;

public class AreaDataEntity implements Serializable {
    /**
     * Kept as the raw string it was set to; nothing here parses or checks its format.
     */
    private String createtime;
    private List<ProvinceEntity> items;

    public String getCreatetime() {
        return createtime;
    }

    public List<ProvinceEntity> getItems() {
        return items;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public void setItems(List<ProvinceEntity> items) {
        this.items = items;
    }

    @Override
    public String toString() {
        return "AreaDataEntity{" +
                "createtime='" + createtime + '\'' +
                ", items=" + items +
                '}';
    }
}
