/*
 * The base Serializable feed item, holding a parent id, a JumpConfig and a MediaDetailBaseInfo.
 * The banner, header, people, stage and stage info item classes extend it, so each of them carries
 * these three fields along with the getters and setters defined here.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media;

import com.dalsaria.leradlauncher.rom.bean.JumpConfig;

import java.io.Serializable;

/**
 * 媒资详情基础 item
 */
public class MediaDetailFeedItem implements Serializable {

    /**
     * item 父id
     */
    private Integer pid;

    /**
     * 跳转配置
     */
    private JumpConfig jumpConfig;

    /**
     * 自定义item包含的基本数据字段
     */
    private MediaDetailBaseInfo baseInfo;

    public MediaDetailBaseInfo getBaseInfo() {
        return baseInfo;
    }

    public JumpConfig getJumpConfig() {
        return jumpConfig;
    }

    public Integer getPid() {
        return pid;
    }

    public void setBaseInfo(MediaDetailBaseInfo baseInfo) {
        this.baseInfo = baseInfo;
    }

    public void setJumpConfig(JumpConfig jumpConfig) {
        this.jumpConfig = jumpConfig;
    }

    public void setPid(Integer pid) {
        this.pid = pid;
    }

    @Override
    public String toString() {
        // Lists the three base fields; the subclasses that override toString do not call this one,
        // so their output leaves these fields out.
        return "MediaDetailFeedItem{" +
                ", pid=" + pid +
                ", jumpConfig=" + jumpConfig +
                ", baseInfo=" + baseInfo +
                '}';
    }
}
