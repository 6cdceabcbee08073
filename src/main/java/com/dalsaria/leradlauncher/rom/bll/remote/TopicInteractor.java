/*
 * Fetches one app topic by id and emits the topic data unwrapped from the response. The
 * constructor runs component injection to set httpClient, which getAppTopic then uses for a GET
 * request carrying the id and no_encrypt set to "1".
 */
package com.dalsaria.leradlauncher.rom.bll.remote;

import com.dalsaria.leard.leradlauncher.provider.request.RequestFactory;
import com.dalsaria.leard.leradlauncher.provider.url.UrlBuilder;
import com.dalsaria.leard.leradlauncher.provider.url.UrlConfig;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.topic.start.app.AppTopicRoot;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.topic.app.AppTopicDetailResponse;
import com.dalsaria.leard.leradlauncher.provider.support.rx.scheduler.RxSchedulers;
import com.dalsaria.leradlauncher.rom.bll.api.AppTopicService;
import com.dalsaria.leradlauncher.rom.bll.net.rx.RxTransformers;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import javax.inject.Inject;

/**
 * app 专题
 */

public class TopicInteractor extends RxTransformers implements AppTopicService {
    @Inject
    RequestFactory httpClient;

    public TopicInteractor() {
        getAppComponent().inject(this);
    }


    @Override
    public Observable<AppTopicRoot> getAppTopic(int topicId) {
        // For topicId 7 the request carries id=7 and no_encrypt=1. Here the scheduler transformer
        // is composed before bizTransformer, the reverse of the order in MessageInteractor, and
        // the map to getData runs after both.
        return httpClient
                .createRequest(UrlBuilder.ensureBaseUrl(UrlConfig.SubjectUrls.appSubjectPath))
                .get()
                .addParameter("id", topicId)
                .addParameter("no_encrypt", "1")
                .observable(AppTopicDetailResponse.class)
                .compose(RxSchedulers.mainTransformer())
                .compose(RxTransformers.bizTransformer())
                .map(new Function<AppTopicDetailResponse, AppTopicRoot>() {
                    @Override
                    public AppTopicRoot apply(AppTopicDetailResponse appTopicDetailResponse) throws Exception {
                        return appTopicDetailResponse.getData();
                    }
                });
    }
}
