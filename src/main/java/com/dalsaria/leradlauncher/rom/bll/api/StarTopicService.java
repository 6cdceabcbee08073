/*
 * Loads a StarTopicRoot for an integer stype and a media id passed as a String.
 */
package com.dalsaria.leradlauncher.rom.bll.api;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.topic.start.StarTopicRoot;

import io.reactivex.Observable;

public interface StarTopicService {
    Observable<StarTopicRoot> getStarTopic(int stype, String mediaId);
}
