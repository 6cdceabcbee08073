/*
 * One entry in the categoryData list of HomeFeedTM: image URL and description, content type, video
 * id and jump target. getVId returns 0 for a missing id, and the other getters return null when
 * their key was absent.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage;

import com.dalsaria.leradlauncher.rom.bean.JumpConfig;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * TM
 */

public class HomeItemTM extends HomeFeedItem implements Serializable {
    @SerializedName("ctype")
    private Integer cType;
    /**
     * Without a SerializedName this maps from the JSON key imgDes, whereas HomeFeedMPicture reads
     * its field of the same name from imgDec.
     */
    private String imgDes;
    private String imgUrl;
    private JumpConfig jumpConfig;
    @SerializedName("vid")
    private Integer vId;

    public Integer getCType() {
        return cType;
    }

    public String getImgDes() {
        return imgDes;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public JumpConfig getJumpConfig() {
        return jumpConfig;
    }

    public int getVId() {
        // An absent vid reads as 0, so 0 also stands for no video id.
        return vId == null ? 0 : vId;
    }

    public void setCType(Integer cType) {
        this.cType = cType;
    }

    public void setImgDes(String imgDes) {
        this.imgDes = imgDes;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setJumpConfig(JumpConfig jumpConfig) {
        this.jumpConfig = jumpConfig;
    }

    public void setVId(Integer vId) {
        this.vId = vId;
    }

    @Override
    public String toString() {
        return "HomeItemTM{" +
                "imgUrl='" + imgUrl + '\'' +
                ", imgDes='" + imgDes + '\'' +
                '}';
    }

}
