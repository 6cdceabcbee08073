/*
 * Holds one video entry of a search feed as Gson maps it from JSON; SearchFeedVideo and
 * SearchFeedRecommendVideo reuse it unchanged. All fields are plain bean properties with no
 * defaults beyond Java's own.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.search;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.MediaExtra;
import com.dalsaria.leradlauncher.rom.bean.JumpConfig;
import com.google.gson.annotations.SerializedName;

public class SearchBaseItemVideo extends SearchFeedItem {

    private Integer id;
    /**
     * Gson fills name from either the key title or the key name, so both payload shapes land here;
     * serializing writes it back as title.
     */
    @SerializedName(value = "title", alternate = {"name"})
    private String name;
    private String pic;
    @SerializedName("jumpConfig")
    private JumpConfig jumpConfig;
    @SerializedName("extra")
    private MediaExtra extra;
    /**
     * Primitive, so an absent key leaves 0 rather than null, unlike id; toString does not print
     * it.
     */
    private int cid;

    public int getCid() {
        return cid;
    }

    public MediaExtra getExtra() {
        return extra;
    }

    public Integer getId() {
        return id;
    }

    public JumpConfig getJumpConfig() {
        return jumpConfig;
    }

    public String getName() {
        return name;
    }

    public String getPic() {
        return pic;
    }

    public void setCid(int cid) {
        this.cid = cid;
    }

    public void setExtra(MediaExtra extra) {
        this.extra = extra;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setJumpConfig(JumpConfig jumpConfig) {
        this.jumpConfig = jumpConfig;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    @Override
    public String toString() {
        return "SearchBaseItemVideo{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", pic='" + pic + '\'' +
                ", jumpConfig=" + jumpConfig +
                ", extra=" + extra +
                '}';
    }
}
