/*
 * Fetches the play detail for one video id and emits the VideoPlayDetailRoot taken from the parsed
 * response. The request path comes from the asset URL config, resolved against the base URL, and
 * the client is injected in the constructor.
 */
package com.dalsaria.leradlauncher.rom.bll.remote;

import com.dalsaria.leard.leradlauncher.provider.request.RequestFactory;
import com.dalsaria.leard.leradlauncher.provider.url.UrlBuilder;
import com.dalsaria.leard.leradlauncher.provider.url.UrlConfig;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media.videoplay.VideoPlayDetailRoot;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.tertiary.media.VideoPlayDetailResponse;
import com.dalsaria.leard.leradlauncher.provider.support.rx.scheduler.RxSchedulers;
import com.dalsaria.leradlauncher.rom.bll.api.VideoPlayDetailService;
import com.dalsaria.leradlauncher.rom.bll.net.rx.RxTransformers;

import io.reactivex.Observable;

import javax.inject.Inject;

public class VideoPlayDetailRepository extends RxTransformers implements VideoPlayDetailService {
    /**
     * Set by the constructor's inject call; getVideoDetail uses it without a null check.
     */
    @Inject
    RequestFactory httpClient;

    public VideoPlayDetailRepository() {
        // Must run before getVideoDetail is called, or httpClient is null.
        getAppComponent().inject(this);
    }

    @Override
    public Observable<VideoPlayDetailRoot> getVideoDetail(String id) {
        // The String id is passed to addParameter exactly as given, with no check for null or
        // empty values. The parsed response passes through the scheduler transformer and then
        // bizTransformer, and only after both does the map pull out the root.
        return httpClient.<VideoPlayDetailResponse>createRequest(UrlBuilder.ensureBaseUrl(UrlConfig.AssetUrls.detailRecPath))
                .get()
                .addParameter("id", id)
                .observable(VideoPlayDetailResponse.class)
                .compose(RxSchedulers.observableTransformer())
                .compose(RxTransformers.bizTransformer())
                .map(VideoPlayDetailResponse::getVideoPlayDetailRoot);
    }
}
