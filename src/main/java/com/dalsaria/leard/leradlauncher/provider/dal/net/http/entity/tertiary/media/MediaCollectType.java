/*
 * Holds int codes for the kinds of collected content; the codes jump from 3 to 11, and the private
 * constructor prevents instances.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media;

public class MediaCollectType {
    public static final int TYPE_FILM = 1; // 电影
    public static final int TYPE_TOPIC = 2; // 专题
    public static final int TYPE_STAR = 3; // 明星
    public static final int TYPE_FOOTBALL_TEAM = 11; // 足球队

    private MediaCollectType() {}
}
