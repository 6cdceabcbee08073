package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.video.recommend;

public enum VideoFeedItemType {

    TITLE(100), //  智能首页 kids   首页title
    BANNER_ONE(11),         //智能首页 kids   首页分类标签一横条
    BANNER_TWO(21),         //智能首页 kids   首页分类标签二横条
    BANNER_THREE(31),       //智能首页 kids   首页分类标签三横条
    BANNER_FOUR(41),        //智能首页 kids   首页分类标签四横条
    BANNER_FOUR_TITLE(42),        //智能首页 kids   首页分类标签四横条

    RECOMMEND_TOPIC(32),    //垂直话题
    RECOMMEND_THREE(4),     //标装拆
    RECOMMEND_SIX(1),        //六单

    VIDEO_RECOMMEND_EMPTY(82),    //标装拆收起
    PEOPLE(3),              //演员
    VIDEO_RELEASE(63),      //竖版图片方块
    VIDEO_CHILD_MODE(34),   //儿童模式
    CARGO_THREE_TITLE(50), //标装拆 三个标签
    RECOMMEND_THREE_TITLE(51),  //竖版图片方块 带描述
    UNKNOWN(-1),
    ;

    /**
     * Codes must stay unique, because convert returns the first constant whose code matches.
     */
    int code;
    VideoFeedItemType(int code) {
        this.code = code;
    }

    /**
     * Linear search over all constants. Any code not listed returns UNKNOWN instead of throwing.
     */
    public static VideoFeedItemType convert(int code) {
        for (VideoFeedItemType value : values()) {
            if (value.getCode() == code) {
                return value;
            }
        }
        return UNKNOWN;
    }

    public int getCode() {
        return code;
    }
}
