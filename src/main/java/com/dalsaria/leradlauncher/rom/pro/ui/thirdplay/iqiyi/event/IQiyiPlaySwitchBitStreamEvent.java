/*
 * Immutable event carrying a bit-stream id and its display string, both possibly null.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.iqiyi.event;

import java.io.Serializable;

public class IQiyiPlaySwitchBitStreamEvent implements Serializable {

    private final Integer bitStreamId;
    private final String bitStreamStr;

    public IQiyiPlaySwitchBitStreamEvent(Integer bitStreamType, String bitStreamStr) {
        // The constructor argument named bitStreamType is the value getBitStreamId returns.
        this.bitStreamId = bitStreamType;
        this.bitStreamStr = bitStreamStr;
    }

    public Integer getBitStreamId() {
        return bitStreamId;
    }

    public String getBitStreamStr() {
        return bitStreamStr;
    }
}
