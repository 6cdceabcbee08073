/*
 * Maps each feed item kind to the int code used in the data; convert turns a code back into a
 * constant.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media;

public enum MediaDetailItemType {
    TITLE(100),                 // 分类栏
    HEADER(101),                // 媒资主要信息
    VIDEOHORIZONTAL(4),         // 横图
    VIDEOVERTICAL(2),           // 竖图
    COVER(1),                   // 封面综合
    PEOPLE(3),                  // 人物
    STAGES(102),                // 阶段选择
    BANNER_ONE(11),             // 官方logo广告位
    BANNER_TWO(21),             // 官方图文混合广告位
    BANNER_THREE(31),           // 官方logo + 下载量广告位
    BANNER_FOUR(41),            // 官方大图竖图 + 下载量
    BANNER_FOUR_TITLE(42),      // 官方大图横图广告位
    UNKNOWN(-1);                // 未知类型

    int code;

    MediaDetailItemType(int code) {
        this.code = code;
    }

    /**
     * Scans every constant in declaration order and returns the one whose code matches, otherwise
     * UNKNOWN. The codes are distinct, so at most one constant can match; for example, 42 gives
     * BANNER_FOUR_TITLE and 5 gives UNKNOWN.
     */
    public static MediaDetailItemType convert(int code) {
        MediaDetailItemType[] values = MediaDetailItemType.values();
        for (MediaDetailItemType value : values) {
            if (code == value.code) {
                return value;
            }
        }
        return UNKNOWN;
    }

    public int getCode() {
        return this.code;
    }
}
