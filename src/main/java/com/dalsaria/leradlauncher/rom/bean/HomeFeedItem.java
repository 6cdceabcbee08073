/*
 * Serializable base feed entry with an id, a title and the JumpConfig describing what a click
 * does; HomeFeedMedia extends it.
 */
package com.dalsaria.leradlauncher.rom.bean;

import java.io.Serializable;

public class HomeFeedItem implements Serializable {

    private Integer   id;
    private String    title;
    private JumpConfig jumpConfig;

    public Integer getId() {
        return id;
    }

    public JumpConfig getJumpConfig() {
        return jumpConfig;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Prints only these three base fields; HomeFeedMedia's override does not call this one.
     */
    @Override
    public String toString() {
        return "HomeFeedItem{" +
                "id=" + id +
                ", title='" + title + '\'' +
                ", jumpConfig=" + jumpConfig +
                '}';
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setJumpConfig(JumpConfig appInfo) {
        this.jumpConfig = appInfo;
    }
}
