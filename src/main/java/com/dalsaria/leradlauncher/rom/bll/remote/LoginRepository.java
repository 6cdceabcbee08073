package com.dalsaria.leradlauncher.rom.bll.remote;

import com.dalsaria.leard.leradlauncher.provider.support.rx.scheduler.RxSchedulers;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.User;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.LoginQrResponse;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.UserInfoResponse;
import com.dalsaria.leard.leradlauncher.provider.request.RequestFactory;
import com.dalsaria.leard.leradlauncher.provider.url.UrlBuilder;
import com.dalsaria.leard.leradlauncher.provider.url.UrlConfig;
import com.dalsaria.leradlauncher.rom.bean.LoginQrEntity;
import com.dalsaria.leradlauncher.rom.bll.api.LoginService;
import com.dalsaria.leradlauncher.rom.bll.net.rx.RxTransformers;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import javax.inject.Inject;

/**
 *<p/>登录相关网络请求
 */
public class LoginRepository extends RxTransformers implements LoginService {

    @Inject
    RequestFactory httpClient;

    public LoginRepository() {
        getAppComponent().inject(this);
    }

    /**
     * 获取登录二维码
     *
     * @param nonce    随机数
     * @param appId    此接口未使用
     * @param authFlag 签名
     **/
    @Override
    public Observable<LoginQrEntity> getLoginQr(String nonce, String appId, String authFlag) {
        return httpClient.createRequest(UrlBuilder.ensureBaseUrl(UrlConfig.UserUrls.loginUrlPath))
                .post()
                .addParameter("nonce", nonce)
                .addParameter("sign", authFlag)
                .observable(LoginQrResponse.class)
                .compose(RxSchedulers.userRequestTransformer())
                .compose(RxTransformers.bizTransformer())
                .map(new Function<LoginQrResponse, LoginQrEntity>() {
                    @Override
                    public LoginQrEntity apply(LoginQrResponse loginQrResponse) throws Exception {
                        return loginQrResponse.getData();
                    }
                });
    }

    /**
     * 登陆接口
     *
     * @param nonce    随机数
     * @param appId    授权id
     * @param authFlag 签名
     **/
    @Override
    public Observable<User> login(String nonce, String appId, String authFlag) {
        return httpClient.createRequest(UrlBuilder.ensureBaseUrl(UrlConfig.UserUrls.userInfoPath))
                .post()
                .addParameter("nonce", nonce)
                .addParameter("authid", appId)
                .addParameter("sign", authFlag)
                .observable(UserInfoResponse.class)
                .compose(RxSchedulers.userRequestTransformer())
                .compose(RxTransformers.bizTransformer())
                .map(new Function<UserInfoResponse, User>() {
                    @Override
                    public User apply(UserInfoResponse response) throws Exception {
                        return response.getData();
                    }
                });
    }
}
