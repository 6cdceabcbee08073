/*
 * Holds a ratio id given as an int at construction; getRationId returns it, or DEFAULT_RATION_ID
 * (-1) if the stored Integer is null.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.ui.ratio.event;

import java.io.Serializable;

public class IQiYiPlaySwitchVideoRationEvent implements Serializable {

    public static final Integer DEFAULT_RATION_ID = -1;

    private Integer rationId;

    public IQiYiPlaySwitchVideoRationEvent(int rationId) {
        this.rationId = rationId;
    }

    public Integer getRationId() {
        return rationId == null ? DEFAULT_RATION_ID : rationId;
    }
}
