/*
 * Holds one VIP status card for the user center: status, id, title, picture, subtitle, colours and
 * a jump target. Numeric fields are stored as Integer so a missing JSON value stays null. The int
 * getters turn that null into 0, so callers never unbox null. toString prints the raw fields with
 * nulls included.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.usercenter.vip;

import com.dalsaria.leradlauncher.rom.bean.JumpConfig;

/**
 * @Description : 用户信息
 */

public class UserVipInfo extends UserVipItem {

    /**
     * vip状态：0=未开通 1=有效 2=过期
     */
    public static final int STATUS_UN_OPEN = 0;     //未开通
    public static final int STATUS_OPENED = 1;      //有效
    public static final int STATUS_OVERDUE = 2;     //过期

    /**
     * Kept nullable; only getStatus applies the default, so setStatus(null) later reads back as
     * STATUS_UN_OPEN.
     */
    private Integer status;
    private Integer id;
    private String title;
    private String pic;
    private String subTitle;
    /**
     * Protected, unlike the other fields, so subclasses can reach the jump target directly.
     */
    protected JumpConfig jumpConfig;
    private String color;
    private String bg;

    public String getBg() {
        return bg;
    }

    public String getColor() {
        return color;
    }

    /**
     * Returns 0 when no id was set; for example, a card parsed without an id field gives getId()
     * == 0.
     */
    public int getId() {
        return id == null ? 0 : id;
    }

    public JumpConfig getJumpConfig() {
        return jumpConfig;
    }

    public String getPic() {
        return pic;
    }

    public int getStatus() {
        //为空时返回0
        return status == null ? STATUS_UN_OPEN : status;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTitle() {
        return title;
    }

    public void setBg(String bg) {
        this.bg = bg;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setJumpConfig(JumpConfig jumpConfig) {

        this.jumpConfig = jumpConfig;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        return "UserVipInfo{" +
                "status=" + status +
                ", id=" + id +
                ", title='" + title + '\'' +
                ", pic='" + pic + '\'' +
                ", subTitle='" + subTitle + '\'' +
                ", jumpConfig=" + jumpConfig +
                ", color='" + color + '\'' +
                ", bg='" + bg + '\'' +
                '}';
    }
}
