/*
 * Maps a Chinese action label to an action type, with UNKNOWN as the fallback.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.etna.app.control;

public enum TEtnaSpcControlType {
    INSTALL("安装"),
    DOWNLOAD("下载"),
    UNINSTALL("卸载"),
    RUN("打开"),
    JUMP("跳转"),

    UNKNOWN(null);

    String code;

    TEtnaSpcControlType(String code) {
        this.code = code;
    }

    /**
     * Exact, case-sensitive match on the label; null or any unlisted text gives UNKNOWN, whose own
     * code is null and is skipped in the loop.
     */
    public static TEtnaSpcControlType convert(String code) {
        for (TEtnaSpcControlType TEtnaSpcControlType : TEtnaSpcControlType.values()) {
            if (TEtnaSpcControlType != null && (TEtnaSpcControlType.code != null && TEtnaSpcControlType.code.equals(code))) {
                return TEtnaSpcControlType;
            }
        }
        return UNKNOWN;
    }
}
