/*
 * A user-center VIP strip item that adds an image URL, a label extra and a jump target to
 * UserVipItem; it is filled from JSON and its accessors only read and write those fields.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.usercenter.vip;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.LabelInfoExtra;
import com.dalsaria.leradlauncher.rom.bean.JumpConfig;
import com.google.gson.annotations.SerializedName;

/**
 * @Description : 用户中心vip 套餐横条
 */

public class UserVipBanner extends UserVipItem {

    /**
     * Gson maps the JSON key pic onto imgUrl, so renaming the field keeps the wire name, but
     * changing the annotation changes which key is read.
     */
    @SerializedName("pic")
    protected String imgUrl;
    protected LabelInfoExtra extra;
    protected JumpConfig jumpConfig;

    public LabelInfoExtra getExtra() {
        return extra;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public JumpConfig getJumpConfig() {
        return jumpConfig;
    }

    public void setExtra(LabelInfoExtra extra) {
        this.extra = extra;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setJumpConfig(JumpConfig jumpConfig) {
        this.jumpConfig = jumpConfig;
    }
}
