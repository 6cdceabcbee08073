// Stand-in for the maker's self-update SDK (com.dalsaria.update, absent): asks the update host for the newest version.
package com.dalsaria.update;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Asks {@code http://update.example/api/checkupdate} (reached through the JVM's HTTP proxy setting
 * like every back-end host) for the newest version of this package, answering
 * {@code {"versionCode":N,"versionName":"..","description":".."}}. A newer version code than the
 * installed one shows a dialog and answers true; the same or an older one answers false. A failed
 * request answers nothing.
 */
public class Update {
    private static final String TAG = "Update";
    static final String CHECK_URL = "http://update.example/api/checkupdate";

    private final Activity activity;
    private final String appKey;
    private String channel = "";
    private UpdateCallback callback;

    public interface UpdateCallback {
        void onUpdateDialogShow();

        void onUpdateDialogDismiss();

        void whetherUpdate(boolean isupdate);
    }

    public Update(Activity activity, String appKey) {
        this.activity = activity;
        this.appKey = appKey;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setUpdateLisener(UpdateCallback callback) {
        this.callback = callback;
    }

    /**
     * Checks on a background thread; the answer comes on that thread, the dialog (when showDialog)
     * on the activity's.
     */
    public void startUpdate(final boolean showDialog) {
        final UpdateCallback target = callback;
        new Thread(() -> {
            try {
                int installed = activity.getPackageManager()
                        .getPackageInfo(activity.getPackageName(), 0).versionCode;
                JSONObject latest = new JSONObject(get(Uri.parse(CHECK_URL).buildUpon()
                        .appendQueryParameter("appkey", appKey)
                        .appendQueryParameter("channel", channel)
                        .appendQueryParameter("package", activity.getPackageName())
                        .appendQueryParameter("versionCode", String.valueOf(installed))
                        .build().toString()));
                boolean newer = latest.getInt("versionCode") > installed;
                if (newer && showDialog) {
                    activity.runOnUiThread(() -> showDialog(latest, target));
                }
                if (target != null) {
                    target.whetherUpdate(newer);
                }
            } catch (IOException | JSONException | PackageManager.NameNotFoundException e) {
                Log.w(TAG, "update check failed", e);
            }
        }, "update-check").start();
    }

    private void showDialog(JSONObject latest, UpdateCallback target) {
        if (activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle(latest.optString("versionName"))
                .setMessage(latest.optString("description"))
                .setPositiveButton(android.R.string.ok, null)
                .setOnDismissListener(dialog -> {
                    if (target != null) {
                        target.onUpdateDialogDismiss();
                    }
                })
                .show();
        if (target != null) {
            target.onUpdateDialogShow();
        }
    }

    private static String get(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        try {
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode());
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                return new String(out.toByteArray(), StandardCharsets.UTF_8);
            }
        } finally {
            connection.disconnect();
        }
    }
}
