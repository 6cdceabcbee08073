/*
 * One picture and its jump target inside a child-mode entrance banner, held in a plain object with
 * pass-through accessors.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.video.recommend;

import com.dalsaria.leradlauncher.rom.bean.JumpConfig;

import java.io.Serializable;

public class ChildVideoBannerThreeInner implements Serializable {
    /**
     * Both fields stay null until set or parsed, and no getter supplies a default, so callers must
     * check before use.
     */
    private String pic;
    private JumpConfig jumpConfig;

    public JumpConfig getJumpConfig() {
        return jumpConfig;
    }

    public String getPic() {
        return pic;
    }

    public void setJumpConfig(JumpConfig jumpConfig) {
        this.jumpConfig = jumpConfig;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    @Override
    public String toString() {
        return "ChildVideoBannerThreeInner{" +
                "pic='" + pic + '\'' +
                ", jumpConfig=" + jumpConfig +
                '}';
    }
}
