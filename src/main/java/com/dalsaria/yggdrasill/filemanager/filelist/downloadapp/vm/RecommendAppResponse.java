package com.dalsaria.yggdrasill.filemanager.filelist.downloadapp.vm;

import java.io.Serializable;
import java.util.List;

/**
 * The recommended-apps answer: code 0 on success, data the apps.
 */
public class RecommendAppResponse implements Serializable {
    private int code;
    private String message;
    private List<RecommendApp> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<RecommendApp> getData() {
        return data;
    }
}
