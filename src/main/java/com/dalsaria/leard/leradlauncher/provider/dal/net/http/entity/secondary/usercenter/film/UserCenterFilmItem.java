/*
 * One film entry in a user center row: ids, poster, title, a JumpConfig and a MediaExtra read from
 * the JSON key extra, all nullable. toString prints every field, so it also calls toString on the
 * jump and extra objects.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.usercenter.film;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.MediaExtra;
import com.dalsaria.leradlauncher.rom.bean.JumpConfig;
import com.google.gson.annotations.SerializedName;

public class UserCenterFilmItem extends UserCenterFilmFeedItem {

    private Integer id;
    private String pic;
    private String title;
    /**
     * pid sits beside id as a second identifier. Both are boxed and may be null, so unbox them
     * only after a check.
     */
    private Integer pid;
    private JumpConfig jumpConfig;

    /**
     * This is the only renamed field, so the JSON must name it extra while the other keys match
     * the field names.
     */
    @SerializedName(value = "extra")
    private MediaExtra mediaExtra;

    public Integer getId() {
        return id;
    }

    public JumpConfig getJumpConfig() {
        return jumpConfig;
    }

    public MediaExtra getMediaExtra() {
        return mediaExtra;
    }

    public String getPic() {
        return pic;
    }

    public Integer getPid() {
        return pid;
    }

    public String getTitle() {
        return title;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setJumpConfig(JumpConfig jumpConfig) {
        this.jumpConfig = jumpConfig;
    }

    public void setMediaExtra(MediaExtra mediaExtra) {
        this.mediaExtra = mediaExtra;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setPid(Integer pid) {
        this.pid = pid;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        return "UserCenterFilmItem{" +
                "id=" + id +
                ", pic='" + pic + '\'' +
                ", title='" + title + '\'' +
                ", pid=" + pid +
                ", jumpConfig=" + jumpConfig +
                ", mediaExtra=" + mediaExtra +
                '}';
    }
}
