/*
 * Base item of a player feed section: a JumpConfig plus pid and rid Integers. The fields are
 * protected so FootballPlayerHighlights and FootballPlayerSkill inherit them, and each stays null
 * until it is set.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.sport;

import com.dalsaria.leradlauncher.rom.bean.JumpConfig;

import java.io.Serializable;

/***
 * Football Player Feed Item.
 *
 */
public class FootballPlayerFeedItem implements Serializable {


    protected JumpConfig jumpConfig;
    protected Integer pid;
    protected Integer rid;

    public JumpConfig getJumpConfig() {
        return jumpConfig;
    }

    public Integer getPid() {
        return pid;
    }

    public Integer getRid() {
        return rid;
    }

    public void setJumpConfig(JumpConfig jumpConfig) {
        this.jumpConfig = jumpConfig;
    }

    public void setPid(Integer pid) {
        this.pid = pid;
    }

    public void setRid(Integer rid) {
        this.rid = rid;
    }

}
