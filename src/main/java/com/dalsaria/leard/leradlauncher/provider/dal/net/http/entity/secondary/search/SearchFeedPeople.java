/*
 * Holds a person tag entry of a search feed, a name and a JumpConfig mapped by field name, shared
 * through the SearchFeedItem base.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.search;

import com.dalsaria.leradlauncher.rom.bean.JumpConfig;

import java.io.Serializable;

/**
 * 人物：该类型为人物“签”对象
 * name：签的名称
 */
public class SearchFeedPeople extends SearchFeedItem implements Serializable{
    private String name;
    /**
     * Read by Gson from the key jumpConfig; stays null when the payload omits it.
     */
    private JumpConfig jumpConfig;

    public JumpConfig getJumpConfig() {
        return jumpConfig;
    }

    public String getName() {
        return name;
    }

    public void setJumpConfig(JumpConfig jumpConfig) {
        this.jumpConfig = jumpConfig;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "SearchFeedPeople{" +
                "name='" + name + '\'' +
                ", jumpConfig=" + jumpConfig +
                '}';
    }
}
