package com.dalsaria.ralrerix.hades.tracking.events;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 数据统计方法
 */
@Retention(RetentionPolicy.SOURCE)
public @interface EventMethod {

    /** 方法:关键词搜索有结果. */
    String SEARCH_KEY = "search_key";
    /** 方法:关键词搜索无结果. */
    String SEARCH_NULL = "search_null";
    /** 方法:列表页点击. */
    String LIST_CLICK = "list_click";
    /** 方法:详情页片源播放. */
    String DETAIL_ASSET_PLAY = "detail_asset_play";
    /** 方法:详情页应用展示. */
    String DETAIL_APP_SHOW = "detail_app_show";
    /** 方法:详情页应用下载. */
    String DETAIL_APP_DOWNLOAD = "detail_app_download";
    /** 方法:消息展示. */
    String MSG_SHOW = "msg_show";
    /** 方法:消息点击. */
    String MSG_CLICK = "msg_click";
    /** 方法:设备激活 */
    String DEVICE_ACTIVE = "device_active";

}
