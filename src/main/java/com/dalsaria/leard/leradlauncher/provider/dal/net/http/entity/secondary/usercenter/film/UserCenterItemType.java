/*
 * Maps the integer codes sent with feed rows to named kinds, with UNKNOWN as the catch-all.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.usercenter.film;

public enum UserCenterItemType {
    /***
     * 标题
     */
    TITLE(100),
    /***
     * 影片列表
     */
    FiLM_LINE(1),
    /**
     * 专题
     */
    TOPIC(2),
    /***
     * 明星
     */
    STAR(3),
    /***
     * vip 信息
     */
    VIP_INFO(109),

    /**
     * 一张banner图
     */
    ONE_BANNER(11),

    /**
     * 空白占位
     */
    EMPTY(84),
    /***
     * 未知类型
     */
    UNKNOWN(-1);

    UserCenterItemType(int code) {
        this.code = code;
    }

    int code;

    public int getCode() {
        return code;
    }

    /**
     * Scans values() in order and returns the first match. For example, convert(109) gives
     * VIP_INFO, while convert(5) matches nothing and falls back to UNKNOWN.
     */
    public static UserCenterItemType convert(int code) {

        for (UserCenterItemType type : UserCenterItemType.values()) {
            if (type.code == code) {
                return type;
            }
        }

        return UNKNOWN;
    }


}
