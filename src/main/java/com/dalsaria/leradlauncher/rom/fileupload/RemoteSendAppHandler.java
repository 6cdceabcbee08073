package com.dalsaria.leradlauncher.rom.fileupload;

import android.app.Application;
import android.util.Log;
import android.widget.Toast;

import com.dalsaria.leradlauncher.rom.RalrerixApplication;
import com.dalsaria.leradlauncher.rom.fileupload.util.DownloadAppNewStatusUtils;
import com.dalsaria.leradlauncher.rom.fileupload.util.DownloadAppNewStatusUtils.EnumAppStatus;
import com.dalsaria.leradlauncher.rom.util.AppUtils;
import com.dalvino.downloader.DownloadManager;
import com.dalvino.downloader.entities.DownloadEntry;
import com.dalvino.downloader.listener.DownloadObserver;
import com.google.gson.Gson;

import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.lang.ref.SoftReference;
import java.net.URLDecoder;
import java.util.ArrayList;

import org.apache.http.HttpEntity;
import org.apache.http.HttpEntityEnclosingRequest;
import org.apache.http.HttpRequest;
import org.apache.http.HttpResponse;
import org.apache.http.entity.StringEntity;
import org.apache.http.protocol.HttpContext;
import org.apache.http.protocol.HttpRequestHandler;
import org.json.JSONException;
import org.json.JSONObject;

public class RemoteSendAppHandler implements HttpRequestHandler {

    private Application application;
    private JSONObject responseJson;
    private boolean putStatusFailed;
    private UploadListener progressListener;
    private SoftReference<ArrayList<DownloadObserver>> pendingListeners = new SoftReference<ArrayList<DownloadObserver>>(new ArrayList<DownloadObserver>());

    public RemoteSendAppHandler(Application application) {
        this.application = application;
        responseJson = new JSONObject();
    }

    @Override
    public void handle(HttpRequest httpRequest, HttpResponse httpResponse, HttpContext httpContext) {
        DownloadEntry entry = null;
        RemoteSendAppBean bean = parseRequest(httpRequest);
        EnumAppStatus appStatus = EnumAppStatus.AppStatus_downloadTask_idle;
        if (bean != null) {
            entry = new DownloadEntry(bean.getAppid(), bean.getUrl(), bean.getTitle(), bean.getAppico(), bean.getPackname(), bean.getMd5v(), 0, bean.getReurl(), bean.getReurl2());
            appStatus = DownloadAppNewStatusUtils.getInstance().getAppStatus(RalrerixApplication.instance, entry);
            putStatusFailed = putAppStatus(appStatus);
        }
        try {
            responseJson.put("status", putStatusFailed ? 400 : 200);
        } catch (JSONException e) {
            e.printStackTrace();
            try {
                responseJson.put("status", 500);
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
        }

        StringEntity stringEntity = null;
        try {
            stringEntity = new StringEntity(responseJson.toString(), "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        httpResponse.setEntity(stringEntity);

        // Start download task
        if (bean != null) {
            boolean startDownload = false;
            switch (appStatus) {
                case AppStatus_need_download:
                case AppStatus_need_update:
                case AppStatus_downloadTask_idle:
                case AppStatus_downloadTask_cancel:
                case AppStatus_unknow:
                case AppStatus_downloadTask_connecting:
                    startDownload = true;
                    break;
                case AppStatus_downloadTask_downloaded:
                    File task_file = DownloadManager.getInstance(application).getDownloadFile(entry.url);
                    AppUtils.installApk(task_file);
                    break;
            }
            if (startDownload) {
                DownloadObserver downloadObserver = new DownloadObserver() {
                    @Override
                    public void onEntryChanged(DownloadEntry entry) {
                        switch (entry.status) {
                            case completed: {
                                Log.d("RemoteAppOnClickHandler", "onCompelte");
                                if (progressListener != null) {
                                    progressListener.onProgress(100, 100);
                                }
                                DownloadManager.getInstance(application).removeObserver(this);
                                File task_file = DownloadManager.getInstance(application).getDownloadFile(entry.url);
                                AppUtils.installApk(task_file);
                                break;
                            }
                            case resumed:
                            case cancelled:
                            case error:
                            case idle:
                            case paused:
                            case pauseding: {
                                Toast.makeText(application, "上传失败，请稍后重试", Toast.LENGTH_SHORT).show();
                                DownloadManager.getInstance(application).removeObserver(this);
                                break;
                            }
                            case downloading: {
                                if (progressListener != null) {
                                    progressListener.onProgress((long) entry.progress, 0);
                                }
                                break;
                            }
                        }
                    }
                };
                DownloadManager.getInstance(application).addObserver(downloadObserver);
                if (pendingListeners != null && pendingListeners.get() != null) {
                    pendingListeners.get().add(downloadObserver);
                }
                DownloadManager.getInstance(application).download(entry);
            }
        }
    }

    public void setProgressListener(UploadListener progressListener) {
        this.progressListener = progressListener;
    }

    public void release() {
        if (pendingListeners != null) {
            ArrayList<DownloadObserver> storedList = pendingListeners.get();
            if (storedList != null) {
                for (DownloadObserver listener : storedList) {
                    DownloadManager.getInstance(application).removeObserver(listener);
                }
            }
        }
        progressListener = null;
    }

    private boolean putAppStatus(EnumAppStatus status) {
        boolean statusFailed = false;
        try {
            responseJson.put("appstatus", status.ordinal());
        } catch (JSONException e) {
            statusFailed = true;
        }
        return statusFailed;
    }

    private RemoteSendAppBean parseRequest(HttpRequest httpRequest) {
        InputStream ins;
        try {
            HttpEntityEnclosingRequest httpEntityEnclosingRequest = (HttpEntityEnclosingRequest) httpRequest;
            HttpEntity httpEntity = httpEntityEnclosingRequest.getEntity();
            ins = httpEntity.getContent();
            InputStreamReader reader = new InputStreamReader(ins, "utf-8");
            StringWriter writer = new StringWriter();
            char[] readBuffer = new char[1024];
            int readLen = 0;
            while ((readLen = reader.read(readBuffer)) > 0) {
                writer.write(readBuffer, 0, readLen);
                Thread.sleep(10);
            }
            String str = writer.getBuffer().toString();
            String decodeStr = URLDecoder.decode(str, "UTF-8");
            String[] args = decodeStr.split("&");
            JSONObject jsonObject = new JSONObject();
            for (String item : args) {
                String[] keyValues = item.split("=");
                jsonObject.put(keyValues[0], keyValues[1]);
            }
            Gson gson = new Gson();
            return gson.fromJson(jsonObject.toString(), RemoteSendAppBean.class);
        } catch (Exception e) {
            return null;
        }
    }
}
