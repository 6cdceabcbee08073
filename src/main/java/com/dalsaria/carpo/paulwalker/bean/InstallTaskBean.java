package com.dalsaria.carpo.paulwalker.bean;

/**
 * An install task: the archive to install.
 */
public class InstallTaskBean extends BaseTaskBean {
    private String filePath;

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
}
