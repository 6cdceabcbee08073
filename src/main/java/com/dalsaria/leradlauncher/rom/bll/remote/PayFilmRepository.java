package com.dalsaria.leradlauncher.rom.bll.remote;

import com.dalsaria.leard.leradlauncher.provider.support.rx.scheduler.RxSchedulers;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.pay.PayFilmEntity;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.secondary.pay.PayFilmResponse;
import com.dalsaria.leard.leradlauncher.provider.request.RequestFactory;
import com.dalsaria.leard.leradlauncher.provider.url.UrlBuilder;
import com.dalsaria.leard.leradlauncher.provider.url.UrlConfig;
import com.dalsaria.leradlauncher.rom.bll.api.PayFilmService;
import com.dalsaria.leradlauncher.rom.bll.net.rx.RxTransformers;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import javax.inject.Inject;

public class PayFilmRepository extends RxTransformers implements PayFilmService{

    @Inject
    RequestFactory httpClient ;

    public PayFilmRepository() {
        getAppComponent().inject(this);
    }

    /**
     * 获取影片信息
     */
    @Override
    public Observable<PayFilmEntity> getPayFilm(int id ){
        return httpClient
                .createRequest(UrlBuilder.ensureBaseUrl(UrlConfig.TvodUrls.tvodFilmPath))
                .get()
                .addParameter("aid",id)
                .observable(PayFilmResponse.class)
                .map(new Function<PayFilmResponse, PayFilmEntity>() {
                    @Override
                    public PayFilmEntity apply(PayFilmResponse payFilmResponse) throws Exception {
                        return payFilmResponse.getData();
                    }
                })
                .compose(RxSchedulers.requestTransformer());
    }

}
