/*
 * Serves the user-center screens. It posts user-scoped requests for favorites and watch history,
 * reads VIP lines, builds the fixed menu list locally, looks up device info in the channel DAO,
 * and clears or saves play records. The network methods share one shape: build a request with
 * userid and call-specific parameters, parse a typed response, run it through
 * RxSchedulers.io2main() and bizTransformer(), then map it to the value callers need.
 * clearUserData and savePlayRecord post a RecentFilmEvent on EventBus for every result they emit,
 * true or false.
 */
package com.dalsaria.leradlauncher.rom.bll.remote;

import com.dalsaria.leard.leradlauncher.provider.bll.event.RecentFilmEvent;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.DeviceInfo;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.usercenter.film.UserCenterFilmRoot;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.usercenter.menu.UserCenterMenu;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.usercenter.vip.VipLineData;
import com.dalsaria.ralrerix.hades.provider.dal.net.http.response.BaseHttpResponse;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.secondary.usercenter.film.UserCenterFilmResponse;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.secondary.usercenter.vip.UserVipResponse;
import com.dalsaria.leard.leradlauncher.provider.support.db.dao.contract.ChannelDao;
import com.dalsaria.leard.leradlauncher.provider.support.db.dao.contract.LocalStore;
import com.dalsaria.leard.leradlauncher.provider.gson.GsonFactory;
import com.dalsaria.leard.leradlauncher.provider.request.RequestFactory;
import com.dalsaria.leard.leradlauncher.provider.url.UrlBuilder;
import com.dalsaria.leard.leradlauncher.provider.url.UrlConfig;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus;
import com.dalsaria.leard.leradlauncher.provider.support.rx.scheduler.RxSchedulers;
import com.dalsaria.leradlauncher.rom.bean.JumpConfig;
import com.dalsaria.leradlauncher.rom.bll.api.UserCenterService;
import com.dalsaria.leradlauncher.rom.bll.net.rx.RxTransformers;
import com.dalsaria.leradlauncher.rom.bll.manager.DeviceInfo2;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class UserCenterRepository extends RxTransformers implements UserCenterService {

    /**
     * Builds every network request in this class.
     */
    @Inject
    RequestFactory requester;
    @Inject
    LocalStore localStore;
    /**
     * Queried by getDeviceInfo to find the device record by its id.
     */
    @Inject
    ChannelDao channelDao;

    public UserCenterRepository() {

        // Fills the @Inject fields that the network methods and getDeviceInfo read.
        getAppComponent().inject(this);
    }

    @Override
    public Observable<UserCenterFilmRoot> getFilmList(long userId, int type, int page) {
        // Parameters are sent as userid, type, page. getFilmHistory takes and sends page before
        // type, so callers must match each method's own order.
        return requester.createRequest(UrlBuilder.ensureBaseUrl(UrlConfig.UserUrls.relationCollectListPath))
                .post()
                .addParameter("userid", userId)
                .addParameter("type", type)
                .addParameter("page", page)
                .observable(UserCenterFilmResponse.class)
                .compose(RxSchedulers.io2main())
                .compose(bizTransformer())
                .map(UserCenterFilmResponse::getUserCenterFilmRoot);
    }

    @Override
    public Observable<UserCenterFilmRoot> getFilmHistory(long userId, int page, int type) {
        return requester.createRequest(UrlBuilder.ensureBaseUrl(UrlConfig.UserUrls.playRecordListPath))
                .post()
                .addParameter("userid", userId)
                .addParameter("page", page)
                .addParameter("type", type)
                .observable(UserCenterFilmResponse.class)
                .compose(RxSchedulers.io2main())
                .compose(bizTransformer())
                .map(UserCenterFilmResponse::getUserCenterFilmRoot);
    }

    @Override
    public Observable<List<UserCenterMenu>> getMenus() {
        // defer runs buildMenus on each subscription, so every subscriber gets a fresh list it can
        // modify without affecting others; no network call is made.
        return Observable.defer(() -> Observable.just(buildMenus()))
                .compose(RxSchedulers.io2mainLocal());
    }

    /**
     * Menu ids are fixed at 0 to 4 (watch history, favorite films, favorite topics, favorite
     * stars, member center). The list puts the member center first, so the emitted id order is 4,
     * 0, 1, 2, 3, and position does not equal id.
     */
    public List<UserCenterMenu> buildMenus() {
        UserCenterMenu userCenterMenu1 = new UserCenterMenu();
        userCenterMenu1.setId(0);
        userCenterMenu1.setName("观看记录");

        UserCenterMenu userCenterMenu2 = new UserCenterMenu();
        userCenterMenu2.setId(1);
        userCenterMenu2.setName("收藏的影片");

        UserCenterMenu userCenterMenu3 = new UserCenterMenu();
        userCenterMenu3.setId(2);
        userCenterMenu3.setName("收藏的专题");

        UserCenterMenu userCenterMenu5 = new UserCenterMenu();
        userCenterMenu5.setId(3);
        userCenterMenu5.setName("收藏的明星");

        UserCenterMenu userCenterMenu6 = new UserCenterMenu();
        userCenterMenu6.setId(4);
        userCenterMenu6.setName("会员中心");
        List<UserCenterMenu> userCenterMenus = new ArrayList<>();
        userCenterMenus.add(userCenterMenu6);
        userCenterMenus.add(userCenterMenu1);
        userCenterMenus.add(userCenterMenu2);
        userCenterMenus.add(userCenterMenu3);
        userCenterMenus.add(userCenterMenu5);
        return userCenterMenus;
    }

    @Override
    public Observable<List<VipLineData>> getVipLines(long userId) {
        // deviceEid is read from DeviceInfo2 when this method is called, not when it is subscribed
        // to; the response's data list is emitted as is.
        return requester.createRequest(UrlBuilder.ensureBaseUrl(UrlConfig.UserUrls.userCenterPath))
                .get()
                .addParameter("userid", userId)
                .addParameter("deviceEid", DeviceInfo2.getInstance().getDeviceId())
                .observable(UserVipResponse.class)
                .compose(RxSchedulers.io2main())
                .compose(bizTransformer())
                .map(UserVipResponse::getData);
    }

    @Override
    public Observable<DeviceInfo> getDeviceInfo() {
        // Observable.just reads the device id at call time, while the DAO lookup in map runs on
        // subscription. If findByDeviceId returns null, RxJava's map fails with
        // NullPointerException, since map may not emit null.
        return Observable.just(DeviceInfo2.getInstance().getDeviceId())
                .map(deviceId -> channelDao.findByDeviceId(deviceId))
                .compose(RxSchedulers.io2mainLocal());
    }

    @Override
    public Observable<Boolean> clearFavorites(long userId, int type) {
        // The type is sent as the "type" parameter. Emits true only for response code 0.
        return requester.createRequest(UrlBuilder.ensureBaseUrl(UrlConfig.UserUrls.delRelationCollectPath))
                .post()
                .addParameter("userid", userId)
                .addParameter("type", type)
                .observable(BaseHttpResponse.class)
                .compose(RxSchedulers.io2main())
                .compose(bizTransformer())
                .map(baseHttpResponse -> baseHttpResponse.getCode() == 0);
    }

    @Override
    public Observable<Boolean> clearUserData(long userId) {
        // The event is posted in doOnNext, so it fires for both true and false results but not
        // when the chain ends in an error.
        return requester.createRequest(UrlBuilder.ensureBaseUrl(UrlConfig.UserUrls.delPlayRecordPath))
                .post()
                .addParameter("userid", userId)
                .observable(BaseHttpResponse.class)
                .compose(RxSchedulers.io2main())
                .compose(bizTransformer())
                .map(baseHttpResponse -> baseHttpResponse.getCode() == 0)
                .doOnNext(aBoolean -> EventBus.getInstance().post(new RecentFilmEvent()));
    }

    @Override
    public Observable<Boolean> savePlayRecord(long userId, int mediaSourceId, JumpConfig config, boolean isUserCenter) {
        // A serialization failure is swallowed and leaves currentEpisodeType null, so the request
        // is still built with null passed as lastplay instead of the call failing.
        String currentEpisodeType = null;
        try {
            currentEpisodeType = GsonFactory.getGson().toJson(config);
        } catch (Exception e) {
        }
        return requester.createRequest(UrlBuilder.ensureBaseUrl(UrlConfig.UserUrls.playRecordPath))
                .post()
                .addParameter("userid", userId)
                .addParameter("deviceEid", DeviceInfo2.getInstance().getDeviceId())
                .addParameter("vid", mediaSourceId)
                .addParameter("lastplay", currentEpisodeType)
                .observable(BaseHttpResponse.class)
                .compose(RxSchedulers.io2main())
                .compose(bizTransformer())
                .map(baseHttpResponse -> baseHttpResponse.getCode() == 0)
                .doOnNext(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        // refreshUserCenter carries isUserCenter from the caller to event
                        // listeners; as in clearUserData, the event is posted for every emitted
                        // result.
                        RecentFilmEvent event = new RecentFilmEvent();
                        event.refreshUserCenter = isUserCenter;
                        EventBus.getInstance().post(event);
                    }
                });
    }

}
