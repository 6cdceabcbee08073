/*
 * Describes one VIP membership of the user: an id, a status, a user id string, an end date and a
 * picture. getId and getStatus return 0 when the field is null. The TYPE_ID constants cover 1 to
 * 4, so the 0 returned for a missing id matches none of them.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.usercenter.vip;

import java.io.Serializable;

/**
 * @Description : 用户中心vip
 */

public class VipDalsaria implements Serializable {


    public static final int TYPE_ID_VIDEO = 1; //视频
    public static final int TYPE_ID_SPORT = 2; //运动
    public static final int TYPE_ID_FITNESS = 3; //健身
    public static final int TYPE_ID_LIVE = 4; //直播

    private Integer id;
    private Integer status;
    private String mlUserId;
    /**
     * The end date is kept as the raw string from the response; no parsing or date check happens
     * here.
     */
    private String endDate;
    private String pic;

    public String getEndDate() {
        return endDate;
    }

    public int getId() {
        return id == null ? 0 : id;
    }

    public String getMlUserId() {
        return mlUserId;
    }

    public String getPic() {
        return pic;
    }

    public int getStatus() {
        return status == null ? 0 : status;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setMlUserId(String mlUserId) {
        this.mlUserId = mlUserId;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return "VipDalsaria{" +
                "id=" + id +
                ", status=" + status +
                ", mlUserId='" + mlUserId + '\'' +
                ", pic='" + pic + '\'' +
                '}';
    }
}
