package com.dalsaria.leard.leradlauncher.provider.dal.file;

/**
 * The app's directories, each a path under a FileStorage's root.
 */
public enum FileStructure {
    PICTURE_FILE_DRIVE_SCREENSAVER("picture/screensaver"),
    PICTURE_USB_DRIVE_SCREENSAVER("picture/usb_screensaver"),
    FILE_FAST_URL("file/fast_upload");

    private final String path;

    FileStructure(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
