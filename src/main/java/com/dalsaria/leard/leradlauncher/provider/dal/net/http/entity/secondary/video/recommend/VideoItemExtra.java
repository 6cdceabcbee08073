/*
 * Serializable video-item subtype of LabelInfoExtra that adds no members.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.video.recommend;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.LabelInfoExtra;

import java.io.Serializable;

public class VideoItemExtra extends LabelInfoExtra implements Serializable {
}
