/*
 * Immutable event carrying the id of the bit stream the switch finished on.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.iqiyi.event;

import java.io.Serializable;

public class IQiyiSwithBitStreamFinishEvent implements Serializable {

    private final Integer bitStreamId;

    public IQiyiSwithBitStreamFinishEvent(Integer bitStreamId) {
        this.bitStreamId = bitStreamId;
    }

    public Integer getBitStreamId() {
        return bitStreamId;
    }
}
