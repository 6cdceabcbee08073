/*
 * Loads a film topic by id and splits its sections into two lists. getFilmTopic sends the id to
 * the film-subject path and passes the parsed FilmTopicResponse through bizTransformer() and then
 * RxSchedulers.io2main(). It maps the result into a FilmTopicComb whose film and topic lists are
 * filled from the response's sections. The RequestFactory is injected in the constructor.
 */
package com.dalsaria.leradlauncher.rom.bll.remote;

import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.topic.FilmTopicComb;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.topic.film.FilmTopicItem;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.topic.film.FilmTopicList;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.topic.FilmTopicResponse;
import com.dalsaria.leard.leradlauncher.provider.request.RequestFactory;
import com.dalsaria.leard.leradlauncher.provider.url.UrlBuilder;
import com.dalsaria.leard.leradlauncher.provider.url.UrlConfig;
import com.dalsaria.leard.leradlauncher.provider.support.rx.scheduler.RxSchedulers;
import com.dalsaria.leradlauncher.rom.bll.api.FilmTopicService;
import com.dalsaria.leradlauncher.rom.bll.net.rx.RxTransformers;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 影视专题数据，按类型拆分为影片和专题
 */
public class FilmTopicRepository extends RxTransformers implements FilmTopicService {
    /**
     * Filled by the constructor's inject call; getFilmTopic reads it as soon as it is called to
     * build the request.
     */
    @Inject
    RequestFactory requester;

    public FilmTopicRepository() {
        getAppComponent().inject(this);
    }

    @Override
    public Observable<FilmTopicComb> getFilmTopic(final String id) {
        return requester.createRequest(UrlBuilder.ensureBaseUrl(UrlConfig.SubjectUrls.filmSubjectPath))
                .addParameter("id", id)
                .observable(FilmTopicResponse.class)
                .compose(bizTransformer())
                .compose(RxSchedulers.io2main())
                .map(response -> {
                    // Both lists are created and handed to the comb before any section is read, so
                    // the comb receives non-null lists even when the response has no sections.
                    FilmTopicComb comb = new FilmTopicComb();
                    List<FilmTopicItem> filmTopicFilms = new ArrayList<>();
                    List<FilmTopicItem> filmTopicTopics = new ArrayList<>();
                    comb.setFilmTopicFilms(filmTopicFilms);
                    comb.setFilmTopicTopics(filmTopicTopics);
                    List<FilmTopicList> filmTopicLists = response.getFilmTopic().getFilmTopicLists();
                    if (filmTopicLists != null) {
                        // Items keep their response order within each list. For example, sections
                        // of type 103, 104, 103 put the first and third sections' items into the
                        // film list and the second's into the topic list; any other type is
                        // dropped.
                        for (FilmTopicList filmTopicList : filmTopicLists) {
                            int type = filmTopicList.getType();
                            // 103: 影片，104: 专题
                            if (type == 103) {
                                filmTopicFilms.addAll(filmTopicList.getItems());
                            } else if (type == 104) {
                                filmTopicTopics.addAll(filmTopicList.getItems());
                            }
                        }
                    }
                    return comb;
                });
    }

}
