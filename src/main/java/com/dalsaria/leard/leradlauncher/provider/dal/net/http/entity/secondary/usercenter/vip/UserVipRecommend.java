/*
 * A recommended item in the user-center VIP list that carries ids, a title, a picture, a jump
 * target and a VideoItemExtra; every accessor passes its field through unchanged.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.usercenter.vip;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.video.recommend.VideoItemExtra;
import com.dalsaria.leradlauncher.rom.bean.JumpConfig;

/**
 * @Description : 用户中心vip item Tab标装拆
 */

public class UserVipRecommend extends UserVipItem {

    /**
     * Unlike UserVipInfo, the Integer getters here return null when a value is missing, so callers
     * must check before unboxing to int.
     */
    private Integer id;
    private String title;
    private String pic;
    private JumpConfig jumpConfig;
    /**
     * rid and aid are stored exactly as received; only aid is protected and visible to subclasses.
     */
    private Integer rid;
    protected Integer aid;
    private VideoItemExtra extra;

    public Integer getAid() {
        return aid;
    }

    public VideoItemExtra getExtra() {
        return extra;
    }

    public Integer getId() {
        return id;
    }

    public JumpConfig getJumpConfig() {
        return jumpConfig;
    }

    public String getPic() {
        return pic;
    }

    public Integer getRid() {
        return rid;
    }

    public String getTitle() {
        return title;
    }

    public void setAid(Integer aid) {
        this.aid = aid;
    }

    public void setExtra(VideoItemExtra extra) {
        this.extra = extra;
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

    public void setRid(Integer rid) {
        this.rid = rid;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
