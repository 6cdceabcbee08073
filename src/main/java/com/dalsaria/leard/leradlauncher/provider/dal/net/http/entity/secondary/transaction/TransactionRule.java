/*
 * Pairs a title with a JumpConfig, read from the protocol key of VipTransaction. Both fields use
 * their own names as JSON keys and may be null.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.transaction;

import com.dalsaria.leradlauncher.rom.bean.JumpConfig;

import java.io.Serializable;

public class TransactionRule implements Serializable {

    private JumpConfig jumpConfig;
    private String title;

    public JumpConfig getJumpConfig() {
        return jumpConfig;
    }

    public String getTitle() {
        return title;
    }

    public void setJumpConfig(JumpConfig jumpConfig) {
        this.jumpConfig = jumpConfig;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
