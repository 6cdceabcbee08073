/*
 * Loads a FilmTopicComb for a topic whose id is passed as a String, emitted through an Observable.
 */
package com.dalsaria.leradlauncher.rom.bll.api;

import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.topic.FilmTopicComb;

import io.reactivex.Observable;

public interface FilmTopicService {
    Observable<FilmTopicComb> getFilmTopic(String topicId);
}
