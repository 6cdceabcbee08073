package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media;

/**
 * 媒资详情的封面横图
 */
public class MediaDetailCover extends MediaDetailVideo {

}
