/*
 * A Serializable holder for a paid film's background image, focus image, JumpConfig and an int
 * isPay flag, set and read through plain accessors.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media;

import com.dalsaria.leradlauncher.rom.bean.JumpConfig;

import java.io.Serializable;

public class PayFilmInfo implements Serializable {

    /**
     * 背景图片
     */
    private String pic;
    /**
     * 聚焦图片
     */
    private String focus;
    /**
     * 跳转配置
     */
    private JumpConfig jumpConfig;
    /**
     * 是否能播放
     */
    private int isPay;

    public void setFocus(String focus) {
        this.focus = focus;
    }

    public void setIsPay(int isPay) {
        this.isPay = isPay;
    }

    public void setJumpConfig(JumpConfig jumpConfig) {
        this.jumpConfig = jumpConfig;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }


    public String getFocus() {
        return focus;
    }

    /**
     * isPay is a primitive int, so it reads 0 when it was never set or was missing from the data;
     * the code here does not interpret the value.
     */
    public int getIsPay() {
        return isPay;
    }

    public JumpConfig getJumpConfig() {
        return jumpConfig;
    }

    public String getPic() {
        return pic;
    }

    @Override
    public String toString() {
        // Prints all four fields, with isPay as a bare number.
        return "PayFilmInfo{" +
                "pic='" + pic + '\'' +
                ", focus='" + focus + '\'' +
                ", jumpConfig=" + jumpConfig +
                ", isPay=" + isPay +
                '}';
    }
}
