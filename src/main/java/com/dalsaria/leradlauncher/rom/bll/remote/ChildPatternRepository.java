package com.dalsaria.leradlauncher.rom.bll.remote;

import com.dalsaria.leard.leradlauncher.provider.support.rx.scheduler.RxSchedulers;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.ChildInfo;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.childpattern.password.SubjectEntity;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.childpattern.ChangePasswordResponse;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.childpattern.GetSubjectResponse;
import com.dalsaria.leard.leradlauncher.provider.dal.util.UserUtil;
import com.dalsaria.leard.leradlauncher.provider.request.RequestFactory;
import com.dalsaria.leard.leradlauncher.provider.url.UrlBuilder;
import com.dalsaria.leard.leradlauncher.provider.url.UrlConfig;
import com.dalsaria.leradlauncher.rom.bll.manager.DeviceInfo2;
import com.dalsaria.leradlauncher.rom.bll.api.ChildPasswordService;
import com.dalsaria.leradlauncher.rom.bll.net.rx.RxTransformers;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import javax.inject.Inject;

/**
 * 儿童模式相关网络请求
 */

public class ChildPatternRepository extends RxTransformers implements ChildPasswordService {

    @Inject
    RequestFactory httpClient;

    public ChildPatternRepository() {
        getAppComponent().inject(this);
    }

    /**
     * 根据旧密码获取ChildInfo
     */
    @Override
    public Observable<ChildInfo> getChildInfo(String oldPsd, String newPsd) {
        return httpClient
                .createRequest(UrlBuilder.ensureBaseUrl(UrlConfig.ChildrenUrls.changePasswordPath))
                .post()
                .addParameter("userid", UserUtil.getUserId())
                .addParameter("deviceEid", DeviceInfo2.getInstance().getDeviceId())
                .addParameter("oldpassword", oldPsd)
                .addParameter("newpassword", newPsd)
                .observable(ChangePasswordResponse.class)
                .compose(RxSchedulers.requestTransformer())
                .compose(RxTransformers.bizTransformer())
                .map(new Function<ChangePasswordResponse, ChildInfo>() {
                    @Override
                    public ChildInfo apply(ChangePasswordResponse changePasswordResponse) throws Exception {
                        return changePasswordResponse.getData();
                    }
                });
    }


    @Override
    public Observable<SubjectEntity> getSubject(int lastid){
        return httpClient
                .createRequest(UrlBuilder.ensureBaseUrl(UrlConfig.ChildrenUrls.subjectPath))
                .post()
                .addParameter("lastid", lastid)
                .observable(GetSubjectResponse.class)
                .compose(RxSchedulers.requestTransformer())
                .compose(RxTransformers.bizTransformer())
                .map(new Function<GetSubjectResponse, SubjectEntity>() {
                    @Override
                    public SubjectEntity apply(GetSubjectResponse getSubjectResponse) throws Exception {
                        return getSubjectResponse.getData();
                    }
                });
    }
}
