package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media;

/**
 * 媒资横图
 */
public class MediaDetailVideoHorizontal extends MediaDetailVideo {
}
