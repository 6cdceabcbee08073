/*
 * Base type for every home feed item payload, carrying a homeTypeId and an sType that all
 * subclasses share. It defines the layout constants 1 (vertical) and 2 (horizontal), which the
 * media subclasses use as defaults, and the recommend sType value 2.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage;

import java.io.Serializable;

public class HomeFeedItem implements Serializable{
    //横屏
    public static final int ITYPE_HORIZONTAL = 2;
    //竖屏
    public static final int ITYPE_VERTICAL = 1;
    public static final int S_TYPE_RECOMMEND=2;
    private Integer homeTypeId;
    private Integer sType;

    /**
     * A missing homeTypeId reads as -1, so callers can compare it without a null check. getsType
     * makes no such substitution and may return null.
     */
    public Integer getHomeTypeId() {
        return homeTypeId == null ? -1 : homeTypeId;
    }

    public Integer getsType() {
        return sType;
    }

    public void setHomeTypeId(Integer homeTypeId) {
        this.homeTypeId = homeTypeId;
    }

    public void setsType(Integer sType) {
        this.sType = sType;
    }

    @Override
    public String toString() {
        return "HomeFeedItem{" +
                "homeTypeId=" + homeTypeId +
                ", sType=" + sType +
                '}';
    }
}
