/*
 * A home-page local item holding an image URL and a jump target. Both are null until they are set,
 * and toString prints both of them.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.local;

import com.dalsaria.leradlauncher.rom.bean.JumpConfig;

public class HomeItemLocalMine extends HomeItemLocal {
    // 跳转
    private JumpConfig jumpConfig;

    private String imgUrl;

    public String getImgUrl() {
        return imgUrl;
    }

    public JumpConfig getJumpConfig() {
        return jumpConfig;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setJumpConfig(JumpConfig jumpConfig) {
        this.jumpConfig = jumpConfig;
    }

    @Override
    public String toString() {
        return "HomeItemLocalMine{" +
                "jumpConfig=" + jumpConfig +
                ", imgUrl='" + imgUrl + '\'' +
                '}';
    }
}
