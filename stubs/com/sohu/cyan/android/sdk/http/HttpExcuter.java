// Stand-in for the Cyan comment SDK's HttpExcuter (not served): runs a CyanRequest off the main thread and answers on it.
package com.sohu.cyan.android.sdk.http;

import android.os.AsyncTask;

import com.sohu.cyan.android.sdk.exception.CyanException;

public class HttpExcuter<T> extends AsyncTask<Void, Void, Object> {
    private final CyanRequest<T> request;
    private final CyanRequestListener<T> listener;

    public HttpExcuter(CyanRequest<T> request, CyanRequestListener<T> listener) {
        this.request = request;
        this.listener = listener;
    }

    @Override
    protected Object doInBackground(Void... voids) {
        try {
            return request.send();
        } catch (CyanException e) {
            return e;
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onPostExecute(Object result) {
        if (result instanceof CyanException) {
            listener.onRequestFailed((CyanException) result);
        } else {
            listener.onRequestSucceeded((T) result);
        }
    }
}
