/*
 * Maps the integer layout codes 0 to 5 onto item types. convert scans values() in order and
 * returns UNKNOWN (-1) for null or unmatched codes, so callers never get null.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage;

public enum HomeFeedItemType {
    TMB(0),//TMB 图片+多标题+背景图模式
    TM(1),//TM 图片+标题+背景图模式
    MB(2),//MB 多标题+背景图模式
    MAPPMAEKRT(3),
    MPICTURE(4),
    LOCALAPP(5),//本地App
    UNKNOWN(-1);

    private int code;

    HomeFeedItemType(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public static HomeFeedItemType convert(Integer integer) {
        if (integer != null) {
            for (HomeFeedItemType type : values()) {
                // Unboxing cannot throw here because null was excluded above. For example,
                // convert(3) gives MAPPMAEKRT and convert(9) gives UNKNOWN.
                if (type.getCode() == integer) {
                    return type;
                }
            }
        }
        return UNKNOWN;
    }
}
