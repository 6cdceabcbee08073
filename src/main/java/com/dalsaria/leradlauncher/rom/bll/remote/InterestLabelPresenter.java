/*
 * Fetches the interest labels for a given rid over HTTP and exposes them as an Observable. The
 * constructor pulls the request factory in through the app component, so apiService is set before
 * getInterestLabels can be called. That method builds a GET on the keyword path with rid as its
 * only parameter, parses the reply as a DissatisfiedLabelResponse, applies the network and
 * business transformers, and unwraps the data. Nothing runs until a caller subscribes.
 */
package com.dalsaria.leradlauncher.rom.bll.remote;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.dissatisfied.InterestLabelRoot;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.dissatisfied.DissatisfiedLabelResponse;
import com.dalsaria.leard.leradlauncher.provider.request.RequestFactory;
import com.dalsaria.leard.leradlauncher.provider.url.UrlConfig;
import com.dalsaria.leard.leradlauncher.provider.url.UrlBuilder;
import com.dalsaria.leard.leradlauncher.provider.support.rx.scheduler.RxSchedulers;
import com.dalsaria.leradlauncher.rom.bll.api.InterestLabelService;
import com.dalsaria.leradlauncher.rom.bll.net.rx.RxTransformers;

import io.reactivex.Observable;

import javax.inject.Inject;

public class InterestLabelPresenter extends RxTransformers implements InterestLabelService {

    @Inject
    RequestFactory apiService;

    public InterestLabelPresenter() {
        // Injection happens here, so each instance is ready as soon as it is built.
        getAppComponent().inject(this);
    }

    @Override
    public Observable<InterestLabelRoot> getInterestLabels(String rid) {
        return apiService
                .createRequest(UrlBuilder.ensureBaseUrl(UrlConfig.KeywordUrls.keywordPath))
                .get()
                .addParameter("rid", rid)
                .observable(DissatisfiedLabelResponse.class)
                .compose(RxSchedulers.<DissatisfiedLabelResponse>networkTransformer())
                .compose(RxTransformers.<DissatisfiedLabelResponse>bizTransformer())
                .map(DissatisfiedLabelResponse::getData);
    }
}
