package com.dalsaria.yggdrasill.filemanager.helper;

import com.dalsaria.yggdrasill.filemanager.view.FileManagerFocusedBgItem;

/**
 * Margins between an item's edge and its focus frame, per kind of item (left, top, right, bottom).
 */
public final class FileManagerFocusedBgHelper {
    public static final FileManagerFocusedBgItem.FocusedBgMargin FOCUSED_MARGIN_DEFAULT = new FileManagerFocusedBgItem.FocusedBgMargin(-20, -20, -20, -20);
    public static final FileManagerFocusedBgItem.FocusedBgMargin FOCUSED_MARGIN_APK = new FileManagerFocusedBgItem.FocusedBgMargin(-14, -14, -14, -14);
    public static final FileManagerFocusedBgItem.FocusedBgMargin FOCUSED_MARGIN_VIDEO = new FileManagerFocusedBgItem.FocusedBgMargin(-18, -18, -18, -18);

    private FileManagerFocusedBgHelper() {
    }
}
