/*
 * Requests one page of short videos for a subject id and emits the data payload of the response.
 * The request path is resolved against the base URL, and the client is injected in the
 * constructor.
 */
package com.dalsaria.leradlauncher.rom.bll.remote;

import com.dalsaria.leard.leradlauncher.provider.request.RequestFactory;
import com.dalsaria.leard.leradlauncher.provider.url.UrlBuilder;
import com.dalsaria.leard.leradlauncher.provider.url.UrlConfig;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.video.ShortVideoEntity;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.video.ShortVideoResponse;
import com.dalsaria.leard.leradlauncher.provider.support.rx.scheduler.RxSchedulers;
import com.dalsaria.leradlauncher.rom.bll.api.ShortVideoApi;
import com.dalsaria.leradlauncher.rom.bll.net.rx.RxTransformers;

import io.reactivex.Observable;

import javax.inject.Inject;

public class ShortVideoRepository extends RxTransformers implements ShortVideoApi {

    /**
     * Set by the constructor's inject call; shortVideos uses it without a null check.
     */
    @Inject
    RequestFactory httpClient;

    public ShortVideoRepository() {
        // Must run before shortVideos is called, or httpClient is null.
        getAppComponent().inject(this);
    }

    @Override
    public Observable<ShortVideoEntity> shortVideos(int id, int page) {
        // Sends id, a fixed no_encrypt value of "1" and page as query parameters. The parsed
        // ShortVideoResponse then passes through the scheduler transformer and bizTransformer, in
        // that order, before getData pulls out the entity. id and page are not range-checked.
        return httpClient.<ShortVideoResponse>createRequest(UrlBuilder.ensureBaseUrl(UrlConfig.VideoClipUrls.videoClipsSubjectPath))
                .get()
                .addParameter("id", id)
                .addParameter("no_encrypt", "1")
                .addParameter("page", page)
                .observable(ShortVideoResponse.class)
                .compose(RxSchedulers.observableTransformer())
                .compose(RxTransformers.bizTransformer())
                .map(ShortVideoResponse::getData);
    }
}
