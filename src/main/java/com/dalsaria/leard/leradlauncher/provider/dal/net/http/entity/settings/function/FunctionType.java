/*
 * Enumerates the layouts a settings entry can take, each tied to a numeric code from 1 to 16.
 * UNKNOWN carries -1 and stands for anything unrecognised. convert maps a code back to its
 * constant.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function;

public enum FunctionType {
    /**
     * 单列标题条目
     */
    TEXT_ONE(1),
    /**
     * 左侧台标题---右侧单选按钮
     */
    TEXT_ONE_RADIO(2),
    /**
     * 左侧台标---右侧多选项条目
     */
    TEXT_ONE_SELECTION(3),
    /**
     * 左标题---下方副标题
     */
    TEXT_TWO(4),
    /**
     * 左标题---下方副标题---右侧单选按钮
     */
    TEXT_TWO_RADIO(5),
    /**
     * 左标题---下方多个副标题---右侧多选按钮
     */
    TEXT_TWO_SELECTION(6),
    /**
     * 左标题---下方多个副标题
     */
    TEXT_THREE(7),
    /**
     * 左标题
     */
    IMAGE_ONE(8),
    /**
     * 左标题---右侧勾选按钮(✔)
     */
    IMAGE_ONE_CHECK(9),
    /**
     * 左侧标题---右侧单选按钮
     */
    IMAGE_ONE_RADIO(10),
    /**
     * 左标题(stateBar)/空间条目
     */
    IMAGE_ONE_SPACE(11),
    /**
     * 左标题(stateBar)
     */
    IMAGE_ONE_UN_RECORD_BLUETOOTH(12),
    /**
     * 进度条目
     */
    PROGRESSBAR_ONE(13),
    /**
     * 左侧图形(梯形)---右侧标题
     */
    IMAGE_ONE_TRAPEZOIDAL(14),
    /**
     * 左标题---右侧WiFi
     */
    IMAGE_ONE_CHECK_WIFI(15),

    /**
     * loading项
     */
    TEXT_ONE_LOADING(16),

    UNKNOWN(-1);

    /**
     * Each code is one above the constant's ordinal, except for UNKNOWN, whose ordinal is 16.
     */
    private int code;

    FunctionType(int code) {
        this.code = code;
    }

    /**
     * Scans values() in declaration order and returns the first match; a code with no constant,
     * such as 0 or 99, yields UNKNOWN.
     */
    public static FunctionType convert(int code) {
        for (FunctionType type : FunctionType.values()) {
            if (type.code == code) {
                return type;
            }
        }
        return UNKNOWN;
    }
}
