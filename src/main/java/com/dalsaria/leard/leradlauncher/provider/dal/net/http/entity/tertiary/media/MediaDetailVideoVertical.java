package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media;

/**
 * 媒资竖图
 */
public class MediaDetailVideoVertical extends MediaDetailVideo {
}
