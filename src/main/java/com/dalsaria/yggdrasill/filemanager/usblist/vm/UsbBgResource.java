package com.dalsaria.yggdrasill.filemanager.usblist.vm;

/**
 * A volume background; usbPath is the volume holding it, null while it is free.
 */
public class UsbBgResource {
    public boolean isUsed;
    public int bgResource;
    public String usbPath;

    public UsbBgResource(boolean isUsed, int bgResource, String usbPath) {
        this.isUsed = isUsed;
        this.bgResource = bgResource;
        this.usbPath = usbPath;
    }
}
