/*
 * Picture feed item: image URL and description, subtitle, content type, layout type, video id,
 * jump target and media extra. Like the other media items, getIType defaults to the vertical
 * layout value 1 and getVId to 0 when absent, while the other getters may return null. toString
 * prints only imgUrl and imgDes, so logs omit the rest.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.MediaExtra;
import com.dalsaria.leradlauncher.rom.bean.JumpConfig;
import com.google.gson.annotations.SerializedName;

public class HomeFeedMPicture extends HomeFeedItem {
    @SerializedName("ctype")
    private Integer cType;
    private Integer iType;
    /**
     * The JSON key is spelled imgDec while the field is imgDes. Changing the annotation value
     * stops Gson from filling this field from existing responses.
     */
    @SerializedName("imgDec")
    private String imgDes;
    private String imgUrl;
    private JumpConfig jumpConfig;
    @SerializedName("extra")
    private MediaExtra mediaExtra;
    private String subTitle;
    @SerializedName("vid")
    private Integer vId;

    public Integer getCType() {
        return cType;
    }

    /**
     * ITYPE_VERTICAL is inherited from HomeFeedItem, so it resolves without qualification. A null
     * iType yields 1.
     */
    public int getIType() {
        return iType == null ? ITYPE_VERTICAL : iType;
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

    public MediaExtra getMediaExtra() {
        return mediaExtra;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public int getVId() {
        // An absent vid reads as 0, matching HomeItemTM and HomeItemTMB.
        return vId == null ? 0 : vId;
    }

    public void setCType(Integer cType) {
        this.cType = cType;
    }

    public void setIType(Integer iType) {
        this.iType = iType;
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

    public void setMediaExtra(MediaExtra mediaExtra) {
        this.mediaExtra = mediaExtra;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setVId(Integer vId) {
        this.vId = vId;
    }

    @Override
    public String toString() {
        return "HomeFeedMPicture{" +
                "imgUrl='" + imgUrl + '\'' +
                ", imgDes='" + imgDes + '\'' +
                '}';
    }
}
