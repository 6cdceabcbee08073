/*
 * Immutable event holding whether the tail should be skipped.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.iqiyi.event;

import java.io.Serializable;

public class IQiyiPlaySkipTailEvent implements Serializable {

    private boolean isSkipTail;

    public IQiyiPlaySkipTailEvent(boolean isSkipTail) {
        this.isSkipTail = isSkipTail;
    }

    public boolean isSkipTail() {
        return isSkipTail;
    }
}
