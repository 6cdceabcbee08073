/*
 * Sends a user's favorite and play-record actions to the server and reports the result.
 * setFavoriteStatus and deletePlayRecord both post userid, type and rid (the vid argument), and
 * emit true only when the response's data status equals 1. getPlayRecord posts userid, deviceEid
 * and vid and emits the raw MediaPlayRecordResponse after the shared scheduler and business
 * transformers.
 */
package com.dalsaria.leradlauncher.rom.bll.remote;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.secondary.usercenter.CollectStatusResponse;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.tertiary.media.MediaPlayRecordResponse;
import com.dalsaria.leard.leradlauncher.provider.request.RequestFactory;
import com.dalsaria.leard.leradlauncher.provider.url.UrlBuilder;
import com.dalsaria.leard.leradlauncher.provider.url.UrlConfig;
import com.dalsaria.leard.leradlauncher.provider.support.rx.scheduler.RxSchedulers;
import com.dalsaria.leradlauncher.rom.bll.api.PlayRecordService;
import com.dalsaria.leradlauncher.rom.bll.net.rx.RxTransformers;
import com.dalsaria.leradlauncher.rom.bll.manager.DeviceInfo2;

import io.reactivex.Observable;

import javax.inject.Inject;

public class UserCollectRepository extends RxTransformers implements PlayRecordService {

    /**
     * Injected in the constructor and used by all three requests.
     */
    @Inject
    RequestFactory requester;

    public UserCollectRepository() {
        getAppComponent().inject(this);
    }

    @Override
    public Observable<Boolean> setFavoriteStatus(long userId, int type, int vid, int status) {
        // The emitted Boolean comes from the status the server returns, not from the status
        // argument. For example, a returned status of 1 emits true and 0 emits false, whatever
        // value was sent.
        return requester.createRequest(UrlBuilder.ensureBaseUrl(UrlConfig.UserUrls.relationCollectPath))
                .post()
                .addParameter("userid", userId)
                .addParameter("type", type)
                .addParameter("rid", vid)
                .addParameter("status", status)
                .observable(CollectStatusResponse.class)
                .compose(RxSchedulers.io2main())
                .compose(bizTransformer())
                .map(collectStatusResponse -> collectStatusResponse.getData().getStatus() == 1);
    }

    @Override
    public Observable<Boolean> deletePlayRecord(long userId, int type, int vid) {

        // Posts to the collect-info path without a status parameter and maps the reply the same
        // way as setFavoriteStatus, so callers get true only when the returned data status is 1.
        return requester.createRequest(UrlBuilder.ensureBaseUrl(UrlConfig.UserUrls.collectInfoPath))
                .post()
                .addParameter("userid", userId)
                .addParameter("type", type)
                .addParameter("rid", vid)
                .observable(CollectStatusResponse.class)
                .compose(RxSchedulers.io2main())
                .compose(bizTransformer())
                .map(collectStatusResponse -> collectStatusResponse.getData().getStatus() == 1);
    }

    @Override
    public Observable<MediaPlayRecordResponse> getPlayRecord(long userId, int vid) {
        return requester.createRequest(UrlBuilder.ensureBaseUrl(UrlConfig.UserUrls.playRecordInfoPath))
                .post()
                .addParameter("userid", userId)
                .addParameter("deviceEid", DeviceInfo2.getInstance().getDeviceId())
                .addParameter("vid", vid)
                .observable(MediaPlayRecordResponse.class)
                .compose(RxSchedulers.io2main())
                .compose(bizTransformer());
    }
}
