/*
 * Talks to the download server over OkHttp for three jobs: resolving the server paths, loading
 * entries for requested ids, and posting an encrypted report about one entry. Every request is
 * enqueued, so results reach a ResultListener on OkHttp's callback thread rather than the caller's
 * thread. The DownloadConfig singleton holds the shared state: requestServerUrl stores the reply's
 * "url" and "urlbk" values there as base path and download path. Later requests read those paths
 * back and retry once by rewriting the base path to the download path in their URL. GET query
 * strings come from buildUrl, fed with the parameters that fillCommonParams copies out of
 * DownloadConfig.
 */
package com.dalvino.downloader;

import android.content.Context;
import android.text.TextUtils;

import com.dalsaria.edeviceid.DeviceIdProvider;
import com.dalvino.downloader.entities.DownloadEntry;
import com.dalvino.downloader.entities.DownloadTarget;
import com.dalsaria.leard.leradlauncher.provider.appinfo.DesCipher;
import com.dalvino.downloader.util.DeviceUtil;
import com.dalvino.downloader.util.DownloadFileUtil;
import com.dalvino.downloader.util.HashUtil;

import java.io.File;
import java.io.IOException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class DownloadApi {

    /**
     * Set once by the constructor and shared by every request this instance sends.
     */
    private OkHttpClient client;

    DownloadApi(OkHttpClient client) {
        this.client = client;
    }

    /**
     * Receives the outcome of an asynchronous request; calls arrive on the thread that runs the
     * OkHttp callback.
     */
    interface ResultListener<T> {

        void onError(String msg);

        void onSuccess(T obj);

    }


    /**
     * Appends the common parameters to url before the request. The listener's onSuccess is reached
     * only with a non-empty list.
     */
    void fetchEntries(Context context, String url, final ResultListener<List<DownloadEntry>> listener,
                      DownloadTarget... targets) {
        Map<String, String> params = new HashMap<>();
        fillCommonParams(params);
        requestEntries(context, buildUrl(url, params), listener, targets);
    }

    /**
     * On success the listener gets the base path, and DownloadConfig already holds both the base
     * and the download path.
     */
    void fetchServerUrl(final ResultListener<String> listener) {
        Map<String, String> params = new HashMap<>();
        fillCommonParams(params);
        requestServerUrl(buildUrl("http://down.market.example/apinew/viewdomain.php", params), listener);
    }

    /**
     * Failure handling: while url contains HOST_PRIMARY, a failed call, unparsable reply or empty
     * reply is retried with HOST_BACKUP substituted. A URL that no longer contains the primary
     * host reports the error to the listener instead, which ends the chain after one switch.
     */
    private void requestServerUrl(final String url, final ResultListener<String> listener) {
        OkHttpClient client = this.client;
        Request request = new Request.Builder().url(url).get().build();
        client.newCall(request).enqueue(new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                if (url.contains(DownloadConfig.HOST_PRIMARY)) {
                    requestServerUrl(url.replace(DownloadConfig.HOST_PRIMARY, DownloadConfig.HOST_BACKUP), listener);
                } else {
                    listener.onError(e.getMessage());
                }
                e.printStackTrace();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Reads the whole body as one string; an IOException here leaves the onResponse
                // callback without reaching the listener.
                String result = response.body().string();
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    String basePath = jsonObject.getString("url");
                    String downPath = jsonObject.getString("urlbk");
                    // Both values are stored before the emptiness check below, so an empty reply
                    // still overwrites paths set earlier.
                    DownloadConfig.getInstance().setBasePath(basePath);
                    DownloadConfig.getInstance().setDownloadPath(downPath);
                    // Only a reply with both paths empty counts as failure. For example,
                    // {"url":"","urlbk":"b"} succeeds and hands the listener an empty base path.
                    if (TextUtils.isEmpty(basePath) && TextUtils.isEmpty(downPath)) {
                        if (url.contains(DownloadConfig.HOST_PRIMARY)) {
                            requestServerUrl(url.replace(DownloadConfig.HOST_PRIMARY, DownloadConfig.HOST_BACKUP), listener);
                        } else {
                            listener.onError("request url fail");
                        }
                    } else {
                        listener.onSuccess(basePath);
                    }
                } catch (JSONException e) {
                    // JSONObject.getString throws when a key is missing, so a reply lacking "url"
                    // or "urlbk" takes this fallback path as well as malformed JSON.
                    e.printStackTrace();
                    if (url.contains(DownloadConfig.HOST_PRIMARY)) {
                        requestServerUrl(url.replace(DownloadConfig.HOST_PRIMARY, DownloadConfig.HOST_BACKUP), listener);
                    } else {
                        listener.onError("parse url fail");
                    }
                }
            }

        });
    }

    /**
     * buildUrl skips any value that is null or empty, so an unset config value simply leaves its
     * key out of the query.
     */
    private void fillCommonParams(Map<String, String> params) {
        params.put("model", DownloadConfig.getInstance().getModel());
        params.put("trans", DownloadConfig.getInstance().getStatusCode());
        params.put("vcode", DownloadConfig.getInstance().getVersionCode());
        params.put("chanel", DownloadConfig.getInstance().getUserId());
        params.put("sdkinfo", DownloadConfig.getInstance().getSdkVersion());
        params.put("vname", DownloadConfig.getInstance().getAppLabel());
        params.put("packagename", DownloadConfig.getInstance().getPackageName());
    }


    /**
     * Every value is passed through DesCipher.encrypt before it enters the form. If any step
     * throws, filling stops and the form is still sent with only the fields added before the
     * exception.
     */
    public void submitEntry(DownloadEntry entry) {
        if (entry == null) return;
        // The same timestamp feeds both mtime and the hash in chkey.
        String time = Long.toString(System.currentTimeMillis());
        Map<String, String> param = new HashMap<>();
        try {
            param.put("appid", DesCipher.getInstance().encrypt(entry.id));
            // "1" when the entry's package is installed on this device, otherwise "0", encrypted
            // like the other fields.
            param.put("gengxin", DesCipher.getInstance().encrypt(DeviceUtil.isPackageInstalled(DownloadConfig.appContext, entry.packName) ? "1" : "0"));
            param.put("chanel", DesCipher.getInstance().encrypt(DownloadConfig.getInstance().getUserId()));
            param.put("mtime", DesCipher.getInstance().encrypt(time));
            param.put("chkey", DesCipher.getInstance().encrypt(HashUtil.hash(time + "YOUR_CHKEY_SALT")));
            param.put("model", DesCipher.getInstance().encrypt(DownloadConfig.getInstance().getModel()));
            param.put("packagename", DesCipher.getInstance().encrypt(DownloadConfig.getInstance().getPackageName()));
            param.put("sdkinfo", DesCipher.getInstance().encrypt(DownloadConfig.getInstance().getSdkVersion()));
            param.put("trans", DesCipher.getInstance().encrypt(DownloadConfig.getInstance().getStatusCode()));
            param.put("vcode", DesCipher.getInstance().encrypt(DownloadConfig.getInstance().getVersionCode()));
            param.put("vname", DesCipher.getInstance().encrypt(DownloadConfig.getInstance().getAppLabel()));
            param.put("type", DesCipher.getInstance().encrypt("2"));
            param.put("devid", DesCipher.getInstance().encrypt(DeviceUtil.getDeviceId(DownloadConfig.appContext)));
            param.put("dbid", DesCipher.getInstance().encrypt(DeviceIdProvider.getDbId(DownloadConfig.appContext)));
        } catch (Exception ignored) {
        }
        // A null value becomes an empty string, because the form builder needs a non-null value
        // for every name.
        FormBody.Builder builder = new FormBody.Builder();
        for (String name : param.keySet()) {
            String value = param.get(name);
            if (value == null) {
                value = "";
            }
            builder.add(name, value);
        }
        // With no base path stored yet, the server paths are resolved first and the post is sent
        // only on success; on error the report is dropped.
        if (TextUtils.isEmpty(DownloadConfig.getInstance().getBasePath())) {
            fetchServerUrl(new ResultListener<String>() {

                @Override
                public void onSuccess(String obj) {
                    postForm(DownloadConfig.getInstance().getApiUrl(), builder.build());
                }

                @Override
                public void onError(String msg) {

                }

            });
        } else {
            postForm(DownloadConfig.getInstance().getApiUrl(), builder.build());
        }
    }

    /**
     * Fire-and-forget post with no listener. On a transport failure or a reply not starting with
     * "ok", the URL is rewritten from the base path to the download path and posted once more.
     * After that rewrite the URL normally no longer contains the base path, so the chain stops.
     */
    private void postForm(final String url, final RequestBody body) {
        OkHttpClient client = this.client;
        Request request = new Request.Builder().url(url).post(body).build();
        Call call = client.newCall(request);
        call.enqueue(new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                if (url.contains(DownloadConfig.getInstance().getBasePath())) {
                    postForm(url.replace(DownloadConfig.getInstance().getBasePath(), DownloadConfig.getInstance().getDownloadPath()), body);
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String result = response.body().string();
                // Success means the body begins with "ok": "ok" and "ok,1" pass, while "", "OK" or
                // "error" trigger the fallback.
                if (TextUtils.isEmpty(result) || !result.startsWith("ok")) {
                    if (url.contains(DownloadConfig.getInstance().getBasePath())) {
                        postForm(url.replace(DownloadConfig.getInstance().getBasePath(), DownloadConfig.getInstance().getDownloadPath()), body);
                    }
                }
            }

        });
    }

    private static String buildUrl(String url, Map<String, String> params) {
        StringBuilder builder = new StringBuilder(url + (url.contains("?") ? "&" : "?"));
        if (params != null && !params.isEmpty()) {
            for (String key : params.keySet()) {
                // An "md5" entry is appended as its raw value, without a key name and without URL
                // encoding.
                if (key.equals("md5")) {
                    builder.append(params.get(key)).append("&");
                } else if (!TextUtils.isEmpty(params.get(key))) {
                    builder.append(key).append("=").append(URLEncoder.encode(params.get(key))).append("&");
                }
            }
        }
        builder.deleteCharAt(builder.length() - 1);
        return builder.toString();
    }

    /**
     * The body must be a JSON array of encrypted strings, each decrypting to a JSON object. An
     * object becomes an entry only when its appid equals a target's id, and the loop breaks after
     * the first matching target. If targets repeat an id, the first one decides the file.
     */
    private void requestEntries(final Context context, final String url, final ResultListener<List<DownloadEntry>> listener, final DownloadTarget... targets) {
        Request request = new Request.Builder().url(url).get().build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A transport failure retries once with the base path swapped for the download
                // path, keeping the same query string.
                if (url.contains(DownloadConfig.getInstance().getBasePath())) {
                    requestEntries(context, url.replace(DownloadConfig.getInstance().getBasePath(), DownloadConfig.getInstance().getDownloadPath()), listener, targets);
                } else {
                    listener.onError(e.getMessage());
                }
                e.printStackTrace();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body = response.body().string();
                List<DownloadEntry> entries = new ArrayList<>();

                try {
                    JSONArray array = new JSONArray(body);
                    for (int i = 0; i < array.length(); i++) {
                        String data = array.getString(i);
                        JSONObject object = new JSONObject(DesCipher.getInstance().decrypt(data));

                        String appid = object.getString("appid");
                        for (DownloadTarget item : targets) {
                            // parseInt throws on a non-numeric appid, which aborts the whole array
                            // and lands in the catch below.
                            if (item.getTargetId() != Integer.parseInt(appid)) continue;

                            File file = item.getFile();
                            // A target without a file gets a path derived from the entry's
                            // download URL.
                            if (file == null) {
                                file = DownloadFileUtil.getDownloadFile(object.getString("dburl"), context);
                            }
                            // content_length is read as an int; the file path is stored in
                            // canonical form.
                            DownloadEntry entry = new DownloadEntry(object.getString("appid"), object.getString("dburl"), object.getString("apptitle"), object.getString("appico"), object.getString("packname"), object.getString("md5v"), object.getInt("content_length"), object.getString("reurl"), object.getString("reurl2"), file.getCanonicalPath());
                            entries.add(entry);
                            break;
                        }

                    }
                    // A valid array with no matching object, such as "[]", is reported as an error
                    // rather than as an empty success.
                    if (entries.isEmpty()) {
                        listener.onError("request data empty!");
                    } else {
                        listener.onSuccess(entries);
                    }
                } catch (Exception e) {
                    // retry on the backup host, adding the common parameters again
                    if (url.contains(DownloadConfig.getInstance().getBasePath())) {
                        fetchEntries(context, url.replace(DownloadConfig.getInstance().getBasePath(), DownloadConfig.getInstance().getDownloadPath()), listener, targets);
                    } else {
                        // Any exception reaches this point: a failed decrypt, a missing field or a
                        // non-numeric id.
                        listener.onError("data Parse Error");
                        e.printStackTrace();
                    }
                }

            }
        });

    }

}
