/*
 * Another VideoBaseRecommend subtype with no added fields or methods.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.video.recommend;

public class VideoRecommendThree extends VideoBaseRecommend {
}
