/*
 * Maps integer item codes from response data to episode-list item kinds. convert scans values() in
 * declaration order and returns UNKNOWN when no code matches, so convert(100) gives TITLE and
 * convert(5) gives UNKNOWN.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media.videoplay;

/**
 * 剧集项的类型
 */
public enum EpisodeListType {
    /**
     * 标题
     */
    TITLE(100),
    /**
     * 剧集列表
     */
    VIDEO(2),
    /**
     * Stages
     */
    STAGES(102),
    /**
     * 未知
     */
    UNKNOWN(-1);


    int code;

    EpisodeListType(int code) {
        this.code = code;
    }

    public static EpisodeListType convert(int code) {
        for (EpisodeListType type : EpisodeListType.values()) {
            if (code == type.code) {
                return type;
            }
        }

        return UNKNOWN;
    }

    public int getCode() {
        return code;
    }


}
