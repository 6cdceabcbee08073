/*
 * Maps numeric feed codes to item kinds; convert scans the constants in declaration order and
 * falls back to UNKNOWN.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.search;

public enum SearchFeedItemType {
    /**
     * 标题
     */
    TITLE(100),
    /**
     * 搜索
     */
    SEARCH_VIDEO(1),
    SEARCH_APP(72),
    /**
     * 推荐
     */

    RECOMMEND_VIDEO(1),
    RECOMMEND_APP(72),


    /**
     * 没有搜索结果
     */
    SEARCH_NONE(82),
    /**
     * 用于人物搜索的数据类型
     */
    SEARCH_PEOPLE(81),
    /**
     * 未知的类型
     */
    UNKNOWN(-1);
    int code;

    SearchFeedItemType(int code) {
        this.code = code;
    }

    /**
     * 通过code获取枚举类型对象
     */
    public static SearchFeedItemType convert(int typeCode) {
        // Codes 1 and 72 appear twice, so convert(1) yields SEARCH_VIDEO and convert(72) yields
        // SEARCH_APP; the RECOMMEND constants are never returned.
        for (SearchFeedItemType item : SearchFeedItemType.values()) {
            if (item.code == typeCode) {
                return item;
            }
        }
        return UNKNOWN;
    }

    public int getCode() {
        return code;
    }


}
