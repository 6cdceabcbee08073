package com.dalsaria.leradlauncher.rom.update;

import android.app.Activity;

import java.lang.ref.WeakReference;

import com.dalsaria.leradlauncher.rom.bll.util.ChannelUtil;
import com.dalsaria.update.Update;
import com.dalsaria.xfunc.func.Consumer2;

/**
 * Process-wide singleton. The holder class delays construction until getInstance is first called,
 * and class loading makes that thread-safe.
 */
public final class UpdateManager {

    private Update updateInstance;

    private WeakReference<Activity> activityRef;

    private Update.UpdateCallback updateCallback;

    public static UpdateManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private static class InstanceHolder {
        public static UpdateManager INSTANCE = new UpdateManager();
    }

    private UpdateManager() {
    }

    /**
     * The Update instance is built from a non-null activity, and built again when a different activity
     * is passed. If there is no instance
     * and the activity is null, nothing runs and the callback is never called. A non-null callback
     * replaces the previous listener, while a null one leaves it in place.
     */
    public void checkUpdate(Activity activity, final Consumer2<Boolean> callback) {
        if (updateInstance == null
                || (activity != null && (activityRef == null || activityRef.get() != activity))) {
            initUpdate(activity);
        }

        if (updateInstance != null) {
            if (callback != null) {
                updateCallback = new Update.UpdateCallback() {

                    @Override
                    public void onUpdateDialogShow() {

                    }

                    @Override
                    public void onUpdateDialogDismiss() {

                    }

                    @Override
                    public void whetherUpdate(boolean isupdate) {
                        callback.accept(isupdate);
                    }
                };
                updateInstance.setUpdateLisener(updateCallback);
            }
            updateInstance.startUpdate(true);
        }
    }

    private void initUpdate(Activity activity) {
        if (activity != null) {
            updateInstance = new Update(activity, "YOUR_UPDATE_APP_KEY");
            activityRef = new WeakReference<Activity>(activity);

            updateInstance.setChannel(ChannelUtil.getChannel());
            if (updateCallback != null) {
                updateInstance.setUpdateLisener(updateCallback);
            }
        }
    }
}
