package com.dalsaria.ralrerix.hades.tracking.events;

import android.content.Context;

import com.dalsaria.ralrerix.hades.dispatch.ActivationCallback;
import com.dalsaria.ralrerix.hades.dispatch.StatisticsManager;
import com.dalsaria.ralrerix.hades.support.net.http.api.url.ApiPaths;
import com.dalsaria.ralrerix.hades.tracking.BaseTracker;

import java.util.HashMap;
import java.util.Map;

/**
 * Every report method builds a map keyed by "method" from EventMethod and sends it to the
 * index/statistics path.
 */
public class EventTracker extends BaseTracker {

    public void track(Context context, Map<String, String> map) {
        // Null maps are dropped here because trackWithCallback reads from the map without a null
        // check.
        if (map == null) return;
        trackWithCallback(context, map, null);
    }

    /**
     * 统计搜索关键词
     *
     * @param context 应用上下文
     * @param key     搜索关键词
     * @param rtype   搜索标签
     * @param aid     当前应用的包名
     */
    public void reportSearch(Context context, String key, String rtype, String aid) {
        // Null arguments are stored as null values, which HashMap accepts.
        Map<String, String> map = new HashMap<>();
        map.put("method", EventMethod.SEARCH_KEY);
        map.put("key", key);
        map.put("rtype", rtype);
        map.put("aid", aid);
        track(context, map);
    }

    @Override
    public void send() {
        // Uses the component from CoreManager, which exists only after CoreManager.init has run.
        getAppComponent().inject(this);
    }

    /**
     * 统计无结果关键词
     *
     * @param context 应用上下文
     * @param key 搜索关键词
     */
    public void reportNullSearch(Context context, String key) {
        Map<String, String> map = new HashMap<>();
        map.put("method", EventMethod.SEARCH_NULL);
        map.put("key", key);
        track(context, map);
    }

    /**
     * 上传统计参数，参数中没有 method 时不上传
     */
    public void trackWithCallback(Context context, Map<String, String> logicMap, ActivationCallback callback) {
        // A map without "method" is dropped silently and the callback is never invoked.
        if (logicMap.get("method") == null) return;
        // Sent as TYPE_CUSTOM, so only MarketStatistician listeners receive it, each one once per
        // registration.
        StatisticsManager.getInstance().sendEvent(context, logicMap, ApiPaths.getUrl("index/statistics"), callback);
    }

    /**
     * 统计推荐位曝光次数
     *
     * @param context 应用上下文
     * @param aid     当前应用的包名
     */
    public void reportMsgShow(Context context, String aid) {
        Map<String, String> map = new HashMap<>();
        map.put("method", EventMethod.MSG_SHOW);
        map.put("aid", aid);
        track(context, map);
    }

    /**
     * 统计列表页点击次数
     *
     * @param context  应用上下文
     * @param aid      当前应用的包名
     * @param rid      栏目位置
     * @param bid
     * @param vodid
     * @param position 位于当前列表的位置
     */
    public void reportListClick(final Context context, final String aid, final String rid, final String bid, final String vodid, final String position) {
        Map<String, String> map = new HashMap<>();
        map.put("method", EventMethod.LIST_CLICK);
        map.put("aid", aid);
        map.put("rid", rid);
        map.put("bid", bid);
        map.put("vodid", vodid);
        map.put("position", position);
        track(context, map);
    }

    /**
     * 统计推荐位点击次数
     *
     * @param context 应用上下文
     * @param aid     当前应用的包名
     */
    public void reportMsgClick(final Context context, final String aid) {
        Map<String, String> map = new HashMap<>();
        map.put("method", EventMethod.MSG_CLICK);
        map.put("aid", aid);
        track(context, map);
    }

    /**
     * 统计片源播放
     *
     * @param context  应用上下文
     * @param aid      当前应用的包名
     * @param epId     片源id
     * @param playTime 播放时间
     */
    public void reportAssetPlay(Context context, String aid, String epId, String playTime) {
        Map<String, String> map = new HashMap<>();
        map.put("method", EventMethod.DETAIL_ASSET_PLAY);
        map.put("aid", aid);
        map.put("ep_id", epId);
        map.put("play_time", playTime);
        track(context, map);
    }

    /**
     * 统计详情页下面的app应用展示次数
     *
     * @param context 应用上下文
     * @param aid     当前应用的包名
     */
    public void reportAppShow(Context context, String aid) {
        Map<String, String> map = new HashMap<>();
        map.put("method", EventMethod.DETAIL_APP_SHOW);
        map.put("aid", aid);
        track(context, map);
    }

    /**
     * 统计详情页下面的app应用下载次数
     *
     * @param context 应用上下文
     * @param aid     当前应用的包名
     * @param type    类型
     */
    public void reportAppDownload(Context context, String aid, String type) {
        Map<String, String> map = new HashMap<>();
        map.put("method", EventMethod.DETAIL_APP_DOWNLOAD);
        map.put("aid", aid);
        map.put("type", type);
        track(context, map);
    }

    /**
     * 激活统计
     *
     * @param context
     * @param callback 激活的回调。
     */
    public void reportDeviceActive(Context context, ActivationCallback callback) {
        // Calls trackWithCallback directly rather than track, so the activation callback reaches
        // the dispatcher. The map carries only the "method" key.
        Map<String, String> map = new HashMap<>();
        map.put("method", EventMethod.DEVICE_ACTIVE);
        trackWithCallback(context, map, callback);
    }

}
