/*
 * Wraps two remote text endpoints and a local table of upload file records behind
 * FastUploadService. The two Observable methods build a GET request on the injected RequestFactory
 * and install their own ResponseConverter, so each emits the raw response body as a String instead
 * of a parsed object. The other three methods go straight to the injected DAO: save, query all and
 * delete by file path. Both fields are filled by the constructor's inject call, so they are set
 * before any method can run.
 */
package com.dalsaria.leradlauncher.rom.bll.remote;

import com.dalsaria.leard.leradlauncher.provider.support.db.dao.contract.FastUploadFileInfoDao;
import com.dalsaria.leard.leradlauncher.provider.request.RequestFactory;
import com.dalsaria.leradlauncher.rom.bean.FastUploadFileInfo;
import com.dalsaria.leradlauncher.rom.bll.api.FastUploadService;
import com.dalsaria.leradlauncher.rom.bll.net.rx.RxTransformers;
import com.allalor.dal.request.core.converter.ResponseConverter;
import com.allalor.dal.request.core.request.XRequest;

import io.reactivex.Observable;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.util.List;

import javax.inject.Inject;

public class FastUploadRepository extends RxTransformers implements FastUploadService {

    /**
     * Builds every HTTP request in this class; if the inject call in the constructor did not set
     * it, both Observable methods would throw a NullPointerException.
     */
    @Inject
    RequestFactory httpClient;
    /**
     * Local store for FastUploadFileInfo records; the save, query and remove methods use it.
     */
    @Inject
    FastUploadFileInfoDao fileDao;

    public FastUploadRepository() {
        // Runs in the constructor so the injected fields are assigned as soon as the object
        // exists.
        getAppComponent().inject(this);
    }

    @Override
    public Observable<String> getUploadUrl() {
        // No JSON parsing happens here: the custom converter hands back the bytes as text, and
        // observable(String.class) only supplies the result type.
        return httpClient.<String>createRequest("http://app-search.example/api/updatesou.php")
                .get()
                .setResponseConverter(new ResponseConverter<String>() {
                    @Override
                    public String convert(XRequest request, byte[] bytes, Type type) {
                        // Decodes with the platform default charset, unlike getUploadStatus, which
                        // decodes UTF-8 explicitly.
                        return new String(bytes);
                    }
                })
                .observable(String.class);
    }

    @Override
    public void saveUploadInfo(FastUploadFileInfo fileInfo) {
        // Any Throwable from the DAO is printed and dropped, Errors included, so the caller gets
        // no sign that the save failed.
        try {
            fileDao.save(fileInfo);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public Observable<String> getUploadStatus() {
        // The current time in milliseconds is appended right after "random" with no "=", for
        // example "…uplist?random1700000000000", so each call requests a distinct URL and a
        // URL-keyed cache cannot match an earlier response.
        return httpClient.<String>createRequest("http://launcher-api.example/thirdpart/uplist?random" + System.currentTimeMillis())
                .get()
                .setResponseConverter(new ResponseConverter<String>() {
                    @Override
                    public String convert(XRequest request, byte[] bytes, Type type) {
                        try {
                            // Decodes the body as UTF-8.
                            return new String(bytes, "utf-8");
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                        // Reached only when the UTF-8 decode throws, so that failure yields an
                        // empty string rather than an error on the stream.
                        return "";
                    }
                })
                .observable(String.class);
    }

    @Override
    public void removeUploadInfo(FastUploadFileInfo fileInfo) {
        // Only the file path is used, so records match on path alone and every other field of
        // fileInfo is ignored; a null fileInfo throws, and DAO exceptions are not caught here,
        // unlike in save.
        fileDao.deleteByFilePath(fileInfo.getFilePath());
    }

    @Override
    public List<FastUploadFileInfo> getUploadInfos() {
        // Exceptions from the query are printed and swallowed, so callers must handle a null
        // result as well as an empty list.
        try {
            return fileDao.queryAll();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }
}
