// Stand-in for the Cyan comment SDK's ImageDownloader (not served): fetches one image off the main thread.
package com.sohu.cyan.android.sdk.http;

import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import com.sohu.cyan.android.sdk.exception.CyanException;
import com.sohu.cyan.android.sdk.http.response.ImageResp;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class ImageDownloader extends AsyncTask<String, Void, ImageResp> {
    private final ImageRequestListener listener;

    public ImageDownloader(ImageRequestListener listener) {
        this.listener = listener;
    }

    @Override
    protected ImageResp doInBackground(String... urls) {
        ImageResp resp = new ImageResp();
        resp.url = urls[0];
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(urls[0]).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            try (InputStream in = connection.getInputStream()) {
                resp.bitmap = BitmapFactory.decodeStream(in);
            } finally {
                connection.disconnect();
            }
        } catch (IOException e) {
            resp.bitmap = null;
        }
        return resp;
    }

    @Override
    protected void onPostExecute(ImageResp resp) {
        if (resp.bitmap == null) {
            listener.onRequestFailed(new CyanException(-1, "image not loaded: " + resp.url));
        } else {
            listener.onRequestSucceeded(resp);
        }
    }
}
