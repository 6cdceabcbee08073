/*
 * Feed entry for media. It adds a video id, two type numbers, a picture, a summary, an icon and a
 * HomeFeedMediaExtra to the id, title and jump config inherited from HomeFeedItem.
 */
package com.dalsaria.leradlauncher.rom.bean;

public class HomeFeedMedia extends HomeFeedItem {

    private Integer vid; // 视频id
    /**
     * iType and mtype are separate Integer fields with getIType/setIType and getMtype/setMtype;
     * either may be null.
     */
    private Integer iType;
    private Integer mtype;
    private String pic; // 图片地址
    private String summary; // 局部描述
    private String icon;
    /**
     * extra may be null. It is Serializable itself, so it is serialized together with this entry.
     */
    private HomeFeedMediaExtra extra; // 扩展属性

    public void setExtra(HomeFeedMediaExtra extra) {
        this.extra = extra;
    }

    public void setVid(Integer vid) {
        this.vid = vid;
    }

    public void setIType(Integer iType) {
        this.iType = iType;
    }

    public void setMtype(Integer mtype) {
        this.mtype = mtype;
    }

    public String getPic() {
        return pic;
    }

    public String getSummary() {
        return summary;
    }

    public Integer getIType() {
        return iType;
    }

    public HomeFeedMediaExtra getExtra() {
        return extra;
    }

    public Integer getVid() {
        return vid;
    }

    public Integer getMtype() {
        return mtype;
    }

    /**
     * Prints only this class's fields, leaving out the inherited id, title and jumpConfig, and
     * labels mtype as mType.
     */
    @Override
    public String toString() {
        return "HomeFeedMedia{" +
                "vid=" + vid +
                ", iType=" + iType +
                ", mType=" + mtype +
                ", pic='" + pic + '\'' +
                ", summary='" + summary + '\'' +
                ", icon='" + icon + '\'' +
                ", extra=" + extra +
                '}';
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getIcon() {
        return icon;
    }
}
