/*
 * Logs the description and path of each mounted, readable storage volume of one type, reaching
 * StorageManager and VolumeInfo methods through reflection. Any reflection failure, such as a
 * missing class or method, a denied access or a bad cast, is caught and printed, which ends the
 * logging. The method has no output apart from the log and changes no state.
 */
package com.dalsaria.yggdrasill.filemanager.util;

import android.content.Context;
import android.os.storage.StorageManager;
import android.util.Log;

import java.io.File;
import java.lang.reflect.Method;
import java.util.List;

public class UsbNameUtil {

    private static final String TAG = "UsbNameUtil";

    public static void logUsbNames(Context context) {
        StorageManager storageManager = (StorageManager) context.getSystemService(Context.STORAGE_SERVICE);

        try {
            Class volumeInfo = Class.forName("android.os.storage.VolumeInfo");
            // The result is discarded; the lookup only throws NoSuchMethodException when the
            // method is absent, which ends the method before any volume is read.
            volumeInfo.getMethod("getDescriptionComparator");
            Method getBestVolumeDescription = StorageManager.class.getMethod("getBestVolumeDescription", new Class[]{volumeInfo});
            Method getVolumes = StorageManager.class.getMethod("getVolumes");
            Method isMountedReadable = volumeInfo.getMethod("isMountedReadable");

            Method getType = volumeInfo.getMethod("getType");
            Method getPath = volumeInfo.getMethod("getPath");

            List<Object> vols = (List<Object>) getVolumes.invoke(storageManager, new Object[]{});
            for (Object v : vols) {
                if (v == null) {
                    continue;
                }
                // Unboxes the reflected result; a volume that is not mounted and readable is
                // skipped.
                if (!(Boolean) isMountedReadable.invoke(v)) {
                    continue;
                }
                // Only volumes whose getType returns 0 are logged; all other types are skipped.
                if ((int) getType.invoke(v) != 0) {
                    continue;
                }
                File p = (File) getPath.invoke(v);
                // The description is looked up through StorageManager for this volume object and
                // is only logged, never returned.
                String description = (String) getBestVolumeDescription.invoke(storageManager, v);
                String pth = p.getPath();
                Log.d(TAG, "-----------path2-----------------" + description);
                Log.d(TAG, "-----------path2 @@@@@-----------------" + pth);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
