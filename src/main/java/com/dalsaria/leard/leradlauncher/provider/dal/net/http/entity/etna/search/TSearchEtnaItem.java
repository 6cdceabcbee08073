/*
 * Base class for search result entries, holding a JumpConfig and an int kind code whose meaning
 * TSearchEtnaType.convert gives. Both fields are protected, so subclass toString methods read them
 * directly.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.etna.search;

import com.dalsaria.leradlauncher.rom.bean.JumpConfig;

import java.io.Serializable;

/**
 * 搜索 所有项目的基类.
 */

public class TSearchEtnaItem implements Serializable {
    protected JumpConfig jumpConfig;
    /**
     * Defaults to 0, which convert maps to FILM; TEtnaSportMatchItem sets 2 in its constructor.
     */
    protected int searchEtnaType;

    public JumpConfig getJumpConfig() {
        return jumpConfig;
    }

    public int getSearchEtnaType() {
        return searchEtnaType;
    }

    public void setJumpConfig(JumpConfig jumpConfig) {
        this.jumpConfig = jumpConfig;
    }

    public void setSearchEtnaType(int searchEtnaType) {
        this.searchEtnaType = searchEtnaType;
    }

    @Override
    public String toString() {
        return "TSearchEtnaItem{" +
                "type=" + searchEtnaType +
                '}';
    }
}
