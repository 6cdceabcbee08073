/*
 * Calls the child-info endpoints through an injected RequestFactory. getQuitData fetches quit
 * data. verifyChildQuit posts birthday, sex and the current user id, then copies the returned
 * profile onto the signed-in user's stored ChildInfo and saves it. Both chains pass the response
 * through bizTransformer before reading getData, and end with RxSchedulers.requestTransformer.
 */
package com.dalsaria.leradlauncher.rom.bll.remote;

import com.dalsaria.leard.leradlauncher.provider.core.app.AppContextHolder;
import com.dalsaria.leard.leradlauncher.provider.support.db.dao.contract.ChildInfoDao;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.ChildInfo;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.childmode.ChildModeQuitData;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.childpattern.ChildModeFinishResponse;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.secondary.video.ChildInfoResponse;
import com.dalsaria.leard.leradlauncher.provider.dal.util.UserUtil;
import com.dalsaria.leard.leradlauncher.provider.url.UrlBuilder;
import com.dalsaria.leard.leradlauncher.provider.url.UrlConfig;
import com.dalsaria.leard.leradlauncher.provider.support.rx.scheduler.RxSchedulers;
import com.dalsaria.leard.leradlauncher.provider.request.RequestFactory;
import com.dalsaria.leradlauncher.rom.bll.api.ChildModeQuitService;
import com.dalsaria.leradlauncher.rom.bll.net.rx.RxTransformers;

import io.reactivex.Observable;

import javax.inject.Inject;

public class ChildModeImpl extends RxTransformers implements ChildModeQuitService{

    @Inject
    RequestFactory httpRepository;

    public ChildModeImpl() {
        getAppComponent().inject(this);
    }

    @Override
    public Observable<ChildModeQuitData> getQuitData() {
        return  httpRepository.createRequest(UrlBuilder.ensureBaseUrl(UrlConfig.ChildInfoUrls.timeoutInfoPath))
                .observable(ChildModeFinishResponse.class)
                .compose(bizTransformer())
                .map(ChildModeFinishResponse::getData)
                .compose(RxSchedulers.requestTransformer());
    }

    @Override
    public Observable<ChildInfo> verifyChildQuit(String birthday, int sex) {
        // The request and its parameters are built eagerly when this method runs, so the user id
        // is read at call time, not at subscription.
        return httpRepository.createRequest(UrlBuilder.ensureBaseUrl(UrlConfig.ChildInfoUrls.childInfoDetailPath))
                .post()
                .addParameter("birthday", birthday)
                .addParameter("sex", sex)
                .addParameter("userid", UserUtil.getCurrentUser().getUserIdDefaultNotLogin())
                .observable(ChildInfoResponse.class)
                .compose(bizTransformer())
                .map(ChildInfoResponse::getData)
                .map(childInfo -> {
                    ChildInfoDao childInfoDao = AppContextHolder.getInstance().component.childInfoDao();
                    // getChildInfo must return an object here, or the setter calls throw and the
                    // subscriber gets the error instead of a result.
                    ChildInfo childInfo1 = UserUtil.getCurrentUser().getChildInfo();
                    childInfo1.setBirthday(childInfo.getBirthday());
                    childInfo1.setSex(childInfo.getSex());
                    childInfo1.setInfo(childInfo.getInfo());
                    childInfo1.setAge(childInfo.getAge());

                    // The DAO write happens inside the map, so a failure there also reaches the
                    // subscriber as an error.
                    childInfoDao.insertChildInfo3(childInfo1);
                    return childInfo;
                })
                .compose(RxSchedulers.requestTransformer());
    }
}
