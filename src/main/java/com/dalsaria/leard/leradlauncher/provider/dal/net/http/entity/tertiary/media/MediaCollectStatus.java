/*
 * Holds the int codes 0 and 1 for a collected flag; the private constructor prevents instances.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media;

/**
 * 收藏状态
 */
public class MediaCollectStatus {
    public final static int COLLECT_FALSE = 0;  // 收藏状态为false
    public final static int COLLECT_TRUE = 1;   // 收藏状态为true

    private MediaCollectStatus() {}
}
