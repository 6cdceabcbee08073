/*
 * Carries a chosen episode's jump config and whether playback is paused. The one-argument
 * constructor holds the config, and the two-argument form chains to it and then sets paused.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.dialog.event;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.jump.IQiyiJumpParam;
import com.dalsaria.leradlauncher.rom.bean.JumpConfig;
import com.dalsaria.leradlauncher.rom.bean.JumpParam;

import java.io.Serializable;

public class EpisodeSelectEvent implements Serializable {

    private JumpConfig jumpConfig;
    private boolean paused;

    /**
     * jumpConfig must not be null, because getParam is called on it here.
     */
    public EpisodeSelectEvent(JumpConfig jumpConfig) {
        this.jumpConfig = jumpConfig;
        JumpParam param = jumpConfig.getParam();
        if(param instanceof IQiyiJumpParam){
        }
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    public boolean isPaused() {
        return paused;
    }

    public JumpConfig getJumpConfig() {
        return jumpConfig;
    }



    /**
     * Chaining first leaves paused false, and the next line then overrides it.
     */
    public EpisodeSelectEvent(JumpConfig jumpConfig, boolean paused) {
        this(jumpConfig);
        this.paused = paused;
    }
}
