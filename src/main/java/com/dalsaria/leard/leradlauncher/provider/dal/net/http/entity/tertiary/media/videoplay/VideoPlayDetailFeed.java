/*
 * Adds no members to MediaDetailFeed and serves as the element type of VideoPlayDetailRoot's feed
 * list.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media.videoplay;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media.MediaDetailFeed;

import java.io.Serializable;

public class VideoPlayDetailFeed extends MediaDetailFeed implements Serializable {

}
