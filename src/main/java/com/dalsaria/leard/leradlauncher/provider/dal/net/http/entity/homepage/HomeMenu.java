/*
 * Holds one home-page menu entry read from JSON: a title, an icon, a start and end color pair, a
 * jump target and several integer codes. Gson fills the fields by name, except that the JSON keys
 * "rtype" and "ctype" land in type and cType. Callers read the fields through getters, and two of
 * those getters turn a missing code into a fallback value.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage;

import com.dalsaria.leradlauncher.rom.bean.JumpConfig;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class HomeMenu implements Serializable {

    private String title;
    private String icon;
    private String colorEnd;
    private String colorStart;
    @SerializedName("jumpConfig")
    private JumpConfig jumpConfig;
    @SerializedName("rtype")
    private Integer type;
    @SerializedName("ctype")
    private Integer cType;
    private Integer display;
    private Integer typeId;

    /**
     * Returns the caller's fallback when "ctype" was absent, so getCType(0) on an entry with no
     * ctype yields 0 instead of failing on unboxing.
     */
    public int getCType(int defValue) {
        return cType == null ? defValue : cType;
    }

    public String getColorEnd() {
        return colorEnd;
    }

    public String getColorStart() {
        return colorStart;
    }

    /**
     * Boxed and may be null when the key was absent, so unboxing it directly would throw.
     */
    public Integer getDisplay() {
        return display;
    }

    public String getIcon() {
        return icon;
    }

    public JumpConfig getJumpConfig() {
        return jumpConfig;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Unlike getTypeId, this returns the boxed value, which is null when "rtype" was absent.
     */
    public Integer getType() {
        return type;
    }

    /**
     * Maps a missing typeId to -1, so callers can test for a negative id instead of null. A stored
     * -1 cannot be told apart from an absent value.
     */
    public int getTypeId() {
        return typeId == null ? -1 : typeId;
    }

    public void setCType(Integer cType) {
        this.cType = cType;
    }

    public void setColorEnd(String colorEnd) {
        this.colorEnd = colorEnd;
    }

    public void setColorStart(String colorStart) {
        this.colorStart = colorStart;
    }

    public void setDisplay(Integer display) {
        this.display = display;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setJumpConfig(JumpConfig jumpConfig) {
        this.jumpConfig = jumpConfig;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setTypeId(Integer typeId) {
        this.typeId = typeId;
    }

    @Override
    public String toString() {
        return "HomeMenu{" +
                "title='" + title + '\'' +
                ", icon='" + icon + '\'' +
                ", colorEnd='" + colorEnd + '\'' +
                ", colorStart='" + colorStart + '\'' +
                ", jumpConfig=" + jumpConfig +
                ", type=" + type +
                ", cType=" + cType +
                ", display=" + display +
                '}';
    }
}
