/*
 * Serializable event holding an uploaded file's path and type, set once by the constructor (path
 * first, then type) and read through getters.
 */
package com.dalsaria.leradlauncher.rom.bean.event;

import java.io.Serializable;

public class FileUploadEvent implements Serializable {

    /**
     * 上传的文件类型
     */
    private String type;

    /**
     * 上传文件的路径
     */
    private String path;

    public FileUploadEvent(String path,String type) {
        this.type = type;
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public String getType() {
        return type;
    }
}
