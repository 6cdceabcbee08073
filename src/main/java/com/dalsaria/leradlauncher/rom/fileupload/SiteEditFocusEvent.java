/*
 * Serializable event carrying one int focus id, which stays zero when the no-arg constructor is
 * used.
 */
package com.dalsaria.leradlauncher.rom.fileupload;

import java.io.Serializable;

public class SiteEditFocusEvent implements Serializable {
    public int  upFocusId;

    public SiteEditFocusEvent(int upFocusId) {
        this.upFocusId = upFocusId;
    }

    public SiteEditFocusEvent() {
    }
}
