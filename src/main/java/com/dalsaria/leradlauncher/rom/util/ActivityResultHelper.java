package com.dalsaria.leradlauncher.rom.util;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.ActivityNotFoundException;
import android.content.Intent;

/**
 * Starts an Intent for a result from any Activity through a headless fragment and hands the
 * result to a callback. A start that fails reports the result code {@link #RESULT_START_FAILED}.
 */
public class ActivityResultHelper {

    public static final int RESULT_START_FAILED = -404;

    private static final String TAG = "ActivityResultHelper";
    private static final int REQUEST_CODE = 0x5A1;

    public interface ActivityResultCallback {
        void onResult(int resultCode, Intent data);
    }

    private final Activity activity;

    public ActivityResultHelper(Activity activity) {
        this.activity = activity;
    }

    public void startForResult(Intent intent, ActivityResultCallback callback) {
        FragmentManager manager = activity.getFragmentManager();
        ResultFragment fragment = (ResultFragment) manager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new ResultFragment();
            manager.beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
            manager.executePendingTransactions();
        }
        fragment.callback = callback;
        try {
            fragment.startActivityForResult(intent, REQUEST_CODE);
        } catch (ActivityNotFoundException | IllegalStateException e) {
            fragment.callback = null;
            if (callback != null) {
                callback.onResult(RESULT_START_FAILED, null);
            }
        }
    }

    public static class ResultFragment extends Fragment {

        ActivityResultCallback callback;

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            if (requestCode == REQUEST_CODE && callback != null) {
                ActivityResultCallback pending = callback;
                callback = null;
                pending.onResult(resultCode, data);
            }
        }
    }
}
