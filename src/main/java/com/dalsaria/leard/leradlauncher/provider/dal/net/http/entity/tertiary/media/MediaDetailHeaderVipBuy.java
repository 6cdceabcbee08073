/*
 * A Serializable promotion block shown in a media header: a normal image URL from the JSON key
 * pic, a focused image URL from the key focus, and a JumpConfig. It holds no logic; the header
 * exposes it through getVipBuy, and toString includes all three fields.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media;

import com.dalsaria.leradlauncher.rom.bean.JumpConfig;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 电影导购包月专区数据
 */
public class MediaDetailHeaderVipBuy implements Serializable {

    @SerializedName("pic")
    private String normalPic;

    @SerializedName("focus")
    private String focusPic;

    private JumpConfig jumpConfig;

    /**
     * Returns the image used for the focused state, read from the key focus; a missing key leaves
     * null.
     */
    public String getFocusPic() {
        return focusPic;
    }

    public JumpConfig getJumpConfig() {
        return jumpConfig;
    }

    public String getNormalPic() {
        return normalPic;
    }

    public void setFocusPic(String focusPic) {
        this.focusPic = focusPic;
    }

    public void setJumpConfig(JumpConfig jumpConfig) {
        this.jumpConfig = jumpConfig;
    }

    public void setNormalPic(String normalPic) {
        this.normalPic = normalPic;
    }

    @Override
    public String toString() {
        return "MediaDetailHeaderVipBuy{" +
                "normalPic='" + normalPic + '\'' +
                ", focusPic='" + focusPic + '\'' +
                ", jumpConfig=" + jumpConfig +
                '}';
    }
}
