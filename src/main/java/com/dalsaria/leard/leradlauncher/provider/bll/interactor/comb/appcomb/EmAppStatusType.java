/*
 * Lists the states an app entry can show, each with a numeric code and a display label that
 * toString returns in place of the constant name.
 */
package com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.appcomb;

/**
 * @Description: app状态
 */
public enum EmAppStatusType {

    DOWNLOAD_IDEL(0, "下载"),
    DOWNLOAD_WAITING(1, "等待中.."),
    DOWNLOAD_START(2, "准备下载"),
    DOWNLOAD_CONNECTING(3, "正在连接"),
    DOWNLOAD_DOWNLOADING(4, "下载中"),
    DOWNLOAD_PAUSING(5, "正在暂停"),
    DOWNLOAD_PAUSED(6, "已暂停"),
    DOWNLOAD_RESUMED(7, "恢复下载"),

    DOWNLOAD_COMPLETED(8, "安装"),
    DOWNLOAD_ERROR(9, "下载出错"),

    DOWNLOAD_CANCELLING(10, "正在取消"),
    DOWNLOAD_CANCELLED(11, "已取消"),

    INSTALLED_RUN(12, "运行"),
    INSTALLED_UPDATE(13, "更新"),
    INSTALL_WAITING(14, "等待安装"),

    INSTALLING(15, "正在安装"),
    INSTALL_ERROR(16, "安装失败"),

    UNINSTALLING(17, "正在卸载"),
    /**
     * IDEL shares its label with DOWNLOAD_IDEL but has its own code; it is the initial state field
     * value in AppDownloadComb.
     */
    IDEL(18, "下载"),
    /**
     * UNKNOW is the only constant with a negative code.
     */
    UNKNOW(-1, "..")
    ;
    int code;
    String text;

    EmAppStatusType(int code, String text) {
        this.code = code;
        this.text = text;
    }

    public int getCode() {
        return code;
    }

    public String getText() {
        return text;
    }

    @Override
    public String toString() {
        return text;
    }
}
