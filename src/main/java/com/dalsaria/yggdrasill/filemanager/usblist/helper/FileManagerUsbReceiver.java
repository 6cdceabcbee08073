/*
 * Listens for media mount and removal broadcasts and keeps a process-wide set of USB volume paths
 * in usbList. A mount or checking event resolves the event path against the storage paths from
 * SdcardUtils, adds it and re-broadcasts the whole set. A removal, unmount or eject event removes
 * the path, drops the matching bean from the settings config and broadcasts too. Nothing happens
 * while the config reports local USB only.
 */
package com.dalsaria.yggdrasill.filemanager.usblist.helper;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.dalsaria.yggdrasill.filemanager.YggdrasillFileManagerSettingsConfig;
import com.dalsaria.yggdrasill.filemanager.util.SdcardUtils;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

public class FileManagerUsbReceiver extends BroadcastReceiver {

    /**
     * Static and shared by every instance, so the set persists between broadcasts within the
     * process; every outgoing broadcast carries it.
     */
    public static final Set<String> usbList = new HashSet<>();

    /**
     * Removes the volume's bean from the config first, then announces the new set along with the
     * removed path.
     */
    private void removeUsbNotify(Context context, String path) {
        YggdrasillFileManagerSettingsConfig.getInstance().removeUsbBean(path);
        sendBroadcast(context, path);
    }

    /**
     * The intent carries the whole current set under "usbList" and one path under "removedPath";
     * on a mount that extra holds the newly added path instead.
     */
    private void sendBroadcast(Context context, String removePath) {
        Intent broadcastIntent = new Intent("com.dalsaria.libfilemanager.UsbChangeReceiver");
        broadcastIntent.putExtra("usbList", (Serializable) usbList);
        broadcastIntent.putExtra("removedPath", removePath);
        context.sendBroadcast(broadcastIntent);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (YggdrasillFileManagerSettingsConfig.getInstance().isHasLocalUsbOnly()) {
            return;
        }
        Uri uri = intent.getData();
        if (null != uri) {
            String path = uri.getPath();
            // Events without an action or with an empty path carry nothing to match, so they are
            // ignored.
            if (intent.getAction() == null || path == null || path.length() <= 0) {
                return;
            }
            if (intent.getAction().equals(Intent.ACTION_MEDIA_MOUNTED) ||
                    intent.getAction().equals(Intent.ACTION_MEDIA_CHECKING)) {
                boolean result = false;
                String matchedPath = null;

                Set<String> sdcardPathSet = SdcardUtils.getAllSDPath();
                for (String p : sdcardPathSet) {
                    // Matching is by substring: the first known storage path that contains the
                    // event path wins, e.g. an event path /usb0 matches a known /storage/usb0.
                    if (p != null && p.contains(path)) {
                        result = usbList.add(p);
                        matchedPath = p;
                        break;
                    }
                }
                // With no match, the raw path is added unless it ends in "/null". A broadcast
                // goes out only when the set actually grew, so repeated MOUNTED/CHECKING events
                // for one volume notify once.
                if (matchedPath == null && !path.endsWith("/null")) {
                    result = usbList.add(path);
                } else {
                    path = matchedPath;
                }
                if (result) {
                    sendBroadcast(context, path);
                }
            } else if (intent.getAction().equals(Intent.ACTION_MEDIA_REMOVED) ||
                    intent.getAction().equals(Intent.ACTION_MEDIA_UNMOUNTED) ||
                    intent.getAction().equals(Intent.ACTION_MEDIA_EJECT)) {
                // With an empty set there is nothing to remove, so the storage scan is skipped.
                if (usbList.size() > 0) {
                    Set<String> sdcardPathSet = SdcardUtils.getAllSDPath();
                    boolean result = false;

                    for (String p : sdcardPathSet) {
                        // If the matched path was in the set, it is removed and announced and the
                        // method ends; if not, the loop stops and the raw event path is tried
                        // instead.
                        if (p != null && p.contains(path)) {
                            result = usbList.remove(p);
                            if (result) {
                                removeUsbNotify(context, p);
                                return;
                            }
                            break;
                        }
                    }

                    // Covers volumes that were added under their raw path because no known storage
                    // path matched at mount time.
                    result = usbList.remove(path);
                    if (result) {
                        removeUsbNotify(context, path);
                    }
                }
            }
        }
    }
}
