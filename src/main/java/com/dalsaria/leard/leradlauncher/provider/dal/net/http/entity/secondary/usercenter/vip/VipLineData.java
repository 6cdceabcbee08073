/*
 * One row of the user-center VIP area: a height, a type code and the items shown in that row.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.usercenter.vip;

import com.dalsaria.leradlauncher.rom.bean.SerializeOption;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * @Description : 用户中心vip
 */

public class VipLineData implements Serializable {

    private Integer height;
    private Integer type;
    /**
     * The JSON key items maps here, and SerializeOption(deserialize = false) flags the field for
     * skipping; UserVipItem has no fields of its own, so entries carry data only as subclasses.
     */
    @SerializedName(value = "items")
    @SerializeOption(deserialize = false)
    private List<UserVipItem> userVipItems;

    public VipLineData() {
    }

    public Integer getHeight() {
        return height;
    }

    /**
     * Returns the given fallback when type is missing; for example, getType(3) gives 3 for a row
     * without a type.
     */
    public int getType(int value) {
        return type == null ? value : type;
    }

    public List<UserVipItem> getUserVipItems() {
        return userVipItems;
    }

    public void setHeight(Integer height) {
        this.height = height;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setUserVipItems(List<UserVipItem> userVipItems) {
        this.userVipItems = userVipItems;
    }
}
