/*
 * Fetches the suggested play duration from the time-limit endpoint. The request is a POST carrying
 * the user id and device id, run on the IO scheduler, screened by the inherited bizTransformer and
 * unwrapped to its data entity.
 */
package com.dalsaria.leradlauncher.rom.bll.remote;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.childpattern.duration.SuggestPlayDurationEntity;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.childpattern.SuggestPlayDurationResponse;
import com.dalsaria.leard.leradlauncher.provider.dal.util.UserUtil;
import com.dalsaria.leard.leradlauncher.provider.request.RequestFactory;
import com.dalsaria.leard.leradlauncher.provider.url.UrlBuilder;
import com.dalsaria.leard.leradlauncher.provider.url.UrlConfig;
import com.dalsaria.leard.leradlauncher.provider.support.rx.scheduler.RxSchedulers;
import com.dalsaria.leradlauncher.rom.bll.api.SuggestPlayDurationService;
import com.dalsaria.leradlauncher.rom.bll.net.rx.RxTransformers;
import com.dalsaria.leradlauncher.rom.bll.manager.DeviceInfo2;

import io.reactivex.Observable;

import javax.inject.Inject;

public class SuggestPlayDurationRepo extends RxTransformers implements SuggestPlayDurationService {
    @Inject
    RequestFactory httpClient;

    public SuggestPlayDurationRepo() {
        // Injection runs in the constructor, so httpClient is set before getSuggestPlayDuration
        // can be used.
        getAppComponent().inject(this);
    }

    @Override
    public Observable<SuggestPlayDurationEntity> getSuggestPlayDuration() {

        // The user id and device id are read when this method builds the request, not at
        // subscription, so a later change of user needs a new call.
        return httpClient.createRequest(UrlBuilder.ensureBaseUrl(UrlConfig.ChildrenUrls.timeLimitPath)).post().addParameter("userid", UserUtil.getUserId())
                .addParameter("deviceEid", DeviceInfo2.getInstance().getDeviceId())
                .observable(SuggestPlayDurationResponse.class)
                .compose(RxSchedulers.io())
                .compose(bizTransformer())
                .map(SuggestPlayDurationResponse::getData);
    }

}
