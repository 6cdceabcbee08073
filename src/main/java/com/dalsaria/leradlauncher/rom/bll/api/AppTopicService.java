/*
 * Loads one app topic by its integer topicId and emits an AppTopicRoot through an Observable.
 */
package com.dalsaria.leradlauncher.rom.bll.api;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.topic.start.app.AppTopicRoot;

import io.reactivex.Observable;

public interface AppTopicService {
    Observable<AppTopicRoot> getAppTopic(int topicId);
}
