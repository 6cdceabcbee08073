/*
 * Collects the file-system paths of storage volumes that the hidden VolumeInfo API reports as
 * mounted and readable with type 0, reaching those methods by reflection since they are not in the
 * public SDK. A missing class or method, or a failure while invoking, leaves the set empty or
 * partly filled and is logged or swallowed rather than thrown.
 */
package com.dalsaria.leradlauncher.rom.util2;

import android.content.Context;
import android.os.storage.StorageManager;
import android.util.Log;

import java.io.File;
import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class StorageVolumeUtil {

    private static final String TAG = "StorageVolumeUtil";

    public static Set<String> getWritableVolumePaths(Context context) {
        StorageManager storageManager;
        storageManager = (StorageManager) context.getSystemService(Context.STORAGE_SERVICE);
        Set<String> storagePaths = new HashSet<>();
        try {
            try {
                Class<?> volumeInfoClazz = Class.forName("android.os.storage.VolumeInfo");
                // Serves as a probe: on a platform without this method it throws
                // NoSuchMethodException and no volume is read.
                volumeInfoClazz.getMethod("getDescriptionComparator");
                Method getBestVolumeDescription = StorageManager.class.getMethod("getBestVolumeDescription", new Class[]{volumeInfoClazz});
                Method getVolumes = StorageManager.class.getMethod("getVolumes");
                Method isMountedReadable = volumeInfoClazz.getMethod("isMountedReadable");
                Method getType = volumeInfoClazz.getMethod("getType");
                Method getPath = volumeInfoClazz.getMethod("getPath");
                List volumes = (List) getVolumes.invoke(storageManager);

                for (Object volumeInfo : volumes) {
                    // Null entries are skipped; the Boolean and Integer casts unbox the reflective
                    // results.
                    if (volumeInfo != null && (Boolean) isMountedReadable.invoke(volumeInfo) && (Integer) getType.invoke(volumeInfo) == 0) {
                        File myFile = (File) getPath.invoke(volumeInfo);
                        String description = (String) getBestVolumeDescription.invoke(storageManager, volumeInfo);
                        String path = myFile.getPath();
                        // The HashSet drops duplicate paths and keeps no order; the description is
                        // only logged.
                        storagePaths.add(path);
                        Log.d(TAG, "-----------path2-----------------" + description);
                        Log.d(TAG, "-----------path2 @@@@@-----------------" + path);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Throwable throwable) {
        }
        return storagePaths;
    }
}
