/*
 * Maps numeric jump codes to named kinds, with UNKNOWN (-1) returned for any code that matches
 * none of them.
 */
package com.dalsaria.leradlauncher.rom.bean;

public enum JumpType {
    LAUNCHER_INNER(0), // 0：启动器内部页面
    THIRD_OUTER(1), // 1：第三方app
    H5(2), // 2：第三方网页
    IMG(3), // 3：打开图片
    PAGE_REFRESH(4), //4:刷新当前页面数据
    IQIYI(5), //5:爱奇艺详情
    ETNA_COMMAND(6),


    UNKNOWN(-1);

    int code;

    JumpType(int code) {
        this.code = code;
    }

    /**
     * Scans values() in declaration order. For example, fromCode(5) returns IQIYI, and fromCode(9)
     * returns UNKNOWN.
     */
    public static JumpType fromCode(int code) {
        for (JumpType type : values()) {
            if (type.code == code) {
                return type;
            }
        }
        return UNKNOWN;
    }


    public int getCode() {
        return code;
    }
}
