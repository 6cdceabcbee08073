/*
 * Describes one entry in a league's items list: a team id, a did field noted as the league id,
 * display strings title, name, logo and cpt, and a JumpConfig for where selecting it leads. Only
 * id can be given at construction; every other field starts null and is filled by its setter.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.league;

import com.dalsaria.leradlauncher.rom.bean.JumpConfig;

import java.io.Serializable;

/**
 * 运动-联赛-赛区
 */
public class SportLeagueTeam implements Serializable {
    //  球队ID
    private Integer id;
    //  联赛ID
    private Integer did;
    //  cpt 标识
    private String cpt;
    //  标题
    private String title;
    //  球队名称
    private String name;
    //  球队logo图标
    private String logo;
    //  跳转对象
    private JumpConfig jumpConfig;

    /**
     * This is the only constructor and it takes just the id, so there is no no-argument
     * constructor; code building an entry by hand must call the setters for the rest, which
     * otherwise stay null.
     */
    public SportLeagueTeam(Integer id) {
        this.id = id;
    }

    public String getCpt() {
        return cpt;
    }

    public Integer getDid() {
        return did;
    }

    public Integer getId() {
        return id;
    }

    /**
     * Returns the stored JumpConfig object, so changes made through it show up in this entry too;
     * it is null until setJumpConfig is called.
     */
    public JumpConfig getJumpConfig() {
        return jumpConfig;
    }

    public String getLogo() {
        return logo;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public void setCpt(String cpt) {
        this.cpt = cpt;
    }

    public void setDid(Integer did) {
        this.did = did;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setJumpConfig(JumpConfig jumpConfig) {
        this.jumpConfig = jumpConfig;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        return "SportLeagueTeam{" +
                "id=" + id +
                ", did=" + did +
                ", cpt='" + cpt + '\'' +
                ", title='" + title + '\'' +
                ", name='" + name + '\'' +
                ", logo='" + logo + '\'' +
                ", jumpConfig=" + jumpConfig +
                '}';
    }
}
